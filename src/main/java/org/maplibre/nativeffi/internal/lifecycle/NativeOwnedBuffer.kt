/*
 * Wraps a raw Long as a typed handle for an owned buffer.
 */
package org.maplibre.nativeffi.internal.lifecycle

import kotlin.jvm.JvmInline

@JvmInline internal value class NativeOwnedBuffer(override val raw: Long) : NativeHandle
