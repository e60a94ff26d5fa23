/*
 * Reads a resource URL fully into memory on Android and wraps each non-VM failure in
 * MlnFfiResourceReadException with a coarse failure kind.
 */
package org.maplibre.compose.resource

import java.io.FileNotFoundException
import java.net.URI
import java.net.URISyntaxException
import org.maplibre.compose.mlnffi.AndroidMlnFfiPlatform

@Throws(MlnFfiResourceReadException::class)
internal actual fun readPlatformResourceBytes(url: String): ByteArray = try {
    val uri = URI(url)
    val path = uri.path
    val input = if (uri.scheme == "file" && path?.startsWith("/android_asset/") == true) {
        AndroidMlnFfiPlatform.applicationContext.assets.open(
            path.removePrefix("/android_asset/"),
        )
    } else {
        uri.toURL().openStream()
    }
    input.use { it.readBytes() }
} catch (error: Throwable) {
    // VM errors such as OutOfMemoryError propagate unwrapped.
    if (error is VirtualMachineError) throw error
    throw MlnFfiResourceReadException(classify(error), error)
}

private fun classify(error: Throwable): MlnFfiResourceReadFailure = when (error) {
    is FileNotFoundException -> MlnFfiResourceReadFailure.NotFound
    is URISyntaxException -> MlnFfiResourceReadFailure.InvalidUrl
    else -> MlnFfiResourceReadFailure.Unreadable
}
