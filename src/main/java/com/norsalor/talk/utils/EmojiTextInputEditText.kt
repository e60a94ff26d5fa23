package com.norsalor.talk.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** Text field inside a TextInputLayout; emoji are drawn through AppCompat's emoji2 support. */
class EmojiTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs)
