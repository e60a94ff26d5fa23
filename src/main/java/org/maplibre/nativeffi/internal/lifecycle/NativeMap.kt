/*
 * Wraps a raw Long as a map handle, distinct from other handle types.
 */
package org.maplibre.nativeffi.internal.lifecycle

import kotlin.jvm.JvmInline

@JvmInline internal value class NativeMap(override val raw: Long) : NativeHandle
