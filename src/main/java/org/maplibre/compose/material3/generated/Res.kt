/*
 * Res is the entry point for these resources. readBytes and getUri put the folder prefix in front
 * of a relative path, and the nested objects act as receivers for the per-kind extension
 * properties.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package org.maplibre.compose.material3.generated

import java.net.URISyntaxException

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/org.maplibre.compose.material3.generated/$path")

    @Throws(URISyntaxException::class)
    fun getUri(path: String): String =
        getResourceUri("composeResources/org.maplibre.compose.material3.generated/$path")

    object array

    object drawable

    object font

    object plurals

    object string
}
