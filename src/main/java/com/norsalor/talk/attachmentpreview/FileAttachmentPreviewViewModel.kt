/*
 * A ViewModel built by injection around a Context, without members.
 */
package com.norsalor.talk.attachmentpreview

import android.content.Context
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FileAttachmentPreviewViewModel @Inject constructor(private val context: Context) : ViewModel()
