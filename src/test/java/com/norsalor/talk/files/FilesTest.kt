/*
 * Runs end-to-end Robolectric tests of file attachments: picking files on the device or in the
 * cloud, previewing them, uploading, cancelling, retrying, sharing, browsing and viewing, all
 * against a fake server that already has Bob and a team conversation. Activities are driven
 * through Robolectric shadows: receiveResult stands in for a picker's answer, and registered
 * input-stream suppliers or test content providers stand in for the device's files. Chat contents
 * are Compose nodes found through the compose rule, while lists outside the chat are RecyclerViews
 * read by view id. Each test polls with waitUntil until the state it expects appears, and checks
 * the server side with raw requests to its WebDAV and OCS paths.
 */
package com.norsalor.talk.files

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.OpenableColumns
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsalor.talk.R
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewFragment
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.MessageInputFragment
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.chat.viewmodels.resolveFileInfoOrFallback
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.fullscreenfile.FullScreenTextViewerActivity
import com.norsalor.talk.mediaviewer.activities.MediaViewerActivity
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity
import com.norsalor.talk.shareditems.activities.SharedItemsActivity
import com.norsalor.talk.testing.chooseMessageAction
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.createTeam
import com.norsalor.talk.databinding.DialogFileAttachmentPreviewBinding
import com.norsalor.talk.jobs.UploadAndShareFilesWorker
import com.norsalor.talk.ui.dialog.AttachmentDialog
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The server and its conversation are created anew for each test instance, and stop() closes
     * the server after every test.
     */
    private val server = serverWithBob()
    private val token = server.createTeam()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stop() = server.close()

    /**
     * Polls until at least one Compose node shows exactly this text.
     */
    private fun waitForText(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the chat and clicks the attach dialog's [row]. */
    private fun attach(row: (AttachmentDialog) -> View): ChatActivity {
        val chat = openChat(server)
        // The attach button is part of MessageInputFragment, so clicking it before that fragment
        // is attached would find no view.
        waitUntil { chat.supportFragmentManager.fragments.any { it is MessageInputFragment } }
        chat.requireViewById<View>(R.id.attachmentButton).performClick()
        // The dialog opened by the attach button is the latest one, and row chooses which of its
        // entries to click.
        row(ShadowDialog.getLatestDialog() as AttachmentDialog).performClick()
        return chat
    }

    /** Picks the device's files [names] together (each read from [content]) in the chat's attach dialog and gives the preview that shows. */
    private fun pick(vararg names: String, content: (String) -> InputStream): DialogFileAttachmentPreviewBinding {
        // Builds one URI per name under the test authority; the suppliers registered below serve
        // their content.
        val uris = names.map { Uri.parse("content://com.norsalor.talk.test/docs/$it") }
        val chat = attach { it.binding.menuAttachFileFromLocal }
        // Registers the suppliers on the chat's own content resolver before the picker result
        // arrives, so the first read already finds them.
        names.zip(uris).forEach { (name, uri) -> shadowOf(chat.contentResolver).registerInputStreamSupplier(uri) { content(name) } }
        // The first URI creates the ClipData and the others are added as items, so one picker
        // result carries every file.
        val picked = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        // Answers the picker intent that the attach row started, just as a real picker would
        // return its selection.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        waitUntil { chat.supportFragmentManager.fragments.lastOrNull() is FileAttachmentPreviewFragment }
        return (chat.supportFragmentManager.fragments.last() as FileAttachmentPreviewFragment).binding
    }

    @Test
    fun pickedFileIsPreviewedUploadedAndShownAsAFileMessage() {
        val preview = pick("notes.txt") { "hello".byteInputStream() }
        assertEquals("notes.txt", preview.dialogFileAttachmentPreviewFilenames.text.toString())
        preview.dialogFileAttachmentPreviewCaption.setText("Minutes")
        preview.buttonSend.performClick()
        waitForText("notes.txt")
        waitForText("Minutes")
        assertEquals("hello", server.request("alice", "GET", "/remote.php/dav/files/alice/Talk/notes.txt"))
    }

    @Test
    fun uploadingImageShowsItsAspectRatioAndProgressUntilTheServerHasIt() {
        // A 200 x 100 PNG, so the placeholder check below can expect a width exactly twice the
        // height.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val preview = pick("wide.png") { png.toByteArray().inputStream() }
        // Clicks send and checks the in-progress state while holding the single room's monitor;
        // after release, the progress label must disappear and the file's type must appear.
        synchronized(server.rooms.single()) {
            preview.buttonSend.performClick()
            waitForText("100%")
            waitUntil { compose.onNodeWithContentDescription("wide.png", useUnmergedTree = true).fetchSemanticsNode().size.let { it.width == 2 * it.height } }
        }
        waitUntil { compose.onAllNodesWithText("100%").fetchSemanticsNodes().isEmpty() }
        waitForText("image/png")
    }

    @Test
    fun aFailedUploadRetriedFromItsActionsArrivesAsAFileAndOnePickedWithItArrivesAnyway() {
        var readable = false
        // notes.txt throws until readable is set, while menu.txt always reads, so only menu.txt
        // reaches the server at first.
        val preview = pick("notes.txt", "menu.txt") { if (readable || it == "menu.txt") "hello $it".byteInputStream() else throw SecurityException("permission revoked") }
        preview.buttonSend.performClick()
        waitForText(app.getString(R.string.nc_failed_to_send))
        waitForText("menu.txt")
        // Exactly one message exists before the retry, so the count of 2 afterwards can only come
        // from the resent notes.txt.
        waitUntil { server.rooms.single().messages.size == 1 }
        readable = true
        chooseMessageAction(compose, "notes.txt", R.id.menu_resend_message)
        waitUntil { server.rooms.single().messages.size == 2 }
        val dav = "/remote.php/dav/files/alice/Talk"
        // Each file's content is "hello " followed by its own name, so the two GETs show that each
        // upload kept its own content.
        assertEquals(listOf("hello menu.txt", "hello notes.txt"), listOf(server.request("alice", "GET", "$dav/menu.txt"), server.request("alice", "GET", "$dav/notes.txt")))
    }

    @Test
    fun aCancelledUploadLeavesNoMessageAndNoFile() {
        val held = CountDownLatch(1)
        var holding = false
        // Reads block on the latch for up to 30 seconds, but only after holding is set, so the
        // reads made while picking return at once.
        val preview = pick("notes.txt") {
            if (holding) held.await(30, TimeUnit.SECONDS)
            "hello".byteInputStream()
        }
        holding = true
        preview.buttonSend.performClick()
        waitUntil { compose.onAllNodesWithContentDescription(app.getString(R.string.nc_cancel)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(app.getString(R.string.nc_cancel)).performClick()
        // The message must be gone from the chat before the latch releases the stalled read.
        waitUntil { compose.onAllNodesWithText("notes.txt").fetchSemanticsNodes().isEmpty() }
        held.countDown()
        // Waits until the worker's set of cancelled uploads is empty again before checking that
        // neither a message nor a file reached the server.
        waitUntil { UploadAndShareFilesWorker.cancelledUploads.isEmpty() }
        assertEquals(emptyList<Any>(), server.rooms.single().messages)
        assertTrue(runCatching { server.request("alice", "GET", "/remote.php/dav/files/alice/Talk/notes.txt") }.isFailure)
    }

    @Test
    fun theListRowOfAChatWhoseLastMessageIsAFileNamesTheFile() {
        share("bob", "notes.txt", "hello")
        val rows = signIn(server, startWithoutAccount()).requireViewById<RecyclerView>(R.id.recycler_view)
        // The new account sees one conversation, and its row shows the shared file's name as the
        // last message.
        waitUntil { rows.childCount == 1 }
        assertEquals("notes.txt", rows.getChildAt(0).requireViewById<TextView>(R.id.dialogLastMessage).text.toString())
    }

    @Test
    fun browserListsAFolderEntersASubfolderGoesUpAndSharesTheChosenFile() {
        val dav = "/remote.php/dav/files/alice"
        // Writing Docs/plan.txt gives the account's root a Docs folder next to the Photos folder
        // made by MKCOL.
        server.request("alice", "PUT", "$dav/Docs/plan.txt", mapOf("v" to "1"))
        server.request("alice", "MKCOL", "$dav/Photos")
        val chat = attach { it.binding.menuAttachFileFromCloud }
        val request = shadowOf(chat).nextStartedActivityForResult.intent
        val browser = open<RemoteFileBrowserActivity>(request).binding
        val rows = browser.recyclerView
        fun names() = names(rows)
        waitUntil { names() == listOf("Docs", "Photos") }
        // Enters Docs; the back button returns to the root, and Docs is entered again before the
        // file is chosen.
        rows.getChildAt(0).performClick()
        waitUntil { names() == listOf("plan.txt") }
        browser.pathNavigationBackButton.performClick()
        waitUntil { names() == listOf("Docs", "Photos") }
        rows.getChildAt(0).performClick()
        waitUntil { names() == listOf("plan.txt") }
        rows.getChildAt(0).performClick()
        browser.remoteFileBrowserItemsToolbar.menu.performIdentifierAction(0, 0)
        // The rows belong to the browser activity, whose result code and intent are passed back to
        // the chat as the picker's answer.
        val activity = rows.context as Activity
        shadowOf(chat).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        waitForText("plan.txt")
    }

    private fun names(rows: RecyclerView) = (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.filename_text_view).text.toString() }

    @Test
    fun browserSortsByTheChosenOrderAndKeepsIt() {
        // The bodies differ in length ("1234567" against "1"), so sorting by size gives the
        // reverse of the alphabetical order the browser shows first.
        server.request("alice", "PUT", "/remote.php/dav/files/alice/big.txt", mapOf("v" to "1234567"))
        server.request("alice", "PUT", "/remote.php/dav/files/alice/small.txt", mapOf("v" to "1"))
        val chat = attach { it.binding.menuAttachFileFromCloud }
        val browser = open<RemoteFileBrowserActivity>(shadowOf(chat).nextStartedActivityForResult.intent)
        waitUntil { names(browser.binding.recyclerView) == listOf("big.txt", "small.txt") }
        browser.binding.sortButton.performClick()
        waitUntil { browser.supportFragmentManager.findFragmentByTag(SortingOrderDialogFragment.TAG) != null }
        val sorting = browser.supportFragmentManager.findFragmentByTag(SortingOrderDialogFragment.TAG) as SortingOrderDialogFragment
        sorting.requireDialog().requireViewById<View>(R.id.sortBySizeSmallestFirstText).performClick()
        waitUntil { names(browser.binding.recyclerView) == listOf("small.txt", "big.txt") }
        // A freshly started browser must show the smallest-first order, so the chosen sort
        // outlives the activity that chose it.
        val again = open<RemoteFileBrowserActivity>(Intent(app, RemoteFileBrowserActivity::class.java)).binding.recyclerView
        waitUntil { names(again) == listOf("small.txt", "big.txt") }
    }

    /** [user] uploads [name] holding [content] (form-encoded as v=...) and shares it into the conversation. */
    private fun share(user: String, name: String, content: String) {
        server.request(user, "PUT", "/remote.php/dav/files/$user/$name", mapOf("v" to content))
        // Shares the uploaded path with the team conversation's token as shareWith.
        server.request(user, "POST", "/ocs/v2.php/apps/files_sharing/api/v1/shares", mapOf("shareType" to "10", "shareWith" to token, "path" to name))
    }

    @Test
    fun sharedItemsListTheFilesByTypeAndATextFileOpensInTheTextViewer() {
        share("bob", "photo.png", "png")
        share("bob", "notes.txt", "hello")
        signIn(server, startWithoutAccount())
        val shared = open<SharedItemsActivity>(Intent(app, SharedItemsActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, token))
        val rows = shared.binding.imageRecycler
        fun firstName() = rows.getChildAt(0)?.requireViewById<TextView>(R.id.file_name)?.text?.toString()
        waitUntil { firstName() == "photo.png" }
        // Media and files sit in separate tabs, and the Files tab is the second one.
        assertEquals(listOf("Media", "Files"), (0 until shared.binding.sharedItemsTabs.tabCount).map { shared.binding.sharedItemsTabs.getTabAt(it)!!.text })
        shared.binding.sharedItemsTabs.getTabAt(1)!!.select()
        waitUntil { firstName() == "notes.txt" }
        rows.getChildAt(0).performClick()
        val text = open<FullScreenTextViewerActivity>(nextStarted(shared))
        // The content was uploaded form-encoded, so the text viewer shows "v=hello" rather than
        // "hello".
        assertEquals("v=hello", text.binding.textView.text.toString())
    }

    @Test
    fun sharedItemsLoadAgainOnAScreenRestoredAfterTheProcessDied() {
        share("bob", "photo.png", "png")
        signIn(server, startWithoutAccount())
        val intent = Intent(app, SharedItemsActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, token)
        // Saves the state of one activity and sets up a second instance from it, so the items must
        // load again without the first instance's memory.
        val saved = Bundle().also { Robolectric.buildActivity(SharedItemsActivity::class.java, intent).setup().saveInstanceState(it) }
        val rows = Robolectric.buildActivity(SharedItemsActivity::class.java, intent).setup(saved).get().binding.imageRecycler
        waitUntil { rows.getChildAt(0)?.requireViewById<TextView>(R.id.file_name)?.text?.toString() == "photo.png" }
    }

    @Test
    fun imageMessageOpensTheViewerAtThatItemAndAPdfGivesNoViewerItem() {
        share("bob", "a.png", "a")
        share("bob", "b.png", "b")
        share("bob", "c.pdf", "c")
        val chat = openChat(server)
        waitForText("c.pdf")
        waitUntil { compose.onAllNodesWithContentDescription("b.png", useUnmergedTree = true).fetchSemanticsNodes().size == 1 }
        val messages = chat.chatViewModel.messages.value
        // The PDF is the last message, and it has no media viewer item.
        assertEquals(null, chat.chatViewModel.mediaViewerItem(messages.last()))
        compose.onAllNodesWithText("b.png").onFirst().performClick()
        val viewer = nextStarted(chat)
        // The viewer intent must carry the id of the message that holds b.png, so the viewer opens
        // at that item.
        assertEquals(messages.single { (it.content as? MessageTypeContent.Media)?.fileName == "b.png" }.id, viewer.getLongExtra(MediaViewerActivity.KEY_MESSAGE_ID, 0))
        open<MediaViewerActivity>(viewer)
        waitForText("b.png")
    }

    @Test
    fun fileMessageIsSavedToTheDevicesDownloads() {
        share("bob", "notes.txt", "hello")
        val chat = openChat(server)
        waitForText("notes.txt")
        chooseMessageAction(compose, "notes.txt", R.id.menu_save_message)
        waitUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Saving counts as done once the content resolver has recorded a MediaStore insert with
        // notes.txt as its display name.
        waitUntil { shadowOf(chat.contentResolver).insertStatements.any { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) == "notes.txt" } }
    }

    @Test
    fun fileSharedFromAnotherAppIsSentToTheConversationChosenInTheList() {
        val uri = Uri.parse("content://com.norsalor.talk.test/docs/shared.txt")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { "from elsewhere".byteInputStream() }
        signIn(server, startWithoutAccount())
        // The list is started the way a share from another app starts it: ACTION_SEND with the
        // file's URI in EXTRA_STREAM.
        val list = open<ConversationsListActivity>(Intent(app, ConversationsListActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri))
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { rows.childCount == 1 }
        // Choosing the single conversation opens it with the shared file waiting in the attachment
        // preview.
        rows.getChildAt(0).performClick()
        val chat = open<ChatActivity>(nextStarted(list))
        waitUntil { chat.supportFragmentManager.fragments.lastOrNull() is FileAttachmentPreviewFragment }
        (chat.supportFragmentManager.fragments.last() as FileAttachmentPreviewFragment).binding.buttonSend.performClick()
        waitForText("shared.txt")
    }

    /** A provider that refuses every read, as one without a granted permission does. */
    class DeniedProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * The SecurityException reaches whatever code queries for the file's metadata.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor = throw SecurityException("denied")
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** A provider that tells a file's name, size and type but has lost its content. */
    class LostProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers a single row with name notes.txt and a size of 12345 bytes, which the preview
         * shows as "12 kB".
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("notes.txt", 12345L)) }
        /**
         * Because openFile is not overridden, ContentProvider's default refuses to open the
         * content, so the upload fails even though the metadata is known.
         */
        override fun getType(uri: Uri) = "text/plain"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun previewShowsTheFileTypeAndAFailedUploadSaysSoOnce() {
        Robolectric.setupContentProvider(LostProvider::class.java, "lost")
        val chat = attach { it.binding.menuAttachFileFromLocal }
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://lost/notes.txt")))
        waitUntil { chat.supportFragmentManager.fragments.lastOrNull() is FileAttachmentPreviewFragment }
        val preview = (chat.supportFragmentManager.fragments.last() as FileAttachmentPreviewFragment).binding
        assertEquals("notes.txt · text/plain · 12 kB", preview.dialogFileAttachmentPreviewFilenames.text.toString())
        preview.buttonSend.performClick()
        val failed = chat.getString(R.string.nc_failed_to_send)
        waitForText(failed)
        // Exactly one node shows the failure text, so the failure is reported once.
        assertEquals(1, compose.onAllNodesWithText(failed).fetchSemanticsNodes().size)
    }

    @Test
    fun fileInfoFallsBackToTheLastPathSegmentWhenAccessIsDenied() {
        Robolectric.setupContentProvider(DeniedProvider::class.java, "denied")
        val chat = openChat(server)
        // When the provider refuses the query, the name falls back to the URI's last path segment,
        // with a null type and a size of 0.
        assertEquals(Triple("secret.pdf", null, 0L), chat.chatViewModel.resolveFileInfoOrFallback("content://denied/docs/secret.pdf"))
    }
}
