package com.norsalor.talk.account

import android.view.View
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.typeServerAddress
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.utils.bundle.BundleKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    private val server = ChatServer("alice", "secret", "Alice")

    @After
    fun stop() = server.close()

    @Test
    fun loginFlowStoresTheAccountAndOpensTheConversationList() {
        signIn(server, startWithoutAccount())
        val user = app.userManager.currentUser!!
        assertEquals(listOf("alice", "Alice", server.url), listOf(user.userId, user.displayName, user.baseUrl))
        assertEquals(listOf("chat-v2"), user.capabilities!!.spreedCapability!!.features.take(1))
    }

    @Test
    fun serverSelectionShowsWhatIsWrongWithTheAddress() {
        val screen = startWithoutAccount()
        val error = screen.requireViewById<android.widget.TextView>(R.id.error_text)
        fun check(address: String, message: Int) {
            typeServerAddress(screen, address)
            waitUntil { screen.requireViewById<View>(R.id.serverEntryProgressBar).visibility == View.GONE }
            assertEquals(screen.getString(message), error.text.toString())
        }
        check("  ", R.string.server_selection_empty)
        check("http://bad host", R.string.server_selection_malformed)
        check("http://127.0.0.1:1", R.string.server_selection_unreachable)
        check("${server.url}/nothing", R.string.server_selection_not_server)
        server.chatEnabled = false
        check(server.url, R.string.server_selection_no_chat)
    }

    @Test
    fun wrongCredentialsAreRefused() {
        val intent = android.content.Intent()
            .putExtra(BundleKeys.KEY_BASE_URL, server.url)
            .putExtra(BundleKeys.KEY_USERNAME, "alice")
            .putExtra(BundleKeys.KEY_TOKEN, "wrong")
        val screen = open<AccountVerificationActivity>(intent)
        val text = screen.requireViewById<android.widget.TextView>(R.id.progress_text)
        waitUntil { text.text == screen.getString(R.string.account_verification_failed) }
        assertEquals(null, app.userManager.currentUser)
    }
}
