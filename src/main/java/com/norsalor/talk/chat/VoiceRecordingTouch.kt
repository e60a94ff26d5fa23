/*
 * Turns presses on the microphone button into voice recording calls on ChatViewModel. A down event
 * starts recording and shows the lock. While the button is held, a move past a threshold or the
 * end of the gesture releases it, once.
 */
package com.norsalor.talk.chat

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.norsalor.talk.chat.viewmodels.ChatViewModel

/**
 * Thresholds are multiples of the button's own size: a 48 px wide button cancels once the finger
 * is more than 96 px left of where it went down.
 */
private const val CANCEL_DISTANCE_WIDTHS = 2
private const val LOCK_DISTANCE_HEIGHTS = 2

/**
 * The input's microphone: held, it records a voice message, sent on release; sliding away cancels it, sliding up (to
 * the [lock] shown meanwhile) locks it, and [onLock] shows the locked recording.
 */
class VoiceRecordingTouch(private val chatViewModel: ChatViewModel, private val lock: View, private val onLock: () -> Unit) :
    View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f
    private var holding = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Without the permission it only asks for it and records nothing; the user presses
            // again after granting it.
            if (ContextCompat.checkSelfPermission(view.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                (view.context as Activity).requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
                return false
            }
            downX = event.rawX
            downY = event.rawY
            holding = true
            lock.visibility = View.VISIBLE
            chatViewModel.startVoiceRecording(view.context)
        } else if (holding) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> when {
                    // Cancel is checked first, so a diagonal slide past both thresholds drops the
                    // recording.
                    downX - event.rawX > view.width * CANCEL_DISTANCE_WIDTHS -> release(send = false)
                    downY - event.rawY > view.height * LOCK_DISTANCE_HEIGHTS -> release(send = null)
                }
                MotionEvent.ACTION_UP -> release(send = true)
                MotionEvent.ACTION_CANCEL -> release(send = false)
            }
        }
        return true
    }

    /** Lets go of the microphone: the recording is sent, dropped, or locked when [send] is null. */
    private fun release(send: Boolean?) {
        holding = false
        lock.visibility = View.GONE
        if (send == null) onLock() else chatViewModel.stopVoiceRecording(send)
    }
}
