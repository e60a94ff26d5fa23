/*
 * Helpers that move Robolectric tests through the app as a user would: start without an account,
 * sign in to a ChatServer, open chats and act in dialogs. The framework never starts screens on
 * its own here; nextStarted takes the intent an activity started, and open builds the next
 * activity from it. Calls therefore have to follow the order in which the app starts its screens.
 * All waiting goes through waitUntil, which first hands Compose its frame callback back via
 * wakeCompose. It then advances the main looper in 50 ms steps and lays out the Compose roots of
 * resumed activities between checks.
 */
package com.norsalor.talk.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.WorkManager
import chatserver.ChatServer
import com.norsalor.talk.account.ServerSelectionActivity
import com.norsalor.talk.activities.MainActivity
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.ui.dialog.MessageActionsDialog
import com.norsalor.talk.ui.dialog.TempMessageActionsDialog
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric empties the main looper after each test, also of the callback that Compose's dispatcher of the
 * main thread (one per JVM) has posted and waits for: it then never runs recompositions again. This hands it one.
 */
private fun wakeCompose() {
    // The interceptor of Compose's main-thread context is the shared AndroidUiDispatcher whose
    // callback was lost.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    // dispatchCallback is private, so it is read by reflection.
    val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    // Posted as a frame callback, it lets the dispatcher run its pending work, recompositions
    // included, on the next frame.
    Choreographer.getInstance().postFrameCallback(callback as Choreographer.FrameCallback)
}

/** Robolectric never draws its windows, where Compose measures: lays out the Compose roots of [view] instead. */
private fun layOutCompose(view: View) {
    (view as? ViewRootForTest)?.measureAndLayoutForTest()
    (view as? ViewGroup)?.children?.forEach(::layOutCompose)
}

/** Runs the main looper, in steps of its clock, until [condition] holds (or fails after 30 s). */
fun waitUntil(condition: () -> Boolean) {
    // Done once per wait, because the previous test's looper reset may have dropped the callback.
    wakeCompose()
    // The 30 s limit uses the wall clock, not the looper's clock, since the looper's clock moves
    // only when idleFor advances it.
    val end = System.currentTimeMillis() + 30_000
    // A condition that already holds returns at once, without advancing the looper.
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        // Moves the paused main looper's clock 50 ms ahead and runs every message due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Only resumed activities are laid out; Compose content elsewhere is left as it is.
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).forEach { layOutCompose(it.window.decorView) }
        // Work on other threads, such as network calls and WorkManager, needs real time, which the
        // looper step does not give.
        Thread.sleep(10)
    }
}

/** Waits for the next screen [activity] starts and gives its intent. */
fun nextStarted(activity: Activity): Intent {
    // peek leaves the intent in place; the next line removes it, so each started intent is
    // returned once.
    waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

/**
 * setup takes the activity through create, start, resume and visible before it is returned.
 */
inline fun <reified T : Activity> open(intent: Intent): T = Robolectric.buildActivity(T::class.java, intent).setup().get()

fun typeServerAddress(screen: ServerSelectionActivity, address: String) {
    val field = screen.requireViewById<android.widget.EditText>(com.norsalor.talk.R.id.serverEntryTextInputEditText)
    field.setText(address)
    // The keyboard's Done action submits the address, as pressing Done on the keyboard would.
    field.onEditorAction(EditorInfo.IME_ACTION_DONE)
}

/**
 * Adds the account of [server] as a user does, from [selection] on: types the address, lets the
 * browser step grant access, and follows the login flow and the verification to the conversation list.
 */
fun signIn(server: ChatServer, selection: ServerSelectionActivity): ConversationsListActivity {
    typeServerAddress(selection, server.url)
    val login = open<com.norsalor.talk.account.BrowserLoginActivity>(nextStarted(selection))
    // The login screen starts a browser intent that carries the login page's URL in its data.
    val page = nextStarted(login)
    // Requesting the page once is all the browser step needs; the response body is closed unread,
    // and the login screen then goes on to verification.
    OkHttpClient().newCall(Request.Builder().url(page.dataString!!).build()).execute().close()
    val verification = open<com.norsalor.talk.account.AccountVerificationActivity>(nextStarted(login))
    // Verification starts the conversation list, which is opened and returned.
    return open(nextStarted(verification))
}

/** From the start: sign in, then (after [beforeOpening]) the row of the account's one conversation in the list opens its chat. */
fun openChat(server: ChatServer, beforeOpening: () -> Unit = {}): com.norsalor.talk.chat.ChatActivity {
    val rows = signIn(server, startWithoutAccount()).requireViewById<androidx.recyclerview.widget.RecyclerView>(com.norsalor.talk.R.id.recycler_view)
    // Waits until the list has loaded the account's one conversation.
    waitUntil { rows.childCount == 1 }
    beforeOpening()
    rows.getChildAt(0).performClick()
    // The row's context is the list activity, which starts the chat.
    return open(nextStarted(rows.context as Activity))
}

/** The program's start without an account: the launcher, then the server selection it opens. */
fun startWithoutAccount(): ServerSelectionActivity {
    // WorkManager outlives a test in the JVM: work an earlier test left queued would run against this one's accounts.
    WorkManager.getInstance(ApplicationProvider.getApplicationContext()).cancelAllWork().result.get()
    // Without an account, MainActivity starts server selection during setup, so the intent is
    // taken at once with no wait.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return open(shadowOf(main).nextStartedActivity)
}

/** Long-presses the chat message showing [text], clicks the row [actionId] of the actions dialog that opens and gives the dialog. */
fun chooseMessageAction(compose: ComposeTestRule, text: String, actionId: Int): Dialog {
    compose.onNodeWithText(text).performTouchInput { longClick() }
    // Either kind of actions dialog may open, depending on the message; the wait ends only once it
    // is showing.
    waitUntil { ShadowDialog.getLatestDialog().let { (it is MessageActionsDialog || it is TempMessageActionsDialog) && it.isShowing } }
    // The clicked row is looked up in the dialog's own views, and the dialog is returned for
    // further checks.
    return ShadowDialog.getLatestDialog().also { it.requireViewById<View>(actionId).performClick() }
}

/** A server whose account alice signs in, with a second account, bob. */
fun serverWithBob() = ChatServer("alice", "secret", "Alice").apply { addAccount("bob", "pw", "Bob") }

/** Creates alice's group conversation "Team" with bob in it and gives its token. */
fun ChatServer.createTeam() = createRoom("alice", 2, "Team", invite = "bob")

/** Shows the account dialog over [host], as the list's top bar avatar does. */
fun showAccountDialog(host: FragmentActivity) = ChooseAccountDialogCompose().also {
    it.show(host.supportFragmentManager, ChooseAccountDialogCompose.TAG)
    // Runs the show transaction now, so the dialog's view exists as soon as this returns.
    host.supportFragmentManager.executePendingTransactions()
}
