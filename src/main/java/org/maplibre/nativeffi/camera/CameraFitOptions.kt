/*
 * Padding, bearing and pitch for fitting the camera; all start null.
 */
package org.maplibre.nativeffi.camera

public class CameraFitOptions() {
    public var padding: EdgeInsets? = null
    public var bearing: Double? = null
    public var pitch: Double? = null
}
