/*
 * Wraps a raw Long as a typed handle for an offline region snapshot.
 */
package org.maplibre.nativeffi.internal.lifecycle

import kotlin.jvm.JvmInline

@JvmInline internal value class NativeOfflineRegionSnapshot(override val raw: Long) : NativeHandle
