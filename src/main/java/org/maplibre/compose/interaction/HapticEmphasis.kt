/*
 * Three levels whose ordinals follow declaration order: Subtle 0, Standard 1, Emphasized 2.
 */
package org.maplibre.compose.interaction

public enum class HapticEmphasis {
    Subtle,
    Standard,
    Emphasized,
}
