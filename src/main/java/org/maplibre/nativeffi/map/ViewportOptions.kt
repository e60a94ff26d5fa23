/*
 * Viewport orientation, constrain and viewport modes and a frustum offset, each null until set.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.camera.EdgeInsets

public class ViewportOptions() {
    public var northOrientation: NorthOrientation? = null
    public var constrainMode: ConstrainMode? = null
    public var viewportMode: ViewportMode? = null
    public var frustumOffset: EdgeInsets? = null
}
