package org.maplibre.compose.resource

/** Reads the bytes at [url] (a file, an app asset or a URL the platform opens). */
internal expect fun readPlatformResourceBytes(url: String): ByteArray
