package org.maplibre.compose.interaction.internal

import org.maplibre.compose.interaction.QuickZoomDirection

/** The platform's quick-zoom direction. */
internal expect val platformQuickZoomDirection: QuickZoomDirection
