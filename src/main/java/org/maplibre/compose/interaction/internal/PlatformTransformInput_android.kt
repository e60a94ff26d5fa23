/*
 * Checks whether Android classified a pointer event as a pinch or two-finger swipe.
 */
package org.maplibre.compose.interaction.internal

import android.os.Build
import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent

internal fun hasAndroidTransformClassification(event: PointerEvent): Boolean =
  isAndroidClassifiedTransform(Build.VERSION.SDK_INT, event.classification)

/**
 * Takes the SDK level as a parameter rather than reading Build; below UPSIDE_DOWN_CAKE it returns
 * false whatever the classification.
 */
internal fun isAndroidClassifiedTransform(sdk: Int, classification: Int): Boolean =
  sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
    (classification == MotionEvent.CLASSIFICATION_PINCH ||
      classification == MotionEvent.CLASSIFICATION_TWO_FINGER_SWIPE)
