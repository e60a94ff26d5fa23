/*
 * Wraps a raw Long as a typed handle for an offline region list.
 */
package org.maplibre.nativeffi.internal.lifecycle

import kotlin.jvm.JvmInline

@JvmInline internal value class NativeOfflineRegionList(override val raw: Long) : NativeHandle
