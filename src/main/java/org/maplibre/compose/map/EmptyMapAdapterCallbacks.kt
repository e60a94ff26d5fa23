/*
 * Implements MapAdapter.Callbacks with no behaviour, for adapters that need no lifecycle listener.
 * The viewport, gesture, event and style callbacks all return without doing anything.
 */
package org.maplibre.compose.map

import kotlinx.coroutines.Deferred
import org.maplibre.compose.style.StyleBinding

/** Callback implementation that ignores every retained-adapter lifecycle callback. */
public object EmptyMapAdapterCallbacks : MapAdapter.Callbacks {
  override fun onViewportChanged(map: MapAdapter) {}

  override fun onGestureActive(map: MapAdapter, active: Boolean) {}

  override fun onEvent(map: MapAdapter, event: MapEvent) {}

  /**
   * Returns null, so no Deferred is offered for any missing imageId.
   */
  override fun resolveMissingImage(map: MapAdapter, imageId: String): Deferred<Unit>? = null

  override fun onStyleReady(map: MapAdapter) {}

  override fun onStyleChanged(map: MapAdapter, style: StyleBinding?) {}

  override fun onStyleFailed(map: MapAdapter, reason: String?) {}

  override fun onStyleSourcesChanged(map: MapAdapter) {}
}
