/*
 * Streams an input to the server in fixed-size pieces over WebDAV. upload first creates a randomly
 * named folder with MKCOL, then PUTs numbered pieces into it, and finally MOVEs the folder's .file
 * entry to the target. send performs each request with the account's credentials and throws on any
 * non-success status, which stops the sequence at that step.
 */
package com.norsalor.talk.upload.chunked

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.ApiUtils
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads a large file in chunks over WebDAV: the chunks go into a fresh upload folder of the
 * [user], which is then moved to the file's destination, where the server joins them.
 */
class ChunkedFileUploader(private val okHttpClient: OkHttpClient, private val user: User) {

    /**
     * Throws at construction when the user has no username or token, because getCredentials
     * returns null then.
     */
    private val credentials = ApiUtils.getCredentials(user.username, user.token)!!

    /** Uploads [input] to [destinationUrl], telling [onProgress] the bytes sent after each chunk. */
    fun upload(input: InputStream, destinationUrl: String, onProgress: (Long) -> Unit = {}) {
        val folder = ApiUtils.getUrlForChunkedUpload(user.baseUrl, user.userId) + "/" + UUID.randomUUID()
        send(folder, "MKCOL", null)
        val buffer = ByteArray(CHUNK_SIZE)
        var index = 0
        var sent = 0L
        while (true) {
            val read = input.readNBytes(buffer, 0, CHUNK_SIZE)
            if (read <= 0) break
            // Chunk names are zero-padded to five digits (00001, 00002, …), so they sort in the
            // order they were sent. copyOf trims the last, shorter chunk to the bytes actually
            // read; for example, 2.5 MiB gives chunks of 1 MiB, 1 MiB and 0.5 MiB.
            send("$folder/%05d".format(++index), "PUT", buffer.copyOf(read))
            sent += read
            onProgress(sent)
        }
        send("$folder/.file", "MOVE", null, destinationUrl)
    }

    private fun send(url: String, method: String, bytes: ByteArray?, destination: String? = null) {
        val request = Request.Builder().url(url).header("Authorization", credentials)
            .apply { destination?.let { header("Destination", it) } }
            .method(method, bytes?.toRequestBody())
            .build()
        okHttpClient.newCall(request).execute().use { if (!it.isSuccessful) throw IOException("$method $url: ${it.code}") }
    }

    companion object {
        /** Files larger than this are uploaded in chunks of this size. */
        const val CHUNK_SIZE = 1024 * 1024
    }
}
