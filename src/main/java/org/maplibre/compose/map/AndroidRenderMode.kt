/*
 * Lists the two Android render modes a map surface can use.
 */
package org.maplibre.compose.map

public enum class AndroidRenderMode {
    Texture,
    Surface,
}
