/*
 * Holds a Context given at construction and declares no members.
 */
package com.norsalor.talk.utils.message

import android.content.Context

class MessageUtils(private val context: Context)
