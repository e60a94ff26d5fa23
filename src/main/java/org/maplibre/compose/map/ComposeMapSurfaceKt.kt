@file:JvmName("ComposeMapSurfaceKt")

package org.maplibre.compose.map

import androidx.compose.ui.Modifier

/** Attaches [surface] to this modifier chain. */
internal fun Modifier.mapSurface(
    surface: ComposeMapSurface,
    presentFrames: Boolean,
): Modifier = this then MapSurfaceElement(surface, presentFrames)
