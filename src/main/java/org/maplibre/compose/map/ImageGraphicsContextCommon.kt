package org.maplibre.compose.map

import androidx.compose.ui.graphics.GraphicsContext

/** Runs [block] with a graphics context that can draw images off screen. */
public expect suspend fun <T : Any> withImageGraphicsContext(block: suspend (GraphicsContext) -> T): T
