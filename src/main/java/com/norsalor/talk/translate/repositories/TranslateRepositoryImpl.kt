/*
 * Implements translation over NcApi's Call-returning endpoints, awaited in coroutines, and turns
 * HTTP failures of a translation into TranslationException.
 */
package com.norsalor.talk.translate.repositories

import com.bluelinelabs.logansquare.LoganSquare
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.translate.repositories.model.Language
import com.norsalor.talk.translate.repositories.model.TranslationsOverall
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.await

class TranslateRepositoryImpl @Inject constructor(private val ncApi: NcApi) : TranslateRepository {

    /**
     * A non-2xx response makes await() throw HttpException, which this method passes through
     * unchanged.
     */
    override suspend fun getLanguages(credentials: String, url: String): List<Language> =
        ncApi.getLanguages(credentials, url).await().ocs.data.languages

    /** A refusal throws [TranslationException] with the server's message. */
    override suspend fun translateMessage(
        credentials: String,
        url: String,
        text: String,
        toLanguage: String,
        fromLanguage: String?
    ): String = try {
        // Any missing ocs, data or text level yields an empty string rather than null.
        ncApi.translateMessage(credentials, url, text, toLanguage, fromLanguage).await().ocs?.data?.text.orEmpty()
    } catch (e: HttpException) {
        // The error body is read and parsed as TranslationsOverall; malformed JSON is swallowed by
        // runCatching and gives null, so the HTTP status message is used instead of
        // ocs.data.message.
        val answer = e.response()?.errorBody()?.string()?.let { runCatching { LoganSquare.parse(it, TranslationsOverall::class.java) }.getOrNull() }
        throw TranslationException(answer?.ocs?.data?.message ?: e.message())
    }
}

class TranslationException(message: String) : Exception(message)
