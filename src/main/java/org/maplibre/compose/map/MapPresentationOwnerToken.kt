/*
 * Declares an empty internal class whose instances carry no state.
 */
package org.maplibre.compose.map

internal class MapPresentationOwnerToken
