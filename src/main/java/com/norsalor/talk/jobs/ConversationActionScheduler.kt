package com.norsalor.talk.jobs

import android.content.Context
import javax.inject.Inject

class ConversationActionScheduler @Inject constructor(private val context: Context)
