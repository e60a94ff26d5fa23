package org.maplibre.compose.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

import org.maplibre.compose.util.toGeoJsonFeatures
import org.maplibre.nativeffi.query.QueriedFeature
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.Geometry

/**
 * Converts queried features to GeoJSON features, as a reversed view.
 *
 * @see [QueriedFeature]
 */
internal suspend fun CoroutineScope.queryFeatures(
    result: List<QueriedFeature>
): List<Feature<Geometry, JsonObject>> = result.toGeoJsonFeatures().asReversed()
