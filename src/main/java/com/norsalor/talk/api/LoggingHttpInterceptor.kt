/*
 * Logs each request that passes through the OkHttp chain: the method and URL before sending, then
 * either the status code with the elapsed milliseconds or the failure message. The response or
 * exception is handed on unchanged.
 */
package com.norsalor.talk.api

import com.norsalor.talk.logger.Logger
import com.norsalor.talk.logger.LogsRepository
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/** Writes one line per request and one per response (or failure) to the app's log. */
class LoggingHttpInterceptor @Inject constructor(
    private val logger: Logger,
    private val logsRepository: LogsRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The query string is dropped only for logging, so search terms and other parameters stay
        // out of the log. The request itself is sent with its full URL; for example,
        // /rooms?search=abc is logged as /rooms.
        val url = request.url.newBuilder().query(null).build()
        logger.d(TAG, "--> ${request.method} $url")
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            logger.e(TAG, "<-- HTTP FAILED ${request.method} $url: ${e.message}")
            // Rethrown so the caller sees the same failure. Only IOException is caught, so other
            // exceptions pass through with no failure line.
            throw e
        }
        // Integer division truncates; for example, 250,400,000 ns becomes 250 ms.
        val tookMs = (System.nanoTime() - startNs) / NANOS_PER_MILLI
        // proceed returns once the headers are in and the body has not been read yet, so the time
        // excludes downloading the body.
        logger.d(TAG, "<-- ${response.code} ${request.method} $url (${tookMs}ms)")
        return response
    }

    companion object {
        private const val TAG = "LoggingHttpInterceptor"
        private const val NANOS_PER_MILLI = 1_000_000L
    }
}
