package com.norsalor.talk.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The playback speed button of a voice message row. */
class PlaybackSpeedControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs)
