/*
 * Declares checks for whether an engine, an engine-and-lease presentation, a style or a style
 * request is still current.
 */
package org.maplibre.compose.map

import org.maplibre.compose.style.StyleIdentity
import org.maplibre.compose.style.StyleRequestId

internal interface SessionStamps {
    fun isCurrentEngine(engine: Long): Boolean
    fun isCurrentPresentation(engine: Long, lease: Long): Boolean
    fun isCurrentStyle(style: StyleIdentity): Boolean
    fun isCurrentStyleRequest(request: StyleRequestId): Boolean
}
