package org.maplibre.compose.interaction.internal

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.Dp
import org.maplibre.compose.interaction.ClickEvent
import org.maplibre.compose.interaction.ClickResult
import org.maplibre.compose.interaction.KeyAction
import org.maplibre.compose.interaction.ModifierMatch

/** One key row: [key] pressed with [modifiers] matching runs [action]. */
public data class KeyMapping(val key: Key, val modifiers: ModifierMatch?, val action: KeyAction)

/** The keyboard settings of a map: its rows and the step each camera key moves by. */
public data class KeyBinding(
    val enabled: Boolean,
    val mappings: List<KeyMapping>,
    val panStep: Dp,
    val zoomStepLevels: Double,
    val bearingStepDegrees: Double,
    val pitchStepDegrees: Double,
)

/** The click callbacks of a map. */
public data class InteractionCallbacks(
    val click: ClickEvent.() -> ClickResult,
    val unhandledClick: ClickEvent.() -> ClickResult,
    val doubleClick: ClickEvent.() -> ClickResult,
    val longClick: ((ClickEvent) -> ClickResult)?,
)
