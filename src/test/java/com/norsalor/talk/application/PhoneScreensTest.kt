/*
 * Walks the phone screens reachable from the conversation list by dispatching real touch events.
 * On each screen it checks that every shown text, image or clickable view has a size and lies
 * inside the window, unless a scrolling ancestor can bring it in. A tap goes through the window's
 * root view, so a control that does not take the touch starts no screen and the following
 * nextStarted or dialog wait fails. Activities are built with start, and dialogs are awaited with
 * shownDialog or shown. Composables are reached through the empty compose rule.
 */
package com.norsalor.talk.application

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalor.talk.R
import com.norsalor.talk.testing.createTeam
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.ui.dialog.AttachmentDialog
import com.norsalor.talk.ui.dialog.MessageActionsDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The screens within three touches of the start, on a phone of 360 by 740 dp, reached by touches on what they show. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreensTest {
    /**
     * An empty rule finds composables in whichever activity is showing, since the test builds its
     * activities itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Made for each test instance and closed in stop.
     */
    private val server = serverWithBob()

    @After
    fun stop() = server.close()

    @Test
    fun eachScreenShowsItsControlsInsideTheWindowAndTheyTakeTouches() {
        // Bob posts a plain message and a two-option poll, so the chat has a text row and a poll
        // title to tap.
        val token = server.createTeam()
        server.request("bob", "POST", "/ocs/v2.php/apps/spreed/api/v1/chat/$token", mapOf("message" to "Hello Alice"))
        server.request("bob", "POST", "/ocs/v2.php/apps/spreed/api/v1/poll/$token", mapOf("question" to "Lunch?", "options[0]" to "Pizza", "options[1]" to "Soup"))
        // The server selection screen is checked before signing in.
        val list = signIn(server, startWithoutAccount().also(::usable))
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        // Exactly one row is expected: the room created above.
        waitUntil { rows.childCount == 1 }
        usable(list)
        // The switch-account and new-conversation buttons each start a screen, which is built and
        // checked.
        usable(start(tapToStart(list, list.requireViewById(R.id.switch_account_button))))
        usable(start(tapToStart(list, list.requireViewById(R.id.floatingActionButton))))

        // The account button is a composable, so it is found by its content description and not by
        // view id.
        compose.onNodeWithContentDescription(list.getString(R.string.conversations_account)).performClick()
        val account = shownDialog(list.supportFragmentManager)
        // Each button opens a sheet as a child dialog of the account dialog; the sheet is checked
        // and closed before the next button is tapped.
        for (sheet in listOf(R.id.online_status, R.id.status_message)) {
            tap(account.requireView().requireViewById(sheet))
            usableThenClosed(account.childFragmentManager)
        }
        usable(start(tapToStart(list, account.requireView().requireViewById(R.id.manage_settings))))

        // Tapping the only row opens its chat; the waits below cover the message and the poll
        // arriving.
        val chat = start(tapToStart(list, rows.getChildAt(0)))
        waitUntil { chat.findViewById<View>(R.id.attachmentButton) != null }
        compose.onNodeWithText("Hello Alice").assertExists()
        waitUntil { chat.findViewById<View>(R.id.message_poll_title) != null }
        usable(chat)
        // A long press on the message opens the message actions dialog, which is dismissed before
        // the poll title is tapped.
        compose.onNodeWithText("Hello Alice").performTouchInput { longClick() }
        usable(shown<MessageActionsDialog>().window!!.decorView)
        ShadowDialog.getLatestDialog().dismiss()
        tap(chat.requireViewById(R.id.message_poll_title))
        usableThenClosed(chat.supportFragmentManager)
        // The attachment menu is checked, and its share-location item must start a screen.
        tap(chat.requireViewById(R.id.attachmentButton))
        val attach = shown<AttachmentDialog>().window!!.decorView
        usable(attach)
        usable(start(tapToStart(chat, attach.requireViewById(R.id.menu_share_location))))
        // The attachment button is tapped again to reach the poll item, whose dialog is then
        // checked and closed.
        tap(chat.requireViewById(R.id.attachmentButton))
        tap(shown<AttachmentDialog>().window!!.decorView.requireViewById(R.id.menu_attach_poll))
        usableThenClosed(chat.supportFragmentManager)
        // The call button is a composable found by its label; the screen it starts is the last one
        // checked.
        compose.onNodeWithText(chat.getString(R.string.nc_call)).performClick()
        usable(start(nextStarted(chat)))
    }

    /** Builds the screen that [intent] names, as the system does when it is started. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

    /**
     * Waits until the most recently added fragment is a DialogFragment whose dialog is showing,
     * then returns that fragment.
     */
    private fun shownDialog(manager: FragmentManager): DialogFragment {
        waitUntil { (manager.fragments.lastOrNull() as? DialogFragment)?.dialog?.isShowing == true }
        return manager.fragments.last() as DialogFragment
    }

    /** Checks the dialog that [manager] shows last, then closes it. */
    private fun usableThenClosed(manager: FragmentManager) =
        shownDialog(manager).also { usable(it.requireDialog().window!!.decorView) }.dismiss()

    /** The dialog of type [T] once it shows. */
    private inline fun <reified T : Dialog> shown(): Dialog {
        // ShadowDialog keeps only the latest dialog, so this waits until the newest one is of type
        // T and showing.
        waitUntil { ShadowDialog.getLatestDialog().let { it is T && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps [view] where it shows, as a finger does, and gives the screen that it starts from [activity]. */
    private fun tapToStart(activity: Activity, view: View) = tap(view).let { nextStarted(activity) }

    /** Presses and lifts a finger at the middle of [view] in its window: a covered, empty or outside view takes no touch. */
    private fun tap(view: View) {
        // Window coordinates are what the root view's dispatchTouchEvent uses, so the event lands
        // where the view is drawn.
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one timestamp and land at the middle: a 100 px wide view at window
            // x 20 is touched at x 70.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        waitUntil { true }
    }

    /**
     * Checks the activity's whole window, starting from its decor view.
     */
    private fun usable(activity: Activity) = usable(activity.window.decorView)

    /** Fails on a shown text, picture or clickable view of [root] that is 0 px, or outside the window with no scrolling parent. */
    private fun usable(root: View) {
        // Waits for layout, because before it every width reads 0 and each size check would fail.
        waitUntil { root.width > 0 }
        fun check(view: View, scrolls: Boolean) {
            // A view that is not VISIBLE is skipped together with everything under it.
            if (view.visibility != View.VISIBLE) return
            if ((view is TextView && view.text.isNotEmpty()) || (view is ImageView && view.drawable != null) || view.hasOnClickListeners()) {
                val at = IntArray(2).also(view::getLocationInWindow)
                val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") +
                    " (${view.javaClass.simpleName} ${(view as? TextView)?.text ?: ""})"
                assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
                // Unless scrolling can bring the view in, it must fit inside the root: in a 1080
                // px wide root, a 100 px view at x 1000 ends at 1100 and fails.
                assertTrue("$name is off the screen", scrolls ||
                    (at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height))
            }
            // Views inside compose hosts are not walked.
            if (view is ViewGroup && !view.javaClass.name.startsWith("androidx.compose")) {
                // Once any ancestor scrolls, its content may lie outside the window, so the flag
                // is passed down to all descendants.
                val scrolling = view is ScrollingView || view is ScrollView || view is HorizontalScrollView || view is AbsListView
                view.children.forEach { check(it, scrolls || scrolling) }
            }
        }
        check(root, false)
    }
}
