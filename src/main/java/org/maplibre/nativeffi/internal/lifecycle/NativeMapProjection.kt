/*
 * Wraps a raw Long as a map projection handle, with no boxing in most uses.
 */
package org.maplibre.nativeffi.internal.lifecycle

import kotlin.jvm.JvmInline

@JvmInline internal value class NativeMapProjection(override val raw: Long) : NativeHandle
