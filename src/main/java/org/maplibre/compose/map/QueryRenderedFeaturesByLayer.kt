package org.maplibre.compose.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

import org.maplibre.compose.util.toGeoJsonFeatures
import org.maplibre.nativeffi.query.QueriedFeature
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.Geometry

/** Converts each layer's queried features to GeoJSON features, as a reversed view. */
internal suspend fun CoroutineScope.queryRenderedFeaturesByLayer(
    results: Map<String, List<QueriedFeature>>
): Map<String, List<Feature<Geometry, JsonObject>>> =
    results.mapValues { (_, features) -> features.toGeoJsonFeatures().asReversed() }
