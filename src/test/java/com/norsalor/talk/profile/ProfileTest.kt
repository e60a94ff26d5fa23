/*
 * Tests the profile screen reached from the account dialog: showing and editing its fields,
 * choosing a field's scope, the phone number dialog and the avatar buttons. Native graphics let
 * compose nodes render to real pixels, which the tests sample as colours. The tall screen
 * qualifier leaves room for the six info rows, which the tests address by child index. Each test
 * signs in anew and keeps the conversation list in list for later checks. Server state is read
 * back through direct profile requests. Edit mode is toggled through the toolbar's first menu
 * item: once to enter it and once to save.
 */
package com.norsalor.talk.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import chatserver.ChatServer
import com.google.android.material.textfield.TextInputLayout
import com.norsalor.talk.R
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity
import com.norsalor.talk.testing.showAccountDialog
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.ui.dialog.SetPhoneNumberDialogFragment
import com.norsalor.talk.utils.decodeAvatarToFile
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
class ProfileTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = ChatServer("alice", "secret", "Alice")
    private val profilePath = "/ocs/v2.php/cloud/users/alice"

    @After
    fun stop() = server.close()

    /**
     * Set by openProfile. Tests use it later for the account dialog and the list's top bar.
     */
    private lateinit var list: com.norsalor.talk.conversationlist.ConversationsListActivity

    /** Signs in, opens the profile from the current account in the account dialog and waits for its rows. */
    private fun openProfile(): ProfileActivity {
        list = signIn(server, startWithoutAccount())
        // Clicking the current account row in the account dialog starts the profile activity.
        showAccountDialog(list).requireView().requireViewById<android.view.View>(R.id.current_account).performClick()
        // The test waits for six rows because the helpers below reach rows by child index.
        return open<ProfileActivity>(nextStarted(list)).also { profile -> waitUntil { rows(profile).childCount == 6 } }
    }

    private fun rows(profile: ProfileActivity) = profile.requireViewById<RecyclerView>(R.id.userinfo_list)
    private fun row(profile: ProfileActivity, index: Int) = rows(profile).getChildAt(index)
    /**
     * This is the row's text field. Tests use index 0 for the name, 1 for the email, 2 for the
     * phone and 4 for the website.
     */
    private fun text(profile: ProfileActivity, index: Int) = row(profile, index).requireViewById<EditText>(R.id.user_info_edit_text_edit)
    /**
     * Runs the first toolbar menu item. It switches edit mode on, and running it again leaves edit
     * mode and saves.
     */
    private fun toggleEdit(profile: ProfileActivity) = profile.requireViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.profile_toolbar)
        .menu.run { performIdentifierAction(getItem(0).itemId, 0) }
    /** The colour shown in the middle of the node described as [description]. */
    private fun shown(description: String) =
        compose.onNodeWithContentDescription(description).captureToImage().asAndroidBitmap().run { getPixel(width / 2, height / 2) }
    /**
     * Fetches the avatar bytes straight from the server with a plain client that sends no
     * credentials.
     */
    private fun avatar(path: String) = OkHttpClient().newCall(Request.Builder().url(server.url + path).build()).execute().body!!.bytes()

    @Test
    fun profileShowsTheFieldsAndEditModeSavesThemOrShowsTheRefusal() {
        // The email is set on the server before sign-in, so the profile shows it when it opens.
        server.request("alice", "PUT", profilePath, mapOf("key" to "email", "value" to "alice@example.org"))
        val profile = openProfile()
        assertEquals(listOf("Alice", "alice@example.org"), (0..1).map { text(profile, it).text.toString() })
        toggleEdit(profile)
        text(profile, 0).setText("Alice Liddell")
        text(profile, 1).setText("a@b.org")
        // The website value is one the server refuses, while the other two edits are valid.
        text(profile, 4).setText("no site")
        toggleEdit(profile)
        // Rows are rebound after the save, so the row is looked up each time.
        waitUntil { row(profile, 4).requireViewById<TextInputLayout>(R.id.user_info_input_layout).error == "Invalid website" }
        // The valid email is saved even though the website was refused.
        assertTrue(server.request("alice", "GET", profilePath).contains("\"email\":\"a@b.org\""))
        // The new name reaches the stored user, and the account dialog opened again shows it.
        waitUntil { profile.userManager.currentUser!!.displayName == "Alice Liddell" }
        val dialog = showAccountDialog(list).requireView()
        assertEquals("Alice Liddell", dialog.requireViewById<android.widget.TextView>(R.id.user_name).text)
    }

    @Test
    fun choosingAScopeSavesIt() {
        val profile = openProfile()
        // This is the scope button of the email row.
        row(profile, 1).requireViewById<android.view.View>(R.id.scope).performClick()
        compose.onNodeWithText(profile.getString(R.string.scope_private_title)).performClick()
        // The button's content description changes once the new scope is saved.
        waitUntil { row(profile, 1).requireViewById<android.view.View>(R.id.scope).contentDescription == "Private" }
        assertTrue(server.request("alice", "GET", profilePath).contains("\"emailScope\":\"private\""))
    }

    @Test
    fun phoneNumberDialogShowsTheRefusalAndSavesAValidNumber() {
        val profile = openProfile()
        toggleEdit(profile)
        text(profile, 2).performClick()
        // The dialog fragment is added by a pending transaction. Running it now makes the fragment
        // findable by its tag.
        profile.supportFragmentManager.executePendingTransactions()
        val dialog = (profile.supportFragmentManager.findFragmentByTag(SetPhoneNumberDialogFragment.TAG) as SetPhoneNumberDialogFragment)
            .dialog as AlertDialog
        val field = dialog.requireViewById<EditText>(R.id.phone_edit_text_field)
        // The server refuses this value, so the dialog stays open and shows the error.
        field.setText("12ab")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { dialog.requireViewById<TextInputLayout>(R.id.phone_input_layout).error == "Invalid phone" }
        field.setText("+1 555 0100")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A valid number closes the dialog and appears in the phone row as typed, spaces included.
        waitUntil { !dialog.isShowing && text(profile, 2).text.toString() == "+1 555 0100" }
        assertTrue(server.request("alice", "GET", profilePath).contains("\"phone\":\"+1 555 0100\""))
    }

    @Test
    fun avatarButtonsUploadTakeChooseAndDelete() {
        // The bytes are fetched before the profile opens and uploaded later as the picked image,
        // so the upload check can compare them exactly.
        val image = avatar("/index.php/avatar/alice/8/dark")
        val profile = openProfile()
        toggleEdit(profile)
        // Edit mode shows the buttons between the avatar and the address, the section grown to hold them.
        val section = profile.requireViewById<android.view.View>(R.id.avatarContainer)
        // The bottom of the server address text, in root pixels, must fit within the avatar
        // section's height.
        waitUntil { compose.onNodeWithText(server.url).fetchSemanticsNode().run { positionInRoot.y + size.height } <= section.height }
        listOf(R.string.upload_new_avatar_from_device, R.string.set_avatar_from_camera, R.string.delete_avatar)
            .forEach { compose.onNodeWithContentDescription(profile.getString(it)).assertExists() }
        compose.onNodeWithContentDescription(profile.getString(R.string.choose_avatar_from_cloud)).performClick()
        // Only the started intent is checked here; no result comes back from the file browser.
        assertEquals(RemoteFileBrowserActivity::class.java.name, nextStarted(profile).component!!.className)
        compose.onNodeWithContentDescription(profile.getString(R.string.upload_new_avatar_from_device)).performClick()
        val picked = Uri.parse("content://images/avatar.png")
        // The picked content URI is backed by the fetched bytes, and the picker's result is
        // delivered to the profile by hand.
        shadowOf(profile.contentResolver).registerInputStream(picked, image.inputStream())
        shadowOf(profile).receiveResult(nextStarted(profile), Activity.RESULT_OK, Intent().setData(picked))
        // The upload is done once the server's 512 avatar equals the uploaded bytes.
        waitUntil { avatar("/index.php/avatar/alice/512").contentEquals(image) }
        val shownAvatar = profile.getString(R.string.avatar)
        // The avatar's centre pixel must reach this fixed colour once the upload shows.
        waitUntil { shown(shownAvatar) == Color.rgb(0x45, 0x45, 0x45) }
        compose.onNodeWithContentDescription(profile.getString(R.string.set_avatar_from_camera)).performClick()
        // The camera result carries a 4 by 4 red bitmap in the data extra, so a red centre shows
        // that this bitmap was used.
        val photo = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        shadowOf(profile).receiveResult(nextStarted(profile), Activity.RESULT_OK, Intent().putExtra("data", photo))
        waitUntil { shown(shownAvatar) == Color.RED }
        // The list's top bar shows the new avatar once it shows again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list)
        // The account button in the list's top bar must sample red as well.
        waitUntil { shown(list.getString(R.string.conversations_account)) == Color.RED }
        compose.onNodeWithContentDescription(profile.getString(R.string.delete_avatar)).performClick()
        // After deleting, the centre pixel must turn to another fixed colour.
        waitUntil { shown(shownAvatar) == Color.rgb(0xC4, 0xC4, 0xC4) }
    }

    @Test
    fun decodingABodyThatIsNoImageGivesNull() {
        // A body that is not an image yields null instead of a file.
        assertNull(decodeAvatarToFile("no image".toResponseBody()) { File.createTempFile("avatar", ".png") })
    }
}
