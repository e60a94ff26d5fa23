/*
 * Result of asking a host for a frame: an acquired frame or not ready.
 */
package org.maplibre.compose.mlnffi

public sealed interface MlnFfiMapFrameAcquisition {
    public data class Acquired(
        public val frame: MlnFfiMapFrame,
    ) : MlnFfiMapFrameAcquisition

    public data object NotReady : MlnFfiMapFrameAcquisition
}
