package org.maplibre.compose.map

/**
 * A live read handle to an image in the current style.
 */
public sealed interface StyleImageHandle {
    /**
     * The style image id.
     */
    public val id: String

    /**
     * This handle as a mutable image handle when the image can be mutated, or null otherwise.
     */
    public val asMutable: MutableStyleImageHandle?
}
