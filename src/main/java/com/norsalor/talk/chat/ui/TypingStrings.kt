/*
 * Groups five strings into one immutable value with generated equality and copy.
 */
package com.norsalor.talk.chat.ui

data class TypingStrings(
    val isTyping: String,
    val areTyping: String,
    val and: String,
    val typing1Other: String,
    val typingXOthers: String
)
