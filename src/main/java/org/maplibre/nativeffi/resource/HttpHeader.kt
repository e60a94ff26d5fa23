/*
 * A name and value pair for an HTTP header.
 */
package org.maplibre.nativeffi.resource

public data class HttpHeader(
    val name: String,
    val value: String,
)
