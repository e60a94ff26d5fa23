package org.maplibre.compose.resource

/**
 * Marker for parameters that do not specify connectivity behavior.
 */
data object UnspecifiedConnectivityMode : ConnectivityMode
