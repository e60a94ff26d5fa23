/*
 * Holds an optional camera eye position and orientation quaternion, both null until assigned. It
 * also offers a copy-and-modify helper and value equality based on the two properties.
 */
package org.maplibre.nativeffi.camera

import org.maplibre.nativeffi.geo.Quaternion
import org.maplibre.nativeffi.geo.Vec3

public class FreeCameraOptions() {
    /** Camera eye position. */
    public var position: Vec3? = null

    /** Camera orientation quaternion. */
    public var orientation: Quaternion? = null

    /** Returns a copy with optional replacement property assignments. */
    public fun copy(block: FreeCameraOptions.() -> Unit = {}): FreeCameraOptions =
        FreeCameraOptions().also { copy ->
            copy.position = position
            copy.orientation = orientation
            // The block runs after both properties have been copied, so any assignments inside it
            // override the copied values.
            block(copy)
        }

    private val fields: List<Any?>
        get() =
            listOf(
                position,
                orientation,
            )

    /**
     * Two instances are equal when both properties match, and hashCode uses the same list, so
     * equality and hashing stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is FreeCameraOptions &&
            fields == other.fields

    override fun hashCode(): Int = fields.hashCode()
}
