/*
 * A plain class, so two infos compare by identity, not by content.
 */
package org.maplibre.nativeffi.offline

public class OfflineRegionInfo(
    public val id: Long,
    public val definition: OfflineRegionDefinition,
    public val metadata: ByteArray,
)
