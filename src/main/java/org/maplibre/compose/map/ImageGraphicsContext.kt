package org.maplibre.compose.map

import android.os.Build
import android.widget.FrameLayout
import androidx.compose.ui.graphics.GraphicsContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.compose.mlnffi.AndroidMlnFfiPlatform

/**
 * Parallelism of one means at most one image block runs at a time, across all callers.
 */
private val imageDispatcher = Dispatchers.Default.limitedParallelism(1)

/** Runs [block] with a Compose graphics context created on the main thread. */
public actual suspend fun <T : Any> withImageGraphicsContext(
  block: suspend (GraphicsContext) -> T
): T =
  withContext(Dispatchers.Main.immediate) {
    // The view is built on the main thread; Main.immediate skips the re-dispatch when the caller
    // is already there.
    val context = GraphicsContext(FrameLayout(AndroidMlnFfiPlatform.applicationContext))
    // From API 29 the block runs on a single-threaded background dispatcher.
    if (Build.VERSION.SDK_INT >= 29) withContext(imageDispatcher) { block(context) }
    else block(context)
  }
