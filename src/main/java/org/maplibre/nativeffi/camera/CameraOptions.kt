/*
 * Passed to MapHandle.jumpTo. Every field starts null, so setting only zoom, for instance, leaves
 * the center, bearing, pitch and the other fields as they are.
 */
package org.maplibre.nativeffi.camera

import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.geo.ScreenPoint

/** Camera fields to set or read; a null field is left unchanged or was not reported. */
public class CameraOptions() {
    public var center: LatLng? = null
    public var centerAltitude: Double? = null
    public var padding: EdgeInsets? = null
    public var anchor: ScreenPoint? = null
    public var zoom: Double? = null
    public var bearing: Double? = null
    public var pitch: Double? = null
    public var roll: Double? = null
    public var fieldOfView: Double? = null
}
