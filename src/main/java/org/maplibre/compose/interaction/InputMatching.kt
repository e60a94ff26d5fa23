package org.maplibre.compose.interaction

/** Keyboard modifiers reported to input matching. */
public val ReportedKeyModifiers: List<KeyModifier> =
    listOf(
        KeyModifier.Shift,
        KeyModifier.Ctrl,
        KeyModifier.Alt,
        KeyModifier.Meta,
    )
