package org.maplibre.nativeffi.render

import org.maplibre.nativeffi.NativeAccess

/** Converts this extent into a physical render target size. */
fun RenderTargetExtent.physicalSize(): PhysicalRenderTargetSize {
    // Must precede the native call below on every invocation.
    NativeAccess.ensureLoaded()
    val encoded = NativeAccess.renderTargetExtentPhysicalSize(this)
    return PhysicalRenderTargetSize(encoded.first, encoded.second)
}
