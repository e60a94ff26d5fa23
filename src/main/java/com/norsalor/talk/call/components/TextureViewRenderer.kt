/*
 * Receives WebRTC frames on whichever thread delivers them and turns them into two main-thread
 * callbacks: one when the first frame arrives, and one whenever the rotated width/height ratio
 * changes. All state is touched only inside runnables posted to the main looper. The renderer
 * starts released: init must run before frames produce callbacks, and release clears the
 * listeners.
 */
package com.norsalor.talk.call.components

import android.content.Context
import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import org.webrtc.EglBase
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * The self-video tile's renderer. Drawing is a stand-in (no GL here: the frames are not drawn); it
 * reports, on the main thread, the first frame and each change of the frames' aspect ratio.
 */
class TextureViewRenderer(context: Context) : TextureView(context), VideoSink {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var onFirstFrameRendered: (() -> Unit)? = null
    private var onFrameAspectRatioChanged: ((Float) -> Unit)? = null
    private var isFirstFrameRendered = false
    private var aspectRatio = 0f
    /**
     * Starts true, so frames that arrive before init are dropped.
     */
    private var isReleased = true

    fun init(sharedContext: EglBase.Context) {
        isReleased = false
    }

    fun setCornerRadius(radius: Float) {
        outlineProvider = object : ViewOutlineProvider() {
            // The outline is rebuilt from the view's current size each time it is requested, so
            // the rounded clip follows resizes.
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        clipToOutline = true
    }

    fun setMirror(mirror: Boolean) {
        scaleX = if (mirror) -1f else 1f
    }

    fun setOnFirstFrameRenderedListener(listener: () -> Unit) {
        onFirstFrameRendered = listener
    }

    fun setOnFrameAspectRatioChangedListener(listener: (Float) -> Unit) {
        onFrameAspectRatioChanged = listener
    }

    fun clearImage() {
        // Only re-arms the first-frame callback. aspectRatio is kept, so the ratio callback fires
        // again only on a real change.
        isFirstFrameRendered = false
    }

    fun release() {
        isReleased = true
        onFirstFrameRendered = null
        onFrameAspectRatioChanged = null
    }

    override fun onFrame(frame: VideoFrame) {
        // Computed on the delivering thread from the rotated size. For example, a 640x480 frame
        // rotated by 90° gives 480/640 = 0.75. Because aspectRatio starts at 0, the first positive
        // ratio is always reported.
        val ratio = frame.rotatedWidth.toFloat() / frame.rotatedHeight
        mainHandler.post {
            // A runnable posted before release can still run afterwards; this check drops it.
            if (isReleased) return@post
            if (!isFirstFrameRendered) {
                isFirstFrameRendered = true
                onFirstFrameRendered?.invoke()
            }
            if (ratio != aspectRatio) {
                aspectRatio = ratio
                onFrameAspectRatioChanged?.invoke(ratio)
            }
        }
    }
}
