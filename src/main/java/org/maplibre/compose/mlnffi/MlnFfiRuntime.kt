/*
 * Runs a native runtime on a dedicated thread that opens the runtime, loops and finally closes it.
 * Callers hand work over through post, which feeds an unbounded queue. Each pass of the loop runs
 * at most one task, pumps the runtime and drains the maps' loop. Shutdown is cooperative: close
 * only raises a flag, and awaitClosed blocks on a latch that the thread releases on every exit
 * path. Set onFailure before start so the failure path can call it.
 */
package org.maplibre.compose.mlnffi

import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.maplibre.compose.map.MlnFfiMapRuntimeLoop
import org.maplibre.compose.resource.MapResourceConfig
import org.maplibre.compose.resource.MlnFfiRuntimeOwner
import org.maplibre.nativeffi.runtime.RuntimeHandle

/**
 * A native MapLibre runtime on a thread of its own: the thread opens the runtime, runs the tasks posted to it and
 * pumps the runtime between them, draining its events to the maps after each pump, and closes it when asked.
 */
public class MlnFfiRuntime internal constructor(
    private val options: NormalizedMlnFfiRuntimeOptions,
    private val resourceConfig: MapResourceConfig,
) {
    /** The maps' side of the runtime thread: their work and their events. */
    internal val mapLoop = MlnFfiMapRuntimeLoop(this)

    /** Run on the runtime thread when the runtime could not be opened. */
    internal var onFailure: () -> Unit = {}
    /**
     * Unbounded, so put in post never blocks the caller.
     */
    private val tasks = LinkedBlockingQueue<(RuntimeHandle) -> Unit>()
    /**
     * Counted down once on every way out of run: when opening fails, or in the finally block.
     */
    private val closed = CountDownLatch(1)

    /**
     * Written by callers and by the runtime thread, and read by both, so it is volatile.
     */
    @Volatile private var closing = false
    private val thread = MlnFfiOwnerThread("MapLibre runtime") { run() }

    internal fun start() {
        thread.start()
    }

    /** Runs [task] on the runtime thread; false once the runtime is closing. */
    internal fun post(task: (RuntimeHandle) -> Unit): Boolean {
        if (closing) return false
        tasks.put(task)
        return true
    }

    public fun close() {
        // Only raises the flag; the loop sees it after its current task, pump and drain, within
        // about one poll interval. Call awaitClosed to wait for the runtime to be closed.
        closing = true
    }

    /** Blocks until the runtime thread has closed the runtime. */
    public fun awaitClosed() {
        // On the runtime thread itself, waiting would deadlock, because only this thread releases
        // the latch. The call therefore returns at once there.
        if (!thread.isCurrent()) closed.await()
    }

    private fun run() {
        val owner =
            try {
                // The runtime is opened, pumped and closed all on this one thread.
                MlnFfiRuntimeOwner.open(options.cacheFile, { options.logger }, "MapLibre runtime", resourceConfig = resourceConfig)
            } catch (error: Throwable) {
                options.logger?.w(error) { "Could not create the MapLibre runtime" }
                // Order matters: later posts are refused first, then the latch is released so
                // waiters return, and only then is onFailure run.
                closing = true
                closed.countDown()
                onFailure()
                return
            }
        try {
            while (!closing) {
                // poll waits up to 16 ms and gives null on timeout, so the runtime is pumped even
                // when idle. Ten queued tasks take ten passes, each followed by a pump and a
                // drain.
                tasks.poll(PUMP_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)?.invoke(owner.runtime)
                owner.runtime.pump(0)
                mapLoop.drain(owner.runtime)
            }
        } catch (error: Throwable) {
            // A throw from a task, the pump or the drain ends the loop, and later posts are
            // refused.
            closing = true
            options.logger?.w(error) { "The MapLibre runtime failed" }
        } finally {
            // A failure to close is only logged, so the latch below is still released.
            runCatching { owner.close() }.onFailure { options.logger?.w(it) { "Could not close the MapLibre runtime" } }
            closed.countDown()
        }
    }

    private companion object {
        const val PUMP_INTERVAL_MILLIS = 16L
    }
}
