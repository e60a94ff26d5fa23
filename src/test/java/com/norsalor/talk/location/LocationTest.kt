/*
 * Drives the location picker under Robolectric. Each test opens a chat on the local test server,
 * taps the attachment button and then the dialog's share-location row, and takes over the activity
 * that row starts. The server gets two named places and a group room when the test instance is
 * built, and it is closed after each test. Compose checks use the empty compose rule, and every
 * check polls with waitUntil because position, lookup and search results arrive asynchronously.
 * Tests that expect place names pass the server's geocoding endpoint to openPicker, and the others
 * pass null.
 */
package com.norsalor.talk.location

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import chatserver.addPlace
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.MessageInputFragment
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.ui.dialog.AttachmentDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    /**
     * Fixed coordinates let the tests compare labels and the camera exactly. Only the first place
     * matches the search query, and the settled map is expected to name the second one.
     */
    private val server = ChatServer("alice", "secret", "Alice").apply {
        addPlace("Brandenburger Tor", 52.5163, 13.3777)
        addPlace("Eiffel Tower", 48.8584, 2.2945)
        createRoom("alice", 2, "Team")
    }

    @After
    fun stop() = server.close()

    /**
     * This polls instead of asserting once. fetchSemanticsNodes returns an empty list while
     * nothing matches, so the wait keeps going instead of failing.
     */
    private fun waitForText(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** From the start: the chat's attach dialog, whose share-location row opens the picker. */
    private fun openPicker(geocodingUrl: String?): LocationPickerActivity {
        val chat = openChat(server)
        // This is set on the chat's preferences before the picker is started, so the picker
        // started below begins with this value.
        chat.appPreferences.geocodingUrl = geocodingUrl
        // The attachment button is clicked only once the message input fragment is attached.
        waitUntil { chat.supportFragmentManager.fragments.any { it is MessageInputFragment } }
        chat.requireViewById<View>(R.id.attachmentButton).performClick()
        (ShadowDialog.getLatestDialog() as AttachmentDialog).binding.menuShareLocation.performClick()
        // nextStarted takes the intent that the share-location row started, and open launches it
        // as the activity type the return type asks for.
        return open(nextStarted(chat))
    }

    @Test
    fun pickerStartsAtTheDevicePositionZoomsAndSharesItIntoTheChat() {
        // The permission is granted and a GPS fix is simulated before the picker opens, so the
        // picker can start at this position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val device = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.4 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(device)
        val picker = openPicker(null)
        compose.onNodeWithContentDescription("Location marker").assertExists()
        // Coordinates show five decimals, so 52.52 and 13.4 read as 52.52000 and 13.40000.
        waitForText("GPS: 52.52000, 13.40000")
        compose.onNodeWithContentDescription("Zoom in").performClick()
        // Zoom in must take the camera to exactly 16.0, and the test waits because the camera
        // update lands asynchronously.
        waitUntil { picker.mapState.cameraPosition.zoom == 16.0 }
        compose.onNodeWithText("Share this location").performClick()
        // Sharing finishes the picker. The chat then shows the same coordinates without the GPS
        // prefix.
        waitUntil { picker.isFinishing }
        waitForText("52.52000, 13.40000")
    }

    @Test
    fun settledMapShowsTheNearestPlaceAndAChosenSearchResultMovesTheCamera() {
        val picker = openPicker(server.url + "/geocoding")
        // The map settles with no user action, and the lookup against the server names the seeded
        // place nearest to it.
        waitForText("Eiffel Tower")
        compose.onNodeWithContentDescription("Search").performClick()
        // Search starts a separate geocoding activity, which the test takes over the same way as
        // the picker.
        val search = nextStarted(picker)
        val geocoding = open<GeocodingActivity>(search)
        // The SearchView is the only one among the toolbar's children. Passing true submits the
        // query instead of only typing it.
        geocoding.binding.geocodingToolbar.children.filterIsInstance<SearchView>().single().setQuery("brandenburger", true)
        val rows = geocoding.binding.geocodingResults
        // Only one seeded place matches the query, so exactly one row is expected.
        waitUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        // Robolectric does not pass results between activities by itself. The geocoding activity's
        // result code and intent are therefore handed back to the picker by hand.
        shadowOf(picker).receiveResult(search, shadowOf(geocoding).resultCode, shadowOf(geocoding).resultIntent)
        waitForText("Brandenburger Tor")
        // A delta of 0.0 requires the camera centre to equal the seeded latitude exactly, so the
        // chosen result's coordinate must pass through unchanged.
        assertEquals(52.5163, picker.mapState.cameraPosition.center.latitude, 0.0)
    }

    @Test
    fun myLocationWithoutPermissionAsksForItAndARefusalShowsWhy() {
        val picker = openPicker(null)
        // No permission was granted in this test, so My location has to ask for one.
        compose.onNodeWithContentDescription("My location").performClick()
        val request = shadowOf(picker).lastRequestedPermission
        // Fine and coarse location are requested together, in this order.
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            request.requestedPermissions.toList()
        )
        // The recorded request code is reused so the picker treats this as the answer to its own
        // request. Both entries are set to denied.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        // The expected text comes from the app's resources, so the check follows the string the
        // picker uses.
        waitForText(picker.getString(R.string.nc_location_permission_required))
    }

    @Test
    fun searchWithoutMatchShowsTheEmptyTextAndTheBarsBackArrowClosesIt() {
        val picker = openPicker(server.url + "/geocoding")
        compose.onNodeWithContentDescription("Search").performClick()
        val geocoding = open<GeocodingActivity>(nextStarted(picker))
        // This query matches none of the seeded places.
        geocoding.binding.geocodingToolbar.children.filterIsInstance<SearchView>().single().setQuery("Atlantis", true)
        val found = ArrayList<View>()
        // The empty text is found through the window's view tree, not through compose nodes.
        // findViewsWithText fills found, and let then checks it.
        waitUntil { geocoding.window.decorView.findViewsWithText(found, "No places found", View.FIND_VIEWS_WITH_TEXT).let { found.isNotEmpty() } }
        // The result list stays empty while the empty text shows.
        assertEquals(0, geocoding.binding.geocodingResults.childCount)
        // The toolbar's only ImageButton is the back arrow. Clicking it finishes the activity at
        // once, so no wait is needed.
        geocoding.binding.geocodingToolbar.children.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(geocoding.isFinishing)
    }
}
