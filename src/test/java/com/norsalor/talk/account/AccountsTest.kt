/*
 * Drives the account screens under Robolectric against an in-process chat server: signing in,
 * adding and switching accounts, the screen lock, online status and status messages, server
 * address errors and refused credentials. Each test starts from no account through
 * startWithoutAccount and signIn. It then checks the outcome on both sides: through
 * app.userManager and appPreferences, and through the server's own account records. Asynchronous
 * UI and network work is awaited with waitUntil before anything is asserted. The shared server is
 * closed after every test, and a second server made inside a test is closed by that test.
 */
package com.norsalor.talk.account

import android.view.View
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import com.norsalor.talk.R
import android.app.KeyguardManager
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.testing.showAccountDialog
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.typeServerAddress
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.ui.dialog.OnlineStatusBottomDialogFragment
import com.norsalor.talk.ui.dialog.StatusMessageBottomDialogFragment
import com.norsalor.talk.utils.bundle.BundleKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * The application instance Robolectric builds; its userManager holds the account the screens
     * stored and its appPreferences carry the lock setting.
     */
    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own server
     * with account alice, credential secret and display name Alice.
     */
    private val server = ChatServer("alice", "secret", "Alice")

    /**
     * Runs after every test, passed or failed, so the server is closed even when an assertion
     * throws.
     */
    @After
    fun stop() = server.close()

    @Test
    fun loginFlowStoresTheAccountAndOpensTheConversationList() {
        signIn(server, startWithoutAccount())
        val user = app.userManager.currentUser!!
        // Compares the three fields as one list, so a failure shows all of them at once.
        assertEquals(listOf("alice", "Alice", server.url), listOf(user.userId, user.displayName, user.baseUrl))
        // take(1) looks only at the first advertised feature, so further features do not change
        // the result.
        assertEquals(listOf("chat-v2"), user.capabilities!!.spreedCapability!!.features.take(1))
    }

    @Test
    fun accountDialogAddsAnAccountAndBothChoosersSwitch() {
        // A second server with its own account; stop does not know it, so the test closes it at
        // the end.
        val other = ChatServer("bob", "pw", "Bob")
        val list = signIn(server, startWithoutAccount())
        // The add_account row starts the login flow again as a new activity, which nextStarted
        // picks up from the list.
        showAccountDialog(list).requireView().requireViewById<View>(R.id.add_account).performClick()
        // After this second sign-in the newest account, bob, is the current one.
        signIn(other, open(nextStarted(list)))
        assertEquals("bob", app.userManager.currentUser!!.userId)

        // The account dialog is shown again, this time over a SwitchAccountActivity host, so that
        // chooser is covered too.
        val dialog = showAccountDialog(open<SwitchAccountActivity>(android.content.Intent()))
        val status = dialog.requireView().requireViewById<android.widget.TextView>(R.id.status)
        // Waiting for the loaded status keeps the row click from racing the dialog's own network
        // work.
        waitUntil { status.text == "Online" }
        // Row 0 is expected to be alice, the first account stored.
        clickRow(dialog.requireView().requireViewById(R.id.accounts_list), 0)
        waitUntil { app.userManager.currentUser!!.userId == "alice" }

        val switcher = open<SwitchAccountActivity>(android.content.Intent())
        // The switcher's own list is the second chooser, and bob is expected at row 1.
        clickRow(switcher.requireViewById(R.id.recycler_view), 1)
        waitUntil { app.userManager.currentUser!!.userId == "bob" }
        // Closed here because stop only closes the first server.
        other.close()
    }

    @Test
    fun lockScreenComesFirstWhileLockedAndUnlockReturns() {
        signIn(server, startWithoutAccount())
        // The lock needs both the preference and a keyguard that reports a secure device, so both
        // are set before the list opens.
        app.appPreferences.isScreenLocked = true
        shadowOf(app.getSystemService(KeyguardManager::class.java)).run { setIsKeyguardSecure(true); setIsDeviceSecure(true) }
        val list = open<ConversationsListActivity>(android.content.Intent())
        // While locked, opening the conversation list starts LockedActivity before anything else.
        val locked = open<com.norsalor.talk.lock.LockedActivity>(nextStarted(list))
        locked.requireViewById<View>(R.id.unlock_container).performClick()
        // The unlock tap starts the system credential check, and its RESULT_OK is fed back as a
        // successful unlock.
        val confirm = nextStarted(locked)
        shadowOf(locked).receiveResult(confirm, android.app.Activity.RESULT_OK, null)
        assertTrue(locked.isFinishing)
        // A fresh list must start nothing, so the unlock holds and the lock screen is not shown
        // again.
        assertEquals(null, shadowOf(open<ConversationsListActivity>(android.content.Intent())).nextStartedActivity)
    }

    @Test
    fun accountDialogSetsTheOnlineStatusAndAPredefinedOrOwnStatusMessageAndClearsIt() {
        val dialog = showAccountDialog(signIn(server, startWithoutAccount()))
        val status = dialog.requireView().requireViewById<android.widget.TextView>(R.id.status)
        // The server's record for alice, read directly to confirm what the app sent.
        val alice = server.accounts.getValue("alice")
        // Clicks a button that opens a bottom sheet and returns the sheet's view.
        // executePendingTransactions commits the child fragment at once, so findFragmentByTag does
        // not return null.
        fun sheet(button: Int, tag: String): View {
            dialog.requireView().requireViewById<View>(button).performClick()
            dialog.childFragmentManager.executePendingTransactions()
            return dialog.childFragmentManager.findFragmentByTag(tag)!!.requireView()
        }
        waitUntil { status.text == "Online" }
        sheet(R.id.online_status, OnlineStatusBottomDialogFragment.TAG).requireViewById<View>(R.id.dndStatus).performClick()
        waitUntil { status.text == "Do not disturb" }
        // The server stores do-not-disturb as dnd.
        assertEquals("dnd", alice.status)

        var message = sheet(R.id.status_message, StatusMessageBottomDialogFragment.TAG)
        val rows = message.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.predefinedStatusList)
        // Row 1 of the predefined messages is the one whose clear time reads 30 minutes.
        clickRow(rows, 1)
        assertEquals("30 minutes", rows.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<android.widget.TextView>(R.id.clearAt).text)
        message.requireViewById<View>(R.id.setStatus).performClick()
        waitUntil { status.text == "Do not disturb · 🚌 Commuting" }
        // 30 minutes is 1800 seconds. The lower bound of 1790 leaves up to 10 seconds between the
        // app computing the clear time and this check, so a clearAt of now plus 1795 passes.
        assertTrue(alice.statusClearAt!! - System.currentTimeMillis() / 1000 in 1790..1800)

        message = sheet(R.id.status_message, StatusMessageBottomDialogFragment.TAG)
        message.requireViewById<android.widget.EditText>(R.id.emoji).setText("☕")
        message.requireViewById<android.widget.EditText>(R.id.customStatusInput).setText("Coffee")
        val set = message.requireViewById<View>(R.id.setStatus)
        val shown = android.graphics.Rect()
        // Waits for layout, because an unmeasured sheet would make the visible-rect check below
        // meaningless.
        waitUntil { message.height > 0 }
        // A true result with the full height means no part of the Set button is cut off inside the
        // window.
        assertTrue(set.getGlobalVisibleRect(shown) && shown.height() == set.height)
        set.performClick()
        waitUntil { status.text == "Do not disturb · ☕ Coffee" }
        // An own message entered by hand carries no clear time.
        assertEquals(null, alice.statusClearAt)

        sheet(R.id.status_message, StatusMessageBottomDialogFragment.TAG).requireViewById<View>(R.id.clearStatus).performClick()
        waitUntil { status.text == "Do not disturb" }
        // Clearing removes only the message on the server; the status line falls back to the
        // online status alone.
        assertEquals(null, alice.statusMessage)
    }

    /**
     * Clicks a row as a user would: it waits until the adapter holds the row, then scrolls to it.
     * It then waits for the row's view holder, because a row outside the laid-out range has no
     * holder and the lookup returns null.
     */
    private fun clickRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        waitUntil { list.adapter!!.itemCount > position }
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun serverSelectionShowsWhatIsWrongWithTheAddress() {
        val screen = startWithoutAccount()
        val error = screen.requireViewById<android.widget.TextView>(R.id.error_text)
        // Types an address and waits for the progress bar to hide, which marks the end of the
        // check. It then compares the shown error with the expected string.
        fun check(address: String, message: Int) {
            typeServerAddress(screen, address)
            waitUntil { screen.requireViewById<View>(R.id.serverEntryProgressBar).visibility == View.GONE }
            assertEquals(screen.getString(message), error.text.toString())
        }
        // All checks run on one screen in order, and each replaces the error text left by the one
        // before.
        check("  ", R.string.server_selection_empty)
        check("http://bad host", R.string.server_selection_malformed)
        check("http://127.0.0.1:1", R.string.server_selection_unreachable)
        // The server answers, but this path under it is not a server root.
        check("${server.url}/nothing", R.string.server_selection_not_server)
        // The server still answers, but it now reports chat as off.
        server.chatEnabled = false
        check(server.url, R.string.server_selection_no_chat)
        // With no active network, the screen shows its network error panel instead of an address
        // error.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        typeServerAddress(screen, server.url)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.network_error_wrapper).visibility)
    }

    @Test
    fun wrongCredentialsAreRefused() {
        // Opens verification directly with a base URL, a username and a wrong token, without going
        // through server selection.
        val intent = android.content.Intent()
            .putExtra(BundleKeys.KEY_BASE_URL, server.url)
            .putExtra(BundleKeys.KEY_USERNAME, "alice")
            .putExtra(BundleKeys.KEY_TOKEN, "wrong")
        val screen = open<AccountVerificationActivity>(intent)
        val text = screen.requireViewById<android.widget.TextView>(R.id.progress_text)
        waitUntil { text.text == screen.getString(R.string.account_verification_failed) }
        // A refused login must leave no current account behind.
        assertEquals(null, app.userManager.currentUser)
    }
}
