package org.maplibre.compose.interaction.internal

import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

/**
 * The rotary notch size in pixels, obtained from `ViewConfiguration.scaledVerticalScrollFactor`.
 *
 * Must be called in a @Composable context.
 *
 * @see org.maplibre.compose.interaction.internal.RotaryGesture
 */
@Composable
@ReadOnlyComposable
public fun rotaryNotchPixels(): Float {
    val context = LocalContext.current
    // The value is read from the current context. RotaryGesture ignores samples when it is zero,
    // negative or non-finite.
    return ViewConfiguration.get(context).scaledVerticalScrollFactor
}
