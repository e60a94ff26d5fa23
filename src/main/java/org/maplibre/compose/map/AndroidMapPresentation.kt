package org.maplibre.compose.map

import android.os.Looper
import kotlin.math.abs

/** Validates dimensions and density for a map surface. */
internal fun validateSurface(width: Int, height: Int, density: Float) {
    require(width > 0 && height > 0) {
        "Surface dimensions must be positive, was ${width}x$height"
    }
    // The abs check rejects NaN and both infinities, because comparisons with NaN are always
    // false.
    require(abs(density) <= Float.MAX_VALUE && density > 0f) {
        "Density must be positive and finite, was $density"
    }
}

/** Requires the Android main thread. */
internal fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "The map presentation must be used on the Android main thread"
    }
}
