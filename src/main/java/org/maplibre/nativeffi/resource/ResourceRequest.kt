package org.maplibre.nativeffi.resource

/**
 * A resource request snapshot.
 *
 * [priorData] is defensively copied on construction, so later changes to the
 * caller's buffer do not affect the snapshot.
 *
 * `kind`, `loadingMethod`, `priority`, `usage`, and `storagePolicy` are
 * carried as raw ints.
 *
 * @property range The byte range to satisfy, or `null`.
 * @property priorModifiedUnixMs Last-modified time of previously cached data,
 *   or `null`.
 * @property priorExpiresUnixMs Expiration time of previously cached data,
 *   or `null`.
 * @property priorEtag ETag of previously cached data, or `null`.
 * @property headers The HTTP headers to send with the request (the runtime's header transform adds its own).
 */
class ResourceRequest constructor(
    val requestedUrl: String,
    val resolvedUrl: String,
    val kind: Int,
    val loadingMethod: Int,
    val priority: Int,
    val usage: Int,
    val storagePolicy: Int,
    val range: ByteRange?,
    val priorModifiedUnixMs: Long?,
    val priorExpiresUnixMs: Long?,
    val priorEtag: String?,
    priorData: ByteArray,
    val headers: List<HttpHeader> = emptyList(),
) {
    /**
     * This private array is never handed out, because the getter returns a fresh copy on each
     * read, so callers can't mutate the snapshot. Each access allocates a new copy, so hold the
     * result when reading repeatedly.
     */
    private val priorDataBytes: ByteArray = priorData.copyOf()

    /**
     * Previously cached response data. A defensive copy.
     */
    val priorData: ByteArray
        get() = priorDataBytes.copyOf()

    /** A byte range within a resource. */
    data class ByteRange(val start: Long, val end: Long)

}
