package com.norsalor.talk.utils.message

/** The referenceIds of the files sent together read "<group hash>:<index>". */
private const val GROUP_SEPARATOR = ':'

/** The group part of a referenceId made for a multi-file send; null for any other referenceId. */
fun groupHashOf(referenceId: String?): String? =
    referenceId?.substringBefore(GROUP_SEPARATOR, "")?.takeIf { it.isNotEmpty() }
