package com.norsalor.talk.chat.data.io

import android.content.Context

class AudioFocusRequestManager(private val context: Context)
