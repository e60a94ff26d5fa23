/*
 * Wraps a raw Long as a typed handle for GeoJSON source data.
 */
package org.maplibre.nativeffi.internal.lifecycle

import kotlin.jvm.JvmInline

@JvmInline internal value class NativeGeoJsonSourceData(override val raw: Long) : NativeHandle
