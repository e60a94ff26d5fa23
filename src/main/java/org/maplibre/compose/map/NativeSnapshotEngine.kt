/*
 * Holds a runtime loop, render resources and a scale factor, plus a replace flag that is volatile
 * so writes are visible across threads.
 */
package org.maplibre.compose.map

internal class NativeSnapshotEngine(val loop: MlnFfiMapRuntimeLoop, val resources: NativeSnapshotRenderResources, val scaleFactor: Double) {
    @Volatile
    var replace: Boolean = false
}
