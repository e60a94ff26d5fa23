/*
 * Converts platform graphics context handles into FFI render descriptors. Vulkan handles convert
 * field by field, while OpenGL handles dispatch by subtype to the EGL or WGL conversion. Each raw
 * address is wrapped with NativePointer.ofAddress. Ownership is passed through unchanged and also
 * decides how the share context is filled, and for EGL the client API as well.
 */
package org.maplibre.compose.map

import org.maplibre.compose.mlnffi.EglContextHandles
import org.maplibre.compose.mlnffi.OpenGlContextHandles
import org.maplibre.compose.mlnffi.VulkanContextHandles
import org.maplibre.compose.mlnffi.WglContextHandles
import org.maplibre.nativeffi.render.EglContextDescriptor
import org.maplibre.nativeffi.render.NativePointer
import org.maplibre.nativeffi.render.OpenGLClientApi
import org.maplibre.nativeffi.render.OpenGLContextDescriptor
import org.maplibre.nativeffi.render.OpenGLContextOwnership
import org.maplibre.nativeffi.render.VulkanContextDescriptor
import org.maplibre.nativeffi.render.WglContextDescriptor

/**
 * The queue family index is the only field copied as a plain number; every other field is an
 * address turned into a pointer.
 */
private fun VulkanContextHandles.toFfi(): VulkanContextDescriptor = VulkanContextDescriptor(
    instance = NativePointer.ofAddress(this@toFfi.instance),
    physicalDevice = NativePointer.ofAddress(this@toFfi.physicalDevice),
    device = NativePointer.ofAddress(this@toFfi.device),
    graphicsQueue = NativePointer.ofAddress(this@toFfi.graphicsQueue),
    graphicsQueueFamilyIndex = this@toFfi.graphicsQueueFamilyIndex,
    getInstanceProcAddr = NativePointer.ofAddress(this@toFfi.getInstanceProcAddr),
    getDeviceProcAddr = NativePointer.ofAddress(this@toFfi.getDeviceProcAddr),
)

/**
 * The when has no else branch, so it compiles only while EglContextHandles and WglContextHandles
 * are the only subtypes of OpenGlContextHandles.
 */
private fun OpenGlContextHandles.toFfi(): OpenGLContextDescriptor = when (
    this
) {
    is EglContextHandles -> this.toFfi()
    is WglContextHandles -> this.toFfi()
}

private fun EglContextHandles.toFfi(): EglContextDescriptor = EglContextDescriptor(
    display = NativePointer.ofAddress(this@toFfi.display),
    config = NativePointer.ofAddress(this@toFfi.config),
    // A dedicated context shares with no other context
    shareContext = if (this@toFfi.ownership == OpenGLContextOwnership.DEDICATED) {
        NativePointer.NULL_POINTER
    } else {
        // Any ownership other than DEDICATED passes the caller's shareContext address through.
        NativePointer.ofAddress(this@toFfi.shareContext)
    },
    getProcAddress = NativePointer.ofAddress(this@toFfi.getProcAddress),
    // A dedicated context without a requested client API defaults to GLES
    clientApi = if (this@toFfi.ownership == OpenGLContextOwnership.DEDICATED && this@toFfi.clientApi == OpenGLClientApi.UNSPECIFIED) {
        OpenGLClientApi.GLES
    } else {
        // Other ownership modes, or an explicitly requested API, keep the caller's value.
        this@toFfi.clientApi
    },
    ownership = this@toFfi.ownership,
)

/**
 * Unlike EGL, the WGL descriptor has no config or client API, only the device context, share
 * context, proc loader and ownership.
 */
private fun WglContextHandles.toFfi(): WglContextDescriptor = WglContextDescriptor(
    deviceContext = NativePointer.ofAddress(this@toFfi.deviceContext),
    // A dedicated context shares with no other context
    shareContext = if (this@toFfi.ownership == OpenGLContextOwnership.DEDICATED) {
        NativePointer.NULL_POINTER
    } else {
        NativePointer.ofAddress(this@toFfi.shareContext)
    },
    getProcAddress = NativePointer.ofAddress(this@toFfi.getProcAddress),
    ownership = this@toFfi.ownership,
)
