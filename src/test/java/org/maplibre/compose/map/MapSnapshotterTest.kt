/*
 * Checks that a map snapshot is sized in physical pixels (dp times density) by capturing twice
 * with one snapshotter, then closes it and resets the shared default runtime so later tests start
 * fresh.
 */
package org.maplibre.compose.map

import android.os.Looper
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapSnapshotterTest {
    // The capture runs off the main thread, which keeps running the main looper for the work it posts there.
    private fun <T> awaitOffMain(block: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred is already complete here, so this returns at once and rethrows any failure
        // of the block.
        return runBlocking { result.await() }
    }

    @Test
    fun snapshotOfASmallStyleHasTheRequestedPhysicalSize() {
        val snapshotter = MapSnapshotter()
        val image = awaitOffMain { snapshotter.capture(MapSnapshotRequest(DpSize(40.dp, 30.dp), Density(2f))) }
        // 40 by 30 dp at density 2 gives 80 by 60 pixels; the second request, 10 by 10 dp at
        // density 1, stays 10 by 10.
        assertEquals(80 to 60, image.width to image.height)
        val again = awaitOffMain { snapshotter.capture(MapSnapshotRequest(DpSize(10.dp, 10.dp), Density(1f))) }
        assertEquals(10 to 10, again.width to again.height)
        awaitOffMain { snapshotter.close() }
        DefaultMapRuntime.clearForTest()
    }
}
