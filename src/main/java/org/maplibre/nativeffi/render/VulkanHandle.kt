/*
 * Keeps a 64-bit Vulkan handle as a Long with an optional frame scope: of makes an unscoped
 * handle, and scoped ties one to a frame.
 */
package org.maplibre.nativeffi.render

/** A Vulkan non-dispatchable handle (64 bits); frame-scoped handles are valid only while their frame is held. */
public class VulkanHandle private constructor(
    public val bits: Long,
    internal val scope: FrameScope?,
) {
    public companion object {
        public fun of(bits: Long): VulkanHandle = VulkanHandle(bits, null)

        internal fun scoped(bits: Long, scope: FrameScope): VulkanHandle = VulkanHandle(bits, scope)
    }
}
