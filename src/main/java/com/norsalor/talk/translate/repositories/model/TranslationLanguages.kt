/*
 * Holds the translation language pairs and the detection flag; absent keys decode to an empty list
 * and false.
 */
package com.norsalor.talk.translate.repositories.model

import kotlinx.serialization.Serializable

/** The language pairs the server's translation provider offers. */
@Serializable
data class TranslationLanguages(val languages: List<Language> = emptyList(), val languageDetection: Boolean = false)

/**
 * Every field is required, so an entry missing one fails decoding.
 */
@Serializable
data class Language(val from: String, val fromLabel: String, val to: String, val toLabel: String)
