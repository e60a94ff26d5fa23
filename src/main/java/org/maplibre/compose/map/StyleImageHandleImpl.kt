/*
 * Backs a style image handle tied to one binding and to the image identity seen when the handle
 * was created. Both asMutable and remove require an open owner and a handle not yet removed. They
 * act only while that identity, the binding and its load state are still current.
 */
package org.maplibre.compose.map

import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.style.StyleBinding

internal class StyleImageHandleImpl(
    override val id: String,
    private val style: MapStyleState,
    private val binding: StyleBinding,
) : StyleImageHandle {
    private val identity = binding.identity.images[id]

    @Volatile
    private var removed = false

    override val asMutable: MutableStyleImageHandle?
        get() = if (begin() && style.isImageWritable(id)) MutableStyleImageHandleImpl(this) else null

    fun remove() {
        if (!begin()) {
            binding.logger?.w { "Image '$id' ignored its removal: the handle has expired" }
            return
        }

        style.requireImageWritable(id)
        // Once this callback sets removed, later calls to begin throw.
        style.owner.resourceCommands.removeImage(id, binding, identity) { removed = true }
    }

    private fun begin(): Boolean {
        style.owner.requireOpen()

        val current = binding.identity.images.isCurrent(id, identity)
        check(!removed) { "Image '$id' was removed through this handle" }
        return current && style.owner.isCurrent(binding) && binding.isLoaded()
    }
}
