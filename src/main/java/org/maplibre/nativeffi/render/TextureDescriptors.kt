/*
 * Mutable descriptions of render targets for each backend. Borrowed textures give the caller's
 * texture with a logical extent plus its physical width and height. Owned textures and surfaces
 * give only the extent and a context. Every Vulkan descriptor carries one VulkanContextDescriptor
 * holding the instance, devices, queue and proc lookups. The OpenGL descriptor takes any
 * OpenGLContextDescriptor, such as the EGL or WGL one below.
 */
package org.maplibre.nativeffi.render

public class MetalBorrowedTextureDescriptor(
    public var extent: RenderTargetExtent,
    public var physicalWidth: Int,
    public var physicalHeight: Int,
    public var texture: NativePointer,
)

/**
 * All entries are raw native pointers except the graphics queue family index, which is an Int.
 */
public class VulkanContextDescriptor(
    public var instance: NativePointer,
    public var physicalDevice: NativePointer,
    public var device: NativePointer,
    public var graphicsQueue: NativePointer,
    public var graphicsQueueFamilyIndex: Int,
    public var getInstanceProcAddr: NativePointer,
    public var getDeviceProcAddr: NativePointer,
)

public class VulkanOwnedTextureDescriptor(
    public var extent: RenderTargetExtent,
    public var context: VulkanContextDescriptor,
)

/**
 * Format and layouts are native integer values, and finalLayout is null unless it is set.
 */
public class VulkanBorrowedTextureDescriptor(
    public var extent: RenderTargetExtent,
    public var physicalWidth: Int,
    public var physicalHeight: Int,
    public var context: VulkanContextDescriptor,
    public var image: VulkanHandle,
    public var imageView: VulkanHandle,
    public var format: Int,
    public var initialLayout: Int,
    public var finalLayout: Int? = null,
)

public class VulkanSurfaceDescriptor(
    public var extent: RenderTargetExtent,
    public var context: VulkanContextDescriptor,
    public var surface: VulkanHandle,
)

public class OpenGLBorrowedTextureDescriptor(
    public var extent: RenderTargetExtent,
    public var physicalWidth: Int,
    public var physicalHeight: Int,
    public var context: OpenGLContextDescriptor,
    public var texture: Long,
    public var target: Int,
)

/**
 * EGL and WGL contexts each carry a share context, a proc lookup and the ownership that
 * OpenGLContextDescriptor requires; EGL also names its display, config and client API.
 */
public class EglContextDescriptor(
    public var display: NativePointer,
    public var config: NativePointer,
    public var shareContext: NativePointer,
    public var getProcAddress: NativePointer,
    public var clientApi: OpenGLClientApi,
    override var ownership: OpenGLContextOwnership,
) : OpenGLContextDescriptor

public class WglContextDescriptor(
    public var deviceContext: NativePointer,
    public var shareContext: NativePointer,
    public var getProcAddress: NativePointer,
    override var ownership: OpenGLContextOwnership,
) : OpenGLContextDescriptor
