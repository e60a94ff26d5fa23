/*
 * Describes a frame in an owned texture for each backend: Metal, Vulkan and OpenGL. All three
 * share the frame scope, generation, logical size, scale factor and frame id. The remaining fields
 * are backend handles and native format values kept as plain integers.
 */
package org.maplibre.nativeffi.render

public class MetalOwnedTextureFrame(
    public val scope: FrameScope,
    public val generation: Long,
    public val width: Int,
    public val height: Int,
    public val scaleFactor: Double,
    public val frameId: Long,
    public val texture: NativePointer,
    public val device: NativePointer,
    public val pixelFormat: Int,
)

/**
 * Vulkan's image and image view are VulkanHandles, and its device is a NativePointer.
 */
public class VulkanOwnedTextureFrame(
    public val scope: FrameScope,
    public val generation: Long,
    public val width: Int,
    public val height: Int,
    public val scaleFactor: Double,
    public val frameId: Long,
    public val image: VulkanHandle,
    public val imageView: VulkanHandle,
    public val device: NativePointer,
    public val format: Int,
    public val layout: Int,
)

/**
 * OpenGL's texture is a plain Long that carries no frame scope of its own, unlike the Metal and
 * Vulkan handles.
 */
public class OpenGLOwnedTextureFrame(
    public val scope: FrameScope,
    public val generation: Long,
    public val width: Int,
    public val height: Int,
    public val scaleFactor: Double,
    public val frameId: Long,
    public val texture: Long,
    public val target: Int,
    public val internalFormat: Int,
    public val format: Int,
    public val type: Int,
)
