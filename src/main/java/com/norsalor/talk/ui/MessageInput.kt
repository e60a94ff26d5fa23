/*
 * Inflates the chat input bar's layout into itself.
 */
package com.norsalor.talk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.norsalor.talk.databinding.ViewMessageInputBinding

/** The chat's input bar: hosts the merge layout view_message_input. */
class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Passing this as parent attaches the merged children straight into this LinearLayout, and
     * binding gives access to them.
     */
    val binding: ViewMessageInputBinding = ViewMessageInputBinding.inflate(LayoutInflater.from(context), this)
}
