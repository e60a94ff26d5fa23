package org.maplibre.nativeffi.map

import org.bytedeco.javacpp.Pointer

/**
 * A JavaCPP pointer synthesized from a raw native address.
 *
 * The caller retains responsibility for the address lifetime. This type is only
 * used for non-owning pointers such as registry handles passed back to native
 * callback thunks.
 */
internal class AddressPointer internal constructor(address: Long) : Pointer(null as Pointer?) {
    init {
        // Assigned after the superclass constructor, which is given a null pointer to copy from.
        this.address = address
    }
}
