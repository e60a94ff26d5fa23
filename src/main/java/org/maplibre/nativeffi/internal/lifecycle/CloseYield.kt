/*
 * Gives other threads a scheduler hint to run while something is closing.
 */
package org.maplibre.nativeffi.internal.lifecycle

internal fun yieldWhileClosing() {
    Thread.yield()
}
