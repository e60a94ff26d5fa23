/*
 * Holds a Metal device pointer, which can be reassigned after construction.
 */
package org.maplibre.nativeffi.render

public class MetalContextDescriptor public constructor(
    public var device: NativePointer
)
