/*
 * Native integer camera change mode; the private constructor limits values to IMMEDIATE (0) and
 * ANIMATED (1).
 */
package org.maplibre.nativeffi.runtime

import kotlin.jvm.JvmInline

@JvmInline
public value class CameraChangeMode private constructor(public val nativeValue: Int) {
    public companion object {
        public val IMMEDIATE: CameraChangeMode = CameraChangeMode(0)
        public val ANIMATED: CameraChangeMode = CameraChangeMode(1)
    }
}
