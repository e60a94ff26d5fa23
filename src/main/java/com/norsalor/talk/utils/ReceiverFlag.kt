/*
 * Supplies receiver registration flags: before Android 13 each value is 0, otherwise the matching
 * exported or not-exported Context flag.
 */
package com.norsalor.talk.utils

import android.content.Context
import android.os.Build

@Suppress("EnumNaming")
enum class ReceiverFlag private constructor(val value: Int) {
    Exported(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) 0 else Context.RECEIVER_EXPORTED),
    NotExported(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) 0 else Context.RECEIVER_NOT_EXPORTED);
}
