/*
 * Carries native graphics-context handles from a host as plain Long addresses, with one class for
 * Vulkan and an OpenGL family under a sealed interface. The interface exposes what every OpenGL
 * host gives: the share context, the proc-address lookup and the ownership. A consumer matches on
 * the two sealed cases to reach the platform part, which is the EGL display, config and client API
 * or the WGL device context.
 */
package org.maplibre.compose.mlnffi

import org.maplibre.nativeffi.render.OpenGLClientApi
import org.maplibre.nativeffi.render.OpenGLContextOwnership

/** The addresses of a Vulkan context that a host hands a native presentation. */
internal class VulkanContextHandles(
    val instance: Long,
    val physicalDevice: Long,
    val device: Long,
    val graphicsQueue: Long,
    val graphicsQueueFamilyIndex: Int,
    val getInstanceProcAddr: Long,
    val getDeviceProcAddr: Long,
)

/** The addresses of an OpenGL context that a host hands a native presentation: EGL or WGL. */
internal sealed interface OpenGlContextHandles {
    val shareContext: Long
    val getProcAddress: Long
    val ownership: OpenGLContextOwnership
}

/**
 * EGL case: adds the display, the config and the client API to the shared OpenGL fields.
 */
internal class EglContextHandles(
    val display: Long,
    val config: Long,
    override val shareContext: Long,
    override val getProcAddress: Long,
    val clientApi: OpenGLClientApi,
    override val ownership: OpenGLContextOwnership,
) : OpenGlContextHandles

/**
 * WGL case: adds only the device context to the shared OpenGL fields.
 */
internal class WglContextHandles(
    val deviceContext: Long,
    override val shareContext: Long,
    override val getProcAddress: Long,
    override val ownership: OpenGLContextOwnership,
) : OpenGlContextHandles
