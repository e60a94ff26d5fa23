/*
 * Options for creating a runtime; the cache path is unset by default.
 */
package org.maplibre.nativeffi.runtime

public class RuntimeOptions() {
    /** The offline database file; null keeps the cache in memory. */
    public var cachePath: String? = null
}
