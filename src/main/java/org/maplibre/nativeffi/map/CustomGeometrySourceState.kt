/*
 * Owns the native descriptor for one custom geometry source and routes native tile callbacks back
 * to that source's Kotlin callback. Each instance takes a unique token, stores it as the
 * descriptor's user-data address and registers itself under it in STATES. The shared static
 * callbacks recover the instance by that address. Fetch and cancel run only while the gate grants
 * a lease. Closing the gate runs closeNative, which unregisters the token and frees the
 * descriptor.
 */
package org.maplibre.nativeffi.map

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.bytedeco.javacpp.Pointer
import org.maplibre.nativeffi.geo.CanonicalTileId
import org.maplibre.nativeffi.internal.callback.CallbackGate
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.style.CustomGeometrySourceOptions

/**
 * Wrapper-owned JavaCPP lifetime state for one custom geometry source.
 *
 * Native callbacks find this state through the token passed as user data.
 * The native descriptor is closed through the callback gate.
 */
public class CustomGeometrySourceState(
    private val options: CustomGeometrySourceOptions,
    private val onReleased: () -> Unit,
) : AutoCloseable {
    /**
     * Tokens start at 1, so a null user-data pointer, mapped to 0L below, never matches a live
     * state.
     */
    private val token = TOKENS.getAndIncrement()
    private val gate = CallbackGate("custom geometry callbacks", ::closeNative)
    /**
     * Registration happens while the descriptor is being built, before the init block writes the
     * optional fields.
     */
    public val descriptor: MaplibreNativeC.mln_custom_geometry_source_options =
        MaplibreNativeC
            .mln_custom_geometry_source_options_default()
            .fetch_tile(FETCH_TILE)
            .cancel_tile(CANCEL_TILE)
            .release_user_data(RELEASE_CALLBACK)
            .user_data(AddressPointer(token))
            .also { STATES[token] = this }
    init {
        // For example, minZoom, maxZoom and clip give 0x1 or 0x2 or 0x20 = 0x23.
        var fields = 0
        options.minZoom?.let {
            fields = fields or 0x1
            descriptor.min_zoom(it)
        }
        options.maxZoom?.let {
            fields = fields or 0x2
            descriptor.max_zoom(it)
        }
        options.tolerance?.let {
            fields = fields or 0x4
            descriptor.tolerance(it)
        }
        options.tileSize?.let {
            fields = fields or 0x8
            descriptor.tile_size(it)
        }
        options.buffer?.let {
            fields = fields or 0x10
            descriptor.buffer(it)
        }
        options.clip?.let {
            fields = fields or 0x20
            descriptor.clip(it)
        }
        options.wrap?.let {
            fields = fields or 0x40
            descriptor.wrap(it)
        }
        descriptor.fields(fields)
    }

    /**
     * Closes the wrapper-owned descriptor when no native or Java callback can
     * still reference it.
     */
    override fun close(): Unit = gate.close()

    internal fun fetchTileForTesting(tileId: CanonicalTileId) {
        // A null lease means the gate is closed, so the call is dropped.
        val lease = gate.enter() ?: return
        val fetched =
            runCatching { options.callback.fetchTile(tileId) }
        // A throwing callback is swallowed, but the lease is still closed on both paths.
        fetched.onFailure { return lease.close() }
        lease.close()
    }

    internal fun isClosedForTesting(): Boolean = gate.isClosedForTesting()

    /**
     * A null tile id from native code is ignored.
     */
    private fun fetchTile(tileId: MaplibreNativeC.mln_canonical_tile_id?) {
        if (tileId == null) {
            return
        }
        fetchTileForTesting(canonicalTileId(tileId))
    }

    /**
     * Follows the same lease discipline as fetching: the gate is entered, a failure is swallowed
     * and the lease is always closed.
     */
    private fun cancelTile(tileId: MaplibreNativeC.mln_canonical_tile_id?) {
        if (tileId == null) {
            return
        }
        val lease = gate.enter() ?: return
        val cancelled =
            runCatching { options.callback.cancelTile(canonicalTileId(tileId)) }
        cancelled.onFailure { return lease.close() }
        lease.close()
    }

    /**
     * Removing the token first makes later native lookups find nothing before the descriptor is
     * freed.
     */
    private fun closeNative() {
        STATES.remove(token)
        descriptor.close()
    }

    /**
     * Native coordinates are read as unsigned 32-bit values; for example, x() = -1 becomes
     * 4294967295.
     */
    private fun canonicalTileId(tileId: MaplibreNativeC.mln_canonical_tile_id): CanonicalTileId =
        CanonicalTileId(
            tileId.z(),
            tileId.x().toUInt().toLong(),
            tileId.y().toUInt().toLong(),
        )

    private companion object {
        val TOKENS = AtomicLong(1L)

        // Maps each live token to its state and is the only path from native user data back to an
        // instance.
        val STATES = ConcurrentHashMap<Long, CustomGeometrySourceState>()
        val FETCH_TILE =
            object : MaplibreNativeC.mln_custom_geometry_source_tile_callback() {
                override fun call(userData: Pointer?, tileId: MaplibreNativeC.mln_canonical_tile_id?) {
                    // Silently does nothing if the token was already removed by closeNative.
                    STATES[userData?.address() ?: 0L]?.fetchTile(tileId)
                }
            }

        val CANCEL_TILE =
            object : MaplibreNativeC.mln_custom_geometry_source_tile_callback() {
                override fun call(userData: Pointer?, tileId: MaplibreNativeC.mln_canonical_tile_id?) {
                    STATES[userData?.address() ?: 0L]?.cancelTile(tileId)
                }
            }

        val RELEASE_CALLBACK =
            object : MaplibreNativeC.mln_custom_geometry_source_release_callback() {
                override fun call(userData: Pointer?) {
                    // Exceptions from onReleased are swallowed so none propagate into the native
                    // caller. This path neither enters the gate nor removes the token.
                    runCatching {
                        STATES[userData?.address() ?: 0L]?.onReleased?.invoke()
                    }
                }
            }
    }
}
