package org.maplibre.compose.interaction.internal

/** The map's input bindings besides pointers: rotary zoom. */
public data class InteractionBindings(val rotary: RotaryBinding = RotaryBinding())
