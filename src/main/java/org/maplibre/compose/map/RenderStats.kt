/*
 * Bundles one frame's render statistics in an immutable data class; @ConsistentCopyVisibility
 * keeps copy() as internal as the constructor.
 */
package org.maplibre.compose.map

import kotlin.time.Duration

@ConsistentCopyVisibility
public data class RenderStats internal constructor(
    val mode: Mode,
    val needsRepaint: Boolean,
    val placementChanged: Boolean,
    val encodingTime: Duration,
    val renderingTime: Duration,
    val frameCount: Long,
    val drawCallCount: Long,
    val totalDrawCallCount: Long,
) {
    @JvmInline
    public value class Mode private constructor(public val value: String) {
        public companion object {
            public val Partial: Mode = Mode("Partial")
            public val Full: Mode = Mode("Full")
        }
    }
}
