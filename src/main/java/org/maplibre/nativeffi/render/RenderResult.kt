package org.maplibre.nativeffi.render

/** Outcome of one render call, as the native core reports it. */
@JvmInline
public value class RenderResult(public val nativeValue: Int)
