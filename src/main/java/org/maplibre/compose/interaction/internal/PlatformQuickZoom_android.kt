/*
 * Supplies the Android value of the shared quick-zoom direction, DownZoomsIn.
 */
package org.maplibre.compose.interaction.internal

import org.maplibre.compose.interaction.QuickZoomDirection

internal actual val platformQuickZoomDirection: QuickZoomDirection =
  QuickZoomDirection.DownZoomsIn
