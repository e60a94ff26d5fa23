/*
 * Starts from the native default runtime options and sets the cache path only when one is given,
 * after checking it as a C string. close frees the struct.
 */
package org.maplibre.nativeffi.runtime

import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

internal class RuntimeOptionsScope(value: RuntimeOptions) : AutoCloseable {
    val options: MaplibreNativeC.mln_runtime_options = MaplibreNativeC.mln_runtime_options_default().apply {
        value.cachePath?.let {
            JavaCppSupport.requireValidCString(it)
            cache_path(it)
        }
    }

    override fun close() {
        options.close()
    }
}
