/*
 * Declares a class holding a Context; it has no members.
 */
package com.norsalor.talk.utils

import android.content.Context

class DateUtils(private val context: Context)
