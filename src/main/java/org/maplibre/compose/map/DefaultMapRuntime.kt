/*
 * Holds one process-wide map runtime that is created the first time instance is read. It uses the
 * options stored by configure, or the standard options if configure was never called. A shared
 * ReentrantLock guards both current and options, so configure must run before that first read, and
 * after it configure throws IllegalStateException. clearForTest resets both fields and closes the
 * previous runtime after leaving the lock.
 */
package org.maplibre.compose.map

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Owns Maplibre-compose's lazily-created default map runtime. */
public object DefaultMapRuntime {
  private val lock = ReentrantLock()
  private var current: MapRuntime? = null
  private var options: MapRuntimeOptions? = null

  public val instance: MapRuntime
    get() =
      lock.withLock {
        val existing = current
        if (existing != null) return@withLock existing

        val runtime = createMapRuntime(options ?: MapRuntimeOptions.standard)
        current = runtime
        runtime
      }

  /** Sets default runtime options before [instance] is first read. */
  public fun configure(
    from: MapRuntimeOptions = MapRuntimeOptions.standard,
    block: MapRuntimeOptions.Builder.() -> Unit = {},
  ) {
    // The options are built before the lock is taken, so the builder block never runs while the
    // lock is held.
    val nextOptions = MapRuntimeOptions(from, block)
    lock.withLock {
      check(current == null) {
        "The default map runtime already exists; configure it before the first use"
      }
      options = nextOptions
    }
  }

  internal fun clearForTest(): MapRuntime? {
    val runtime: MapRuntime?
    lock.withLock {
      options = null
      runtime = current
      current = null
    }
    runtime?.close()
    return runtime
  }
}
