/*
 * Declares the server calls for listing translation language pairs and translating a text, each
 * taking ready-made credentials and a full URL.
 */
package com.norsalor.talk.translate.repositories

import com.norsalor.talk.translate.repositories.model.Language

interface TranslateRepository {
    suspend fun getLanguages(credentials: String, url: String): List<Language>

    /** The translation of [text] into [toLanguage], from [fromLanguage] or, if null, the language the server detects. */
    suspend fun translateMessage(credentials: String, url: String, text: String, toLanguage: String, fromLanguage: String?): String
}
