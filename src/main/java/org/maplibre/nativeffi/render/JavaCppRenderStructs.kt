/*
 * Wraps public render and query values in native JavaCpp structs, reads selected members back into
 * plain Kotlin values, and releases the native side before returning. Each function opens a scope
 * or struct with use, which closes it after the block ends, even if a read throws. Every value
 * must therefore be copied out inside the block. The two snapshot classes hold these copies.
 * Metal, Vulkan and OpenGL descriptors share one snapshot shape.
 */
package org.maplibre.nativeffi.render

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.query.FeatureStateSelector
import org.maplibre.nativeffi.query.RenderedQueryGeometry

internal object JavaCppRenderStructs {
    /**
     * Optional members are null when their bit in fields is clear. The raw fields value is kept so
     * the mask can be compared directly.
     */
    internal data class FeatureStateSelectorSnapshot(
        val fields: Int,
        val sourceId: String,
        val sourceLayerId: String?,
        val featureId: String?,
        val stateKey: String?
    )

    /**
     * Slot meaning depends on the backend. Metal puts the texture address in firstPointer and
     * zeros elsewhere. Vulkan stores image, image view and final layout. OpenGL stores texture,
     * EGL display address and target.
     */
    internal data class RenderDescriptorSnapshot(
        val width: Int,
        val height: Int,
        val scaleFactor: Double,
        val firstPointer: Long,
        val secondPointer: Long,
        val extra: Int
    )

    /**
     * Only the native type tag is returned, read before the scope closes.
     */
    fun renderedQueryGeometryType(value: RenderedQueryGeometry): Int =
        RenderedQueryGeometryScope(value).use { info ->
            info.geometry.type()
        }

    fun featureStateSelectorSnapshot(value: FeatureStateSelector): FeatureStateSelectorSnapshot =
        FeatureStateSelectorScope(value).use { selector ->
            // Bits in fields mark which optional selector members are set.
            val fields = selector.selector.fields()
            // sourceId is read whatever the mask says. With fields = 5 (bits 1 and 4),
            // sourceLayerId and stateKey are read and featureId stays null.
            FeatureStateSelectorSnapshot(
                fields = fields,
                sourceId = selector.selector.source_id().stringView(),
                sourceLayerId = if (fields and 1 != 0) {
                    selector.selector.source_layer_id().stringView()
                } else {
                    null
                },
                featureId = if (fields and 2 != 0) {
                    selector.selector.feature_id().stringView()
                } else {
                    null
                },
                stateKey = if (fields and 4 != 0) {
                    selector.selector.state_key().stringView()
                } else {
                    null
                }
            )
        }

    /**
     * Writes the four values into a fresh native struct through chained setters, then converts
     * that struct back.
     */
    fun textureImageInfoSnapshot(
        width: Int,
        height: Int,
        stride: Int,
        byteLength: Long
    ): TextureImageInfo =
        MaplibreNativeC.mln_texture_image_info().use { info ->
            info.width(width)
                .height(height)
                .stride(stride)
                .byte_length(byteLength)
            // Must run inside use because info is closed once the block returns.
            info.textureImageInfo()
        }

    /**
     * Metal supplies a single texture handle, so the second pointer and extra slots are fixed at
     * zero.
     */
    fun metalSnapshot(value: MetalBorrowedTextureDescriptor): RenderDescriptorSnapshot =
        metalBorrowedTextureDescriptor(value).use { descriptor ->
            RenderDescriptorSnapshot(
                width = descriptor.extent().width(),
                height = descriptor.extent().height(),
                scaleFactor = descriptor.extent().scale_factor(),
                firstPointer = descriptor.texture().address(),
                secondPointer = 0,
                extra = 0
            )
        }

    /**
     * Vulkan handles are already numeric values, so no address() call is needed.
     */
    fun vulkanSnapshot(value: VulkanBorrowedTextureDescriptor): RenderDescriptorSnapshot =
        vulkanBorrowedTextureDescriptor(value).use { descriptor ->
            RenderDescriptorSnapshot(
                width = descriptor.extent().width(),
                height = descriptor.extent().height(),
                scaleFactor = descriptor.extent().scale_factor(),
                firstPointer = descriptor.image(),
                secondPointer = descriptor.image_view(),
                extra = descriptor.final_layout()
            )
        }

    /**
     * Reads the display through the EGL branch of the context data.
     */
    fun openGlSnapshot(value: OpenGLBorrowedTextureDescriptor): RenderDescriptorSnapshot =
        openglBorrowedTextureDescriptor(value).use { descriptor ->
            RenderDescriptorSnapshot(
                width = descriptor.extent().width(),
                height = descriptor.extent().height(),
                scaleFactor = descriptor.extent().scale_factor(),
                firstPointer = descriptor.texture(),
                secondPointer = descriptor.context().data_egl().display().address(),
                extra = descriptor.target()
            )
        }
}
