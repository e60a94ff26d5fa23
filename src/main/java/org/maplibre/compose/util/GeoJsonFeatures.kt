package org.maplibre.compose.util

import kotlinx.serialization.json.JsonObject
import org.maplibre.nativeffi.query.QueriedFeature
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.Geometry

/** Reads each queried feature's GeoJSON. */
internal fun List<QueriedFeature>.toGeoJsonFeatures(): List<Feature<Geometry, JsonObject>> =
    map { Feature.fromJson(it.feature.decodeToString()) }
