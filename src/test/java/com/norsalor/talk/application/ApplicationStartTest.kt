/*
 * Checks how the app starts and how its dependencies reach objects that Android creates. The first
 * screen is chosen with and without a stored account, and injection is checked in a worker, a
 * dialog fragment and a view model factory. Each component is built as the system would build it:
 * by a Robolectric activity controller, by direct construction, or by showing the dialog. Injected
 * fields are then compared with the application's own instances using assertSame. Fields read
 * without an assertion are only touched, so the test fails if reading them throws.
 */
package com.norsalor.talk.application

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import chatserver.ChatServer
import chatserver.addPlace
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.norsalor.talk.account.ServerSelectionActivity
import com.norsalor.talk.activities.MainActivity
import com.norsalor.talk.conversation.viewmodel.RenameConversationViewModel
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.data.source.local.TalkDatabase
import com.norsalor.talk.data.user.model.UserEntity
import com.norsalor.talk.jobs.SignalingSettingsWorker
import com.norsalor.talk.logger.ui.LogsActivity
import com.norsalor.talk.logger.ui.LogsViewModel
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    /**
     * The application Robolectric created for this test; injected objects are compared against its
     * instances.
     */
    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()

    /** The start as the README runs it: Application, launcher, then the screen it opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun launcherWithoutAccountShowsServerSelection() {
        val server = ChatServer("alice", "secret", "Alice")
        // Adds a second account, two rooms and three places, so the screens reached by hand from
        // here have content.
        server.addAccount("bob", "secret", "Bob")
        server.createRoom("alice", 2, "Team")
        server.createRoom("alice", 1, invite = "bob")
        server.addPlace("Brandenburger Tor", 52.5163, 13.3777)
        server.addPlace("Eiffel Tower", 48.8584, 2.2945)
        server.addPlace("Colosseum", 41.8902, 12.4922)
        // Geocoding requests go to the /geocoding path of the test server.
        app.appPreferences.geocodingUrl = server.url + "/geocoding"
        println("Server replacement: type ${server.url} on the server selection screen (signs in as alice)")
        println("Geocoding stand-in: ${app.appPreferences.geocodingUrl} (the geocodingUrl app preference)")
        // The application Robolectric created must be the same object the app exposes as
        // sharedApplication.
        assertSame(app, NextcloudTalkApplication.sharedApplication)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(app.userManager, main.userManager)
        // Only read, so the test fails if the launcher's ncApi cannot be read.
        main.ncApi
        // The launcher finishes itself once it has routed to the next screen.
        assertTrue(main.isFinishing)

        val next = shadowOf(main).nextStartedActivity
        assertEquals(ServerSelectionActivity::class.java.name, next.component!!.className)
        // visible() attaches the window, so the decor view is measured; Bitmap.createBitmap throws
        // on a width or height of 0.
        val screen = Robolectric.buildActivity(ServerSelectionActivity::class.java, next).setup().visible().get()
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/start-ServerSelectionActivity.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        printTree(root, "")
        server.close()
    }

    @Test
    fun launcherWithStoredAccountOpensConversationList() {
        val database = TalkDatabase.getInstance(app)
        runBlocking {
            // Saves one account marked current; with it stored, the launcher is expected to route
            // to the conversation list instead of server selection.
            database.usersDao().saveUser(
                UserEntity(userId = "alice", username = "alice", baseUrl = "https://server.test", current = true)
            )
        }
        database.close()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ConversationsListActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun workerIsInjectedWhenItRuns() {
        // Runs every task on the calling thread, so queued work completes inside the call that
        // queued it.
        val executor = Runnable::run
        // Input is empty, there are no tags and the run count is zero. Progress and foreground
        // updates complete at once, and the factory returns null because the worker is built by
        // hand below.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
            },
            { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() }
        )
        val worker = SignalingSettingsWorker(app, parameters)
        // The fields are checked only after doWork, because injection is expected to happen when
        // the worker runs.
        worker.doWork()
        assertSame(app.userManager, worker.userManager)
        worker.ncApi
        worker.eventBus
    }

    @Test
    fun dialogIsInjectedWhenCreated() {
        // ServerSelectionActivity is the host because it opens without a stored account.
        val host = Robolectric.buildActivity(ServerSelectionActivity::class.java).setup().get()
        val dialog = SortingOrderDialogFragment()
        dialog.show(host.supportFragmentManager, "sorting")
        // Runs the show transaction now, so the fragment is created before its fields are checked.
        host.supportFragmentManager.executePendingTransactions()
        assertSame(app.appPreferences, dialog.appPreferences)
        dialog.viewThemeUtils
    }

    @Test
    fun viewModelFactoryBuildsMapEntriesOnly() {
        val screen = Robolectric.buildActivity(LogsActivity::class.java).setup().get()
        // The factory builds LogsViewModel with the application's own logger.
        val logs = screen.viewModelFactory.create(LogsViewModel::class.java)
        assertSame(app.logger, logs.logger)
        // A view model class the factory does not map makes create throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            screen.viewModelFactory.create(RenameConversationViewModel::class.java)
        }
    }

    /**
     * Prints one line per view, indented two spaces per level: the class name, #entry name when
     * the id has one, the quoted text of a non-empty TextView, and (hidden) when the view is not
     * VISIBLE. For example, a visible Button with id ok and text OK one level down prints two
     * spaces then Button #ok "OK".
     */
    private fun printTree(view: View, indent: String) {
        // runCatching turns ids without a resource entry, such as generated ones, into no name
        // instead of an exception.
        val id = view.id.takeIf { it != View.NO_ID }
            ?.let { runCatching { view.resources.getResourceEntryName(it) }.getOrNull() }
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text$shown")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
