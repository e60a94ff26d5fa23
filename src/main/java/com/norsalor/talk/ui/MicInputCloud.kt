package com.norsalor.talk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The cloud shown behind the microphone while a voice message is recorded. */
class MicInputCloud @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
