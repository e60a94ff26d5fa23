package org.maplibre.nativeffi.map

/**
 * Tracks wrapper-owned state for custom geometry sources.
 *
 * When a replacement fails to install natively, its wrapper-owned state is
 * released immediately. A successful replacement releases the state previously
 * held for the same source.
 */
public class CustomGeometrySourceRegistry<T : AutoCloseable>(
    private val release: (T) -> Unit,
) {
    private val states = mutableMapOf<String, T>()

    public val size: Int
        get() = states.size

    public fun install(
        sourceId: String,
        replacement: T,
        installNative: () -> Unit,
    ) {
        // The native install runs first. If it throws, only the replacement is released and the
        // previous state stays registered.
        try {
            installNative()
        } catch (failure: Throwable) {
            release(replacement)
            throw failure
        }
        states.put(sourceId, replacement)?.let(release)
    }

    public fun remove(sourceId: String) {
        states.remove(sourceId)?.let(release)
    }

    public fun clear() {
        // Snapshot, then clear, so a release callback that touches this registry sees it already
        // empty.
        val released = states.values.toList()
        states.clear()
        released.forEach(release)
    }
}
