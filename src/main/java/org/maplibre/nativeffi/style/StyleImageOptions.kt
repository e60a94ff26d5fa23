/*
 * Options for a style image: pixel ratio, SDF flag, stretch ranges, content box and text fit, each
 * null until set.
 */
package org.maplibre.nativeffi.style

public class StyleImageOptions() {
    public var pixelRatio: Double? = null
    public var sdf: Boolean? = null
    public var stretchX: List<ImageStretch>? = null
    public var stretchY: List<ImageStretch>? = null
    public var content: ImageContent? = null
    public var textFitWidth: StyleImageTextFit? = null
    public var textFitHeight: StyleImageTextFit? = null
}
