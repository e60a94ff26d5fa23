/*
 * Gives a raw Long style-id-list handle its own NativeHandle type, and isNull defers to the
 * interface default.
 */
package org.maplibre.nativeffi.internal.lifecycle

import kotlin.jvm.JvmInline

@JvmInline
internal value class NativeStyleIdList(override val raw: Long) : NativeHandle {
    override val isNull: Boolean get() = super.isNull
}
