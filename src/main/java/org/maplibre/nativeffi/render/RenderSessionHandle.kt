/*
 * Translates Kotlin render-target descriptors into JavaCPP native descriptor structs, and native
 * frame, texture-info and query-result structs back into Kotlin values. Each descriptor builder
 * starts from the native library's default struct and overwrites only the fields it knows, using
 * shared private helpers for the extent, the Vulkan context and the OpenGL context. Pointers cross
 * the boundary as raw addresses: pointerOrNull turns a Kotlin NativePointer into a JavaCPP
 * Pointer, and address turns a JavaCPP Pointer back into a Long, with 0 for null. Frame
 * conversions attach the caller's FrameScope to every pointer or handle they wrap.
 */
package org.maplibre.nativeffi.render

import org.bytedeco.javacpp.BytePointer
import org.bytedeco.javacpp.Pointer
import org.bytedeco.javacpp.SizeTPointer
import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.status.Status
import org.maplibre.nativeffi.map.AddressPointer
import org.maplibre.nativeffi.query.QueriedFeature

internal fun metalOwnedTextureDescriptor(descriptor: MetalOwnedTextureDescriptor):
    MaplibreNativeC.mln_metal_owned_texture_descriptor {
    // Because this starts from the native default, any field this function does not set keeps the
    // library's default value.
    val nativeDescriptor = MaplibreNativeC.mln_metal_owned_texture_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    nativeDescriptor.context().device(descriptor.context.device.pointerOrNull())
    return nativeDescriptor
}

internal fun metalBorrowedTextureDescriptor(descriptor: MetalBorrowedTextureDescriptor):
    MaplibreNativeC.mln_metal_borrowed_texture_descriptor {
    val nativeDescriptor = MaplibreNativeC.mln_metal_borrowed_texture_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    // Borrowed descriptors carry the physical pixel size as its own fields, apart from the width,
    // height and scale factor in the extent.
    nativeDescriptor.physical_width(descriptor.physicalWidth)
    nativeDescriptor.physical_height(descriptor.physicalHeight)
    nativeDescriptor.texture(descriptor.texture.pointerOrNull())
    return nativeDescriptor
}

internal fun metalSurfaceDescriptor(descriptor: MetalSurfaceDescriptor):
    MaplibreNativeC.mln_metal_surface_descriptor {
    val nativeDescriptor = MaplibreNativeC.mln_metal_surface_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    nativeDescriptor.context().device(descriptor.context.device.pointerOrNull())
    nativeDescriptor.layer(descriptor.layer.pointerOrNull())
    return nativeDescriptor
}

internal fun vulkanOwnedTextureDescriptor(descriptor: VulkanOwnedTextureDescriptor):
    MaplibreNativeC.mln_vulkan_owned_texture_descriptor {
    val nativeDescriptor = MaplibreNativeC.mln_vulkan_owned_texture_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    nativeDescriptor.context().setVulkanContext(descriptor.context)
    return nativeDescriptor
}

internal fun vulkanBorrowedTextureDescriptor(descriptor: VulkanBorrowedTextureDescriptor):
    MaplibreNativeC.mln_vulkan_borrowed_texture_descriptor {
    val nativeDescriptor = MaplibreNativeC.mln_vulkan_borrowed_texture_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    nativeDescriptor.physical_width(descriptor.physicalWidth)
    nativeDescriptor.physical_height(descriptor.physicalHeight)
    nativeDescriptor.context().setVulkanContext(descriptor.context)
    // Vulkan handles are passed as their raw bits, not wrapped as Pointer objects like the context
    // fields.
    nativeDescriptor.image(descriptor.image.bits)
    nativeDescriptor.image_view(descriptor.imageView.bits)
    nativeDescriptor.format(descriptor.format)
    nativeDescriptor.initial_layout(descriptor.initialLayout)
    // final_layout is written only when a layout was given; when it is null, the native default
    // stays in place.
    descriptor.finalLayout?.let(nativeDescriptor::final_layout)
    return nativeDescriptor
}

internal fun vulkanSurfaceDescriptor(descriptor: VulkanSurfaceDescriptor):
    MaplibreNativeC.mln_vulkan_surface_descriptor {
    val nativeDescriptor = MaplibreNativeC.mln_vulkan_surface_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    nativeDescriptor.context().setVulkanContext(descriptor.context)
    nativeDescriptor.surface(descriptor.surface.bits)
    return nativeDescriptor
}

internal fun openglOwnedTextureDescriptor(descriptor: OpenGLOwnedTextureDescriptor):
    MaplibreNativeC.mln_opengl_owned_texture_descriptor {
    val nativeDescriptor = MaplibreNativeC.mln_opengl_owned_texture_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    nativeDescriptor.context().setOpenGLContext(descriptor.context)
    return nativeDescriptor
}

internal fun openglBorrowedTextureDescriptor(descriptor: OpenGLBorrowedTextureDescriptor):
    MaplibreNativeC.mln_opengl_borrowed_texture_descriptor {
    val nativeDescriptor = MaplibreNativeC.mln_opengl_borrowed_texture_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    nativeDescriptor.physical_width(descriptor.physicalWidth)
    nativeDescriptor.physical_height(descriptor.physicalHeight)
    nativeDescriptor.context().setOpenGLContext(descriptor.context)
    nativeDescriptor.texture(descriptor.texture)
    nativeDescriptor.target(descriptor.target)
    return nativeDescriptor
}

internal fun openglSurfaceDescriptor(descriptor: OpenGLSurfaceDescriptor):
    MaplibreNativeC.mln_opengl_surface_descriptor {
    val nativeDescriptor = MaplibreNativeC.mln_opengl_surface_descriptor_default()
    nativeDescriptor.extent().setExtent(descriptor.extent)
    nativeDescriptor.context().setOpenGLContext(descriptor.context)
    nativeDescriptor.surface(descriptor.surface.pointerOrNull())
    return nativeDescriptor
}

/**
 * Copies width, height and scale factor into the extent struct that all nine descriptor builders
 * fill.
 */
private fun MaplibreNativeC.mln_render_target_extent.setExtent(extent: RenderTargetExtent) {
    width(extent.width)
    height(extent.height)
    scale_factor(extent.scaleFactor)
}

/**
 * Each pointer field receives null when the Kotlin NativePointer is null, and otherwise an
 * AddressPointer at the same address.
 */
private fun MaplibreNativeC.mln_vulkan_context_descriptor.setVulkanContext(
    context: VulkanContextDescriptor,
) {
    instance(context.instance.pointerOrNull())
    physical_device(context.physicalDevice.pointerOrNull())
    device(context.device.pointerOrNull())
    graphics_queue(context.graphicsQueue.pointerOrNull())
    graphics_queue_family_index(context.graphicsQueueFamilyIndex)
    get_instance_proc_addr(context.getInstanceProcAddr.pointerOrNull())
    get_device_proc_addr(context.getDeviceProcAddr.pointerOrNull())
}

private fun MaplibreNativeC.mln_opengl_context_descriptor.setOpenGLContext(
    context: OpenGLContextDescriptor,
) {
    // The size field is filled from the struct's own sizeof, and so is the size of whichever
    // platform block is filled below.
    size(sizeof())
    ownership(context.ownership.nativeValue)
    // Only the platform block that matches the descriptor's subtype is filled; the other block is
    // left as the default struct had it.
    when (context) {
        is WglContextDescriptor -> {
            // 1 selects the WGL platform data
            platform(1)
            val wgl = data_wgl()
            wgl.size(wgl.sizeof())
            wgl.device_context(context.deviceContext.pointerOrNull())
            wgl.share_context(context.shareContext.pointerOrNull())
            wgl.get_proc_address(context.getProcAddress.pointerOrNull())
        }
        is EglContextDescriptor -> {
            // 2 selects the EGL platform data
            platform(2)
            val egl = data_egl()
            egl.size(egl.sizeof())
            egl.display(context.display.pointerOrNull())
            egl.config(context.config.pointerOrNull())
            egl.share_context(context.shareContext.pointerOrNull())
            egl.client_api(context.clientApi.nativeValue)
            egl.get_proc_address(context.getProcAddress.pointerOrNull())
        }
    }
}

/**
 * Copies the native image info and rejects a byte length that does not fit in a signed Long.
 */
internal fun MaplibreNativeC.mln_texture_image_info.textureImageInfo(): TextureImageInfo =
    TextureImageInfo(
        width = width(),
        height = height(),
        stride = stride(),
        byteLength = byte_length().checkedSizeT("texture image byte length"),
    )

/**
 * A size_t above Long.MAX_VALUE arrives as a negative Long, so require turns that case into an
 * IllegalArgumentException naming the field; zero and positive values pass through unchanged.
 */
private fun Long.checkedSizeT(name: String): Long {
    require(this >= 0) { "$name exceeds Long.MAX_VALUE" }
    return this
}

internal fun MaplibreNativeC.mln_metal_owned_texture_frame.metalOwnedTextureFrame(scope: FrameScope):
    MetalOwnedTextureFrame =
    MetalOwnedTextureFrame(
        scope = scope,
        generation = generation(),
        width = width(),
        height = height(),
        scaleFactor = scale_factor(),
        frameId = frame_id(),
        texture = NativePointer.scoped(address(texture()), scope),
        device = NativePointer.scoped(address(device()), scope),
        pixelFormat = pixel_format(),
    )

internal fun MaplibreNativeC.mln_vulkan_owned_texture_frame.vulkanOwnedTextureFrame(scope: FrameScope):
    VulkanOwnedTextureFrame =
    VulkanOwnedTextureFrame(
        scope = scope,
        generation = generation(),
        width = width(),
        height = height(),
        scaleFactor = scale_factor(),
        frameId = frame_id(),
        image = VulkanHandle.scoped(image(), scope),
        imageView = VulkanHandle.scoped(image_view(), scope),
        device = NativePointer.scoped(address(device()), scope),
        format = format(),
        layout = layout(),
    )

internal fun MaplibreNativeC.mln_opengl_owned_texture_frame.openglOwnedTextureFrame(scope: FrameScope):
    OpenGLOwnedTextureFrame =
    OpenGLOwnedTextureFrame(
        scope = scope,
        generation = generation(),
        width = width(),
        height = height(),
        scaleFactor = scale_factor(),
        frameId = frame_id(),
        texture = texture(),
        target = target(),
        internalFormat = internal_format(),
        format = format(),
        type = type(),
    )

/**
 * A Kotlin null and a JavaCPP pointer whose address is null both map to 0.
 */
internal fun address(pointer: Pointer?): Long = if (pointer == null || pointer.isNull) 0 else pointer.address()

internal fun MaplibreNativeC.mln_buffer_view.stringView(): String {
    // Math.toIntExact throws ArithmeticException when the native size exceeds Int.MAX_VALUE, which
    // a ByteArray cannot hold.
    val byteLength = Math.toIntExact(size())
    // A zero-length view returns before data() is wrapped, so its data pointer is never read.
    if (byteLength == 0) {
        return ""
    }
    val bytes = ByteArray(byteLength)
    BytePointer(data()).get(bytes, 0, byteLength)
    // Bytes are decoded as UTF-8, and String(ByteArray, Charset) replaces malformed sequences with
    // replacement characters.
    return String(bytes, Charsets.UTF_8)
}

/** Converts and releases exactly one native feature-list handle on every control-flow path. */
internal fun Long.queriedFeatureList(): List<QueriedFeature> {
    try {
        // A zero handle fails here inside the try, so the finally block still runs the destroy
        // call.
        require(this != 0L) { "mln_queried_feature_list returned the null handle" }
        // count is a one-element native size_t buffer that the count call fills; use frees it on
        // exit.
        SizeTPointer(1).use { count ->
            Status.check(MaplibreNativeC.mln_queried_feature_list_count(this, count))
            // Example: a count of 3 gives indexes 0, 1 and 2 below and a list pre-sized for three
            // entries; a count above Int.MAX_VALUE throws ArithmeticException.
            val featureCount = Math.toIntExact(count.get())
            val features = ArrayList<QueriedFeature>(featureCount)
            repeat(featureCount) { index ->
                MaplibreNativeC.mln_queried_feature().use { feature ->
                    feature.size(feature.sizeof())
                    Status.check(
                        MaplibreNativeC.mln_queried_feature_list_get(
                            this,
                            index,
                            feature,
                        ),
                    )
                    features += feature.queriedFeature()
                }
            }
            // Returning from inside use and try still runs both the count buffer release and the
            // list destroy.
            return features
        }
    } finally {
        // Runs on success, on the require failure and on any exception from the native calls, so
        // the handle reaches destroy on each path.
        MaplibreNativeC.mln_queried_feature_list_destroy(this)
    }
}

private fun MaplibreNativeC.mln_queried_feature.queriedFeature(): QueriedFeature {
    // fields() is a bit set: bit value 1 gates sourceId, 2 gates sourceLayerId and 4 gates state,
    // while feature is read unconditionally. Example: fields 5 yields sourceId and state, with
    // sourceLayerId null.
    val optionalFields = fields()
    return QueriedFeature(
        feature = JavaCppSupport.byteArray(feature().data(), feature().size()),
        sourceId = if (optionalFields and 1 != 0) {
            source_id().stringView()
        } else {
            null
        },
        sourceLayerId = if (optionalFields and 2 != 0) {
            source_layer_id().stringView()
        } else {
            null
        },
        state = if (optionalFields and 4 != 0) {
            JavaCppSupport.byteArray(state().data(), state().size())
        } else {
            null
        },
    )
}

/**
 * A null NativePointer becomes Kotlin null; any other becomes an AddressPointer over the same
 * address.
 */
private fun NativePointer.pointerOrNull(): Pointer? = if (isNull) null else AddressPointer(address)

/**
 * Copies latitude and longitude from the native struct into a Kotlin LatLng.
 */
private fun MaplibreNativeC.mln_lat_lng.latLng(): LatLng =
    LatLng(latitude = latitude(), longitude = longitude())
