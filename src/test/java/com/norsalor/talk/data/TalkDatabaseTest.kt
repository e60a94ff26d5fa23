/*
 * Tests the Room database behind the app's chat cache by writing entities through the users,
 * conversations and chat-message DAOs and reading them back with the same DAOs. Each test opens
 * the database through open(), so @After can close exactly the instance that test used.
 * Conversations need an owning account, so message tests first create a user and a conversation
 * keyed "accountId@token", and messages point at that key. The last test builds a version 9 file
 * by hand before the first open, so Room has to upgrade it rather than create a new one.
 */
package com.norsalor.talk.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.TalkDatabase
import com.norsalor.talk.data.user.model.UserCredentialsUpdate
import com.norsalor.talk.data.user.model.UserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TalkDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Stays null in tests that never call open(), so close() then has nothing to do.
     */
    private var opened: TalkDatabase? = null

    private fun open() = TalkDatabase.getInstance(context).also { opened = it }

    @After
    fun close() {
        opened?.close()
    }

    /**
     * Saves a user first so the conversation has an account to belong to, then returns the
     * internal conversation id in the same "accountId@token" form that the message rows refer to.
     */
    private suspend fun TalkDatabase.conversationOfNewAccount(token: String = "tok"): String {
        val accountId = usersDao().saveUser(UserEntity(username = "alice", baseUrl = "http://127.0.0.1"))
        conversationsDao().upsertConversations(listOf(ConversationEntity("$accountId@$token", accountId, token)))
        return "$accountId@$token"
    }

    /**
     * Builds a message whose internalId is "conversation@id" and whose timestamp is id * 10 (id 3
     * gives 30), so ordering by id and by time agree; actorId defaults to "bob" so a test can mark
     * a single message as its own.
     */
    private fun message(conversation: String, id: Long, actorId: String = "bob") = ChatMessageEntity(
        internalId = "$conversation@$id", accountId = 1, token = "tok", id = id,
        internalConversationId = conversation, actorId = actorId, actorType = "users",
        messageType = "comment", message = "m$id", timestamp = id * 10
    )

    @Test
    fun storesMessagesAndAnswersRangeQueries() = runBlocking {
        val db = open()
        val conv = db.conversationOfNewAccount()
        val dao = db.chatMessagesDao()
        // Message 3 carries nested parameters, reactions and an expiry, so the equality check on
        // the read-back entity covers the converted columns as well as the plain ones.
        val third = message(conv, 3).copy(
            messageParameters = hashMapOf("file" to hashMapOf("name" to "a.png")),
            reactions = linkedMapOf("b" to 2, "a" to 1),
            reactionsSelf = arrayListOf("b"),
            expirationTimestamp = 100
        )
        // Stores ids 1 to 5; only 5 is written by "me" and only 3 has an expiry, which the
        // counting and expiry assertions below depend on.
        dao.upsertChatMessages((1L..5L).map { if (it == 3L) third else message(conv, it, if (it == 5L) "me" else "bob") })

        assertEquals(third, dao.getChatMessageOnce(conv, 3))
        // The full listing comes back newest first, while the range query below returns ids in
        // ascending order.
        assertEquals(listOf(5L, 4, 3, 2, 1), dao.getMessagesForConversation(conv, null).first().map { it.id })
        assertEquals(listOf(2L, 3, 4), dao.getMessagesInRange(conv, null, 2, 4).first().map { it.id })
        assertEquals(3, dao.getCountBetweenMessageIds(conv, 2, 4, null))
        assertEquals(2L, dao.getOldestMessageIdInRange(conv, null, 2, 4))
        assertEquals(4L, dao.getNewestMessageIdInRange(conv, null, 2, 4))
        // With a limit of 2 and a bound of 4, "before" excludes 4 and gives the two newest below
        // it, 3 and 2; "before and equal" includes 4 and gives 4 and 3.
        assertEquals(listOf(3L, 2), dao.getMessagesForConversationBefore(conv, 4, 2, null).first().map { it.id })
        assertEquals(listOf(4L, 3), dao.getMessagesForConversationBeforeAndEqual(conv, 4, 2, null).first().map { it.id })
        assertEquals(listOf(4L, 5), dao.getMessagesForConversationSince(conv, 4, null).first().map { it.id })
        // Among the messages after id 2 (3, 4 and 5), message 5 is by "me", so excluding own
        // messages counts 2 and including them counts 3.
        assertEquals(2, dao.countMessagesNewerThan(conv, 2, "me"))
        assertEquals(3, dao.countMessagesNewerThanIncludingOwn(conv, 2))

        assertEquals(1, dao.updateMessageText(conv, 1, "edited"))
        assertEquals("edited", dao.observeMessage(conv, 1).first()?.message)
        // Only message 3 has an expiry (100), which lies before the cutoff of 200, so one row is
        // removed.
        assertEquals(1, dao.deleteExpiredMessages(conv, 200))
        dao.deleteMessagesOlderThan(conv, 2)
        // Message 1 was removed as older than 2 and message 3 as expired, which leaves 2, 4 and 5.
        assertEquals(listOf(2L, 4, 5), dao.getMessagesEqualOrNewerThan(conv, null, 0).first().map { it.id })
    }

    @Test
    fun temporaryMessagesGiveWayToTheirServerCopy() = runBlocking {
        val db = open()
        val conv = db.conversationOfNewAccount()
        val dao = db.chatMessagesDao()
        // The temporary copy gets its own internalId and the reference "r1", which is what later
        // links it to the server copy; the helper gives it a timestamp of -10.
        val temp = message(conv, -1).copy(internalId = "$conv@temp", isTemporary = true, referenceId = "r1", sendStatus = SendStatus.PENDING)

        assertTrue(dao.upsertTempChatMessageUnlessServerCopyExists(temp))
        // The one pending temp message is marked failed, and the status update below returns it to
        // PENDING.
        assertEquals(1, dao.failPendingTempTextMessages(conv, createdBefore = 0))
        assertEquals(SendStatus.FAILED, dao.getTempMessageForConversation(conv, "r1", null).first()?.sendStatus)
        assertEquals(1, dao.updateTempMessageSendStatus(conv, "r1", SendStatus.PENDING))

        // The server copy (id 7) carries the same referenceId, so saving it also removes the temp
        // row; after that a second temp insert is refused and returns false.
        dao.upsertChatMessagesAndDeleteTemp(conv, listOf(message(conv, 7).copy(referenceId = "r1")))
        assertEquals(emptyList<ChatMessageEntity>(), dao.getTempMessagesForConversation(conv).first())
        assertFalse(dao.upsertTempChatMessageUnlessServerCopyExists(temp))
        assertEquals(listOf(7L), dao.getMessagesForConversation(conv, null).first().map { it.id })
    }

    @Test
    fun storesUpdatesAndDeletesConversations() = runBlocking {
        val db = open()
        val dao = db.conversationsDao()
        val conv = db.conversationOfNewAccount("a")
        // The account id is the part of the internal conversation id before the '@'.
        val accountId = conv.substringBefore('@').toLong()
        val second = ConversationEntity("$accountId@b", accountId, "b", displayName = "B", unreadMessages = 2)
        dao.upsertConversations(listOf(second))
        // A second upsert of the same key replaces the row instead of adding one, and
        // updateConversation then changes the display name as well.
        dao.upsertConversations(listOf(second.copy(unreadMessages = 5)))
        dao.updateConversation(second.copy(unreadMessages = 5, displayName = "Bee"))

        assertEquals(listOf("a", "b"), dao.getConversationsForUser(accountId).first().map { it.token }.sorted())
        assertEquals(second.copy(unreadMessages = 5, displayName = "Bee"), dao.getConversationForUser(accountId, "b").first())

        dao.deleteConversations(listOf(conv))
        assertNull(dao.getConversationForUser(accountId, "a").first())
        // Gives the account a message, so the deletion below must remove conversations and their
        // messages together.
        db.chatMessagesDao().upsertChatMessage(message(second.internalId, 1))
        // Deleting the user must leave neither its conversations nor the message stored under
        // them.
        db.usersDao().deleteUser(db.usersDao().getUserWithId(accountId)!!)
        assertEquals(emptyList<ConversationEntity>(), dao.getConversationsForUser(accountId).first())
        assertNull(db.chatMessagesDao().getChatMessageEntity(second.internalId, 1))
    }

    @Test
    fun storesAndSwitchesAccounts() = runBlocking {
        val dao = open().usersDao()
        // Both accounts are saved as current, which creates the state that
        // repairMultipleActiveUsers must resolve.
        val first = dao.saveUser(UserEntity(username = "a", baseUrl = "http://127.0.0.1", current = true))
        val second = dao.saveUser(UserEntity(username = "b", baseUrl = "http://127.0.0.1", current = true))

        // The repair reports 2 changed rows and leaves the later account, second, as the active
        // one.
        assertEquals(2, dao.repairMultipleActiveUsers())
        assertEquals(second, dao.getActiveUser()?.id)
        // Switching to first also touches 2 rows, since one account is deactivated and the other
        // activated.
        assertEquals(2, dao.setUserAsActiveWithId(first))
        assertEquals(first, dao.getActiveUserSynchronously()?.id)
        assertEquals(first, dao.getActiveUserFlow().first()?.id)

        // The credentials update renames second to "b2" and stores its token, so a lookup by the
        // new name and server finds the token.
        assertEquals(1, dao.updateCredentials(UserCredentialsUpdate(second, "b2", "secret")))
        assertEquals("secret", dao.getUserWithUsernameAndServer("b2", "http://127.0.0.1")?.token)
        assertEquals(1, dao.updateUser(dao.getUserWithId(second)!!.copy(scheduledForDeletion = true)))
        assertEquals(listOf(second), dao.getUsersScheduledForDeletion().map { it.id })
        assertEquals(listOf(first), dao.getUsersNotScheduledForDeletion().map { it.id })
        assertNull(dao.getUserWithIdNotScheduledForDeletion(second))
    }

    @Test
    fun upgradesAVersion9File() = runBlocking {
        // Creates the database file at the path Room will use, creating the databases directory
        // first in case it does not yet exist.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(TalkDatabase.DATABASE_NAME).apply { parentFile?.mkdirs() }, null)
            .use {
                it.execSQL(
                    "CREATE TABLE `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `username` TEXT, " +
                        "`baseUrl` TEXT, `token` TEXT, `displayName` TEXT, `pushConfigurationState` TEXT, `capabilities` TEXT, " +
                        "`clientCertificate` TEXT, `externalSignalingServer` TEXT, `current` INTEGER NOT NULL, " +
                        "`scheduledForDeletion` INTEGER NOT NULL)"
                )
                it.execSQL(
                    "CREATE TABLE `ArbitraryStorage` (`accountIdentifier` INTEGER NOT NULL, `key` TEXT NOT NULL, " +
                        "`object` TEXT, `value` TEXT, PRIMARY KEY(`accountIdentifier`, `key`))"
                )
                it.execSQL("INSERT INTO User (username, current, scheduledForDeletion) VALUES (?, ?, ?)", arrayOf<Any>("old", 1, 0))
                // Setting SQLite's user_version to 9 makes Room treat the file as schema version 9
                // when it opens it.
                it.version = 9
            }
        // Opening must upgrade the version 9 file and keep its row; the conversation and message
        // writes below check that the newer tables exist afterwards.
        val db = open()
        val user = db.usersDao().getActiveUser()!!
        assertEquals("old", user.username)
        // A value the version 9 row never had reads back as null.
        assertNull(user.serverVersion)

        db.conversationsDao().upsertConversations(listOf(ConversationEntity("${user.id}@t", user.id, "t")))
        db.chatMessagesDao().upsertChatMessage(message("${user.id}@t", 1))
        assertEquals(1, db.chatMessagesDao().getMessagesForConversation("${user.id}@t", null).first().size)
    }
}
