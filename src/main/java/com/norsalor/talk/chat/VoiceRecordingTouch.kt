package com.norsalor.talk.chat

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.norsalor.talk.chat.viewmodels.ChatViewModel

private const val CANCEL_DISTANCE_WIDTHS = 2

/** The input's microphone: held, it records a voice message, sent on release; sliding away cancels it. */
class VoiceRecordingTouch(private val chatViewModel: ChatViewModel) : View.OnTouchListener {
    private var downX = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (ContextCompat.checkSelfPermission(view.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    (view.context as Activity).requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
                    return false
                }
                downX = event.rawX
                chatViewModel.startVoiceRecording(view.context)
            }
            MotionEvent.ACTION_MOVE -> if (downX - event.rawX > view.width * CANCEL_DISTANCE_WIDTHS) chatViewModel.stopVoiceRecording(send = false)
            MotionEvent.ACTION_UP -> chatViewModel.stopVoiceRecording(send = true)
            MotionEvent.ACTION_CANCEL -> chatViewModel.stopVoiceRecording(send = false)
        }
        return true
    }
}
