/*
 * Bridges a platform TextWatcher to a Compose TextFieldValue callback. After each edit it compares
 * the new text with the value given at construction and reports it only if it differs, with the
 * cursor placed at the end.
 */
package com.norsalor.talk.chat

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class ScheduledMessageEditTextWatcher(
    private val editValue: TextFieldValue,
    private val onEditValueChange: (TextFieldValue) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text.
        val text = s?.toString().orEmpty()
        // Only report real changes, with the cursor placed at the end of the text
        if (text != editValue.text) {
            onEditValueChange(TextFieldValue(text, selection = TextRange(text.length)))
        }
    }
}
