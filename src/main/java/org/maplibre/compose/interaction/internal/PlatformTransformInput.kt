/*
 * Tells whether a pointer event type is one of the scale or pan start, change/move or end types.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.ui.input.pointer.PointerEventType

/**
 * Any other type, such as Press or Move, gives false.
 */
internal fun PointerEventType.isPlatformTransform(): Boolean =
  this == PointerEventType.ScaleStart ||
    this == PointerEventType.ScaleChange ||
    this == PointerEventType.ScaleEnd ||
    this == PointerEventType.PanStart ||
    this == PointerEventType.PanMove ||
    this == PointerEventType.PanEnd
