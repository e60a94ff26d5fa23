/*
 * Axonometric flag and skews for the projection mode; all start null.
 */
package org.maplibre.nativeffi.map

public class ProjectionModeOptions() {
    public var axonometric: Boolean? = null
    public var xSkew: Double? = null
    public var ySkew: Double? = null
}
