/*
 * Dispatches the runtime's drained events to per-map listeners kept in an insertion-ordered map
 * keyed by native handle. drain reads and prunes the same map that register and unregister change.
 * Closed maps are removed during the notification pass after each drain.
 */
package org.maplibre.compose.map

import org.maplibre.compose.mlnffi.MlnFfiRuntime
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.runtime.RuntimeEvent
import org.maplibre.nativeffi.runtime.RuntimeHandle

/**
 * The maps' side of a runtime's thread: work posted for them runs there, and after each pump the loop drains the
 * runtime's events, hands each to the map it came from and then tells every registered map that its events are
 * drained. The map registry is used on the runtime thread only.
 */
internal class MlnFfiMapRuntimeLoop(private val runtime: MlnFfiRuntime) {
    private class Listener(val onEvent: (RuntimeEvent) -> Unit, val onEventsDrained: (MapHandle) -> Unit)

    /**
     * A LinkedHashMap, so drain notifications go out in registration order.
     */
    private val maps = LinkedHashMap<MapHandle, Listener>()

    /** Runs [task] on the runtime thread; false once the runtime is closing. */
    fun post(task: (RuntimeHandle) -> Unit): Boolean = runtime.post(task)

    fun register(map: MapHandle, onEvent: (RuntimeEvent) -> Unit, onEventsDrained: (MapHandle) -> Unit) {
        /**
         * Registering the same handle again replaces its listener.
         */
        maps[map] = Listener(onEvent, onEventsDrained)
    }

    fun unregister(map: MapHandle) {
        maps.remove(map)
    }

    /** After a pump: the events of [handle] go to their maps, then each open map hears that the drain is over. */
    fun drain(handle: RuntimeHandle) {
        do {
            val batch = handle.drainEvents()
            // Events with no map, or for a map that is not registered, are dropped.
            for (event in batch.events) event.map?.let { maps[it] }?.onEvent?.invoke(event)
        } while (batch.events.isNotEmpty() && batch.remainingCount > 0)
        // Iterates over a copy of the entries, so removing maps inside the loop is allowed; a
        // closed map is dropped without hearing of the drain.
        for ((map, listener) in maps.entries.toList()) {
            if (map.isClosed) maps.remove(map) else listener.onEventsDrained(map)
        }
    }
}
