/*
 * Wraps a raw Long as a typed handle for a queried feature list.
 */
package org.maplibre.nativeffi.internal.lifecycle

import kotlin.jvm.JvmInline

@JvmInline internal value class NativeQueriedFeatureList(override val raw: Long) : NativeHandle
