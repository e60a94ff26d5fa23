package org.maplibre.compose.map

/**
 * The declarative images of the current or loading style.
 *
 * ```kotlin
 * mapControlState.style.images["marker"].asMutable
 * ```
 */
public class StyleImages internal constructor(
    private val style: MapStyleState,
) {
    /**
     * Sets the image registered as [id], replacing an existing one.
     */
    public fun set(
        id: String,
        image: ResolvedStyleImage,
    ): Unit = setAll(mapOf(id to image))

    /**
     * Sets every entry of [images], replacing images registered with the same ids.
     */
    public fun setAll(images: Map<String, ResolvedStyleImage>): Unit = style.owner.resourceCommands.set(images)

    /**
     * Removes the image registered as [id] if present.
     */
    public fun remove(id: String): Unit = style.owner.resourceCommands.removeImage(id)

    /**
     * Gets a live read handle to the image registered as [id].
     */
    public suspend operator fun get(id: String): StyleImageHandle = style.owner.resourceCommands.image(id)
}
