package org.maplibre.nativeffi.render

/** Dimensions, row stride and byte length of a texture image. */
data class TextureImageInfo(
    val width: Int,
    val height: Int,
    val stride: Int,
    val byteLength: Long,
)
