/*
 * Tracks the camera animations started on a native map and resumes each waiting caller when its
 * animation ends. start tags the animation with a fresh id and records its continuation. onEvent
 * follows the camera's will-change and is-changing events against its did-change and
 * transition-finished events. drained, called after each batch of events, resumes every caller
 * once the camera is still. Starting an unanchored transition resumes the unanchored ones before
 * it.
 */
package org.maplibre.compose.map

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.maplibre.nativeffi.camera.AnimationOptions
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.runtime.RuntimeEvent
import org.maplibre.nativeffi.runtime.RuntimeEventMask

/**
 * The camera transitions running on a session's native map, used on the runtime thread. Each gets a transition id in
 * its animation options, and its caller resumes when it ends: at the first events drain in which the map's camera is
 * no longer changing (the renderer stand-in jumps and reports nothing, so there at the next drain), or when a newer
 * transition or gesture takes the camera over.
 */
internal class CameraTransitions {
    /**
     * anchored marks a transition that turns about a screen point, which may run beside others.
     */
    private class Transition(val continuation: CancellableContinuation<Unit>, val anchored: Boolean)

    /**
     * Insertion order, so finishing resumes callers in the order their transitions started.
     */
    private val running = LinkedHashMap<Long, Transition>()
    /**
     * Ids start at 1 and only grow, so each transition on this instance gets its own.
     */
    private var nextId = 1L
    /**
     * True from a will-change or is-changing event until a did-change or transition-finished
     * event.
     */
    private var changing = false

    val isIdle: Boolean get() = running.isEmpty()

    fun start(
        map: MapHandle,
        animation: AnimationOptions,
        continuation: CancellableContinuation<Unit>,
        anchored: Boolean,
        start: (MapHandle, AnimationOptions) -> Unit,
    ) {
        // An unanchored transition moves the centre, so it replaces the running ones; an anchored one turns about a
        // screen point beside them.
        if (!anchored) finish { !it.anchored }
        val id = nextId++
        animation.transitionId = id
        running[id] = Transition(continuation, anchored)
        // A start that throws is forgotten, and its caller gets the error, unless its continuation
        // was already cancelled.
        try {
            start(map, animation)
        } catch (error: Exception) {
            running.remove(id)
            if (continuation.isActive) continuation.resumeWithException(error)
        }
    }

    /** A drained event of the map: the camera changes until it did change or its transition finished. */
    fun onEvent(event: RuntimeEvent) {
        when {
            // With both masks matched, the test is whether the event is either kind.
            event.isOf(RuntimeEventMask.MAP_CAMERA_WILL_CHANGE + RuntimeEventMask.MAP_CAMERA_IS_CHANGING) -> changing = true
            event.isOf(RuntimeEventMask.MAP_CAMERA_DID_CHANGE + RuntimeEventMask.MAP_CAMERA_TRANSITION_FINISHED) -> changing = false
        }
    }

    /**
     * Called after a batch of events; callers resume only if the batch left the camera still.
     */
    fun drained() {
        if (!changing) finishAll()
    }

    fun finishAll() = finish { true }

    private fun finish(which: (Transition) -> Boolean) {
        // Collected first, so entries are removed outside the iteration. Cancelled continuations
        // are dropped without being resumed.
        val ended = running.entries.filter { which(it.value) }
        for ((id, transition) in ended) {
            running.remove(id)
            if (transition.continuation.isActive) transition.continuation.resume(Unit)
        }
    }
}

/** Whether the event's type is in [mask]; event types are numbered as the bits of the event mask. */
internal fun RuntimeEvent.isOf(mask: RuntimeEventMask): Boolean = (1L shl type.nativeValue) and mask.bits != 0L
