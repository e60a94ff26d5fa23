/*
 * Represents GeoJSON either by location or as inline text, as two data classes that compare by
 * value.
 */
package org.maplibre.compose.sources

/** What a GeoJSON source shows: a document at a URI, or GeoJSON text. */
public sealed interface GeoJsonData {
    public data class Uri(val uri: String) : GeoJsonData

    public data class JsonString(val json: String) : GeoJsonData
}
