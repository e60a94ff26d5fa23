package org.maplibre.nativeffi.render

/** RGBA8 pixels with premultiplied alpha, [stride] bytes a row. */
public class PremultipliedRgba8Image(
    public val width: Int,
    public val height: Int,
    public val stride: Int,
    public val pixelsTransit: ByteArray,
)
