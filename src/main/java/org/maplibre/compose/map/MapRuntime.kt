/*
 * Creates and keeps a MapState across composition and saved-state restore, backed by a MapRuntime.
 * rememberMapState wraps the caller's content in a stable lambda that always calls the latest
 * content. It creates the state through the runtime and saves only the camera position, as nine
 * doubles. After each composition the base style is pushed into the existing state, and the state
 * is closed when it leaves composition. In inspection mode a separate runtime with an unconfined
 * dispatcher replaces the shared default.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.util.DpPadding
import org.maplibre.spatialk.geojson.Position

internal fun platformMainDispatcher(): CoroutineDispatcher =
  try {
    // Calling isDispatchNeeded makes the main dispatcher resolve now, so a missing one throws here
    // rather than later on first use.
    Dispatchers.Main.immediate.apply { isDispatchNeeded(EmptyCoroutineContext) }
  } catch (cause: IllegalStateException) {
    throw IllegalStateException(
      "MapLibre Compose needs a main dispatcher to deliver engine callbacks. " +
        "None is installed. Add the platform's kotlinx-coroutines main dispatcher, " +
        "or pass mainDispatcher in MapRuntimeOptions.",
      cause,
    )
  }

@Composable
fun rememberMapState(
    runtime: MapRuntime = defaultMapRuntime(),
    baseStyle: BaseStyle = BaseStyle.demo,
    initialCameraPosition: CameraPosition = CameraPosition(),
    content: @Composable () -> Unit = {},
): MapState {
  // Stable wrapper that always renders the latest content passed in.
  val currentContent by rememberUpdatedState(content)
  // With no keys this lambda is created once, so the saver and the state get a stable reference
  // while currentContent still follows new content.
  val stableContent: @Composable () -> Unit = remember { { currentContent() } }
  // The factory is rebuilt when runtime, style or camera changes, but rememberSaveable below is
  // keyed only on runtime, so only a runtime change creates a new state.
  val createState =
      remember(runtime, baseStyle, initialCameraPosition) {
        {
          // Both this path and the saver's restore path mark the base style as declared right
          // after creation.
          runtime
              .createMapState(
                  style = baseStyle,
                  initialCameraPosition = initialCameraPosition,
                  content = stableContent,
              )
              .also { it.style.isBaseStyleDeclared = true }
        }
      }
  // When restoring, the saver rebuilds the state from the saved camera using the current baseStyle
  // and content, since neither is saved.
  val state =
      rememberSaveable(
          runtime,
          saver = mapStateSaver(runtime, baseStyle, stableContent),
          init = createState,
      )

  // SideEffect runs after every successful composition, so a new baseStyle reaches the existing
  // state without recreating it.
  SideEffect { state.style.updateBaseStyle(baseStyle) }

  // Closes the state when it leaves composition or when a runtime change replaces it.
  DisposableEffect(state) { onDispose { state.close() } }

  return state
}

@Composable
private fun defaultMapRuntime(): MapRuntime {
  // Outside inspection mode every caller shares one default runtime, which is not closed here.
  if (!LocalInspectionMode.current) {
    return DefaultMapRuntime.instance
  }

  // The preview runtime is remembered per call site and closed on dispose, unlike the shared
  // default.
  val runtime =
      remember { MapRuntime(null, {}, null, compositionDispatcher = UnconfinedMain) }
  DisposableEffect(runtime) { onDispose { runtime.close() } }
  return runtime
}

/**
 * Saves the camera as bearing, longitude, latitude, pitch, zoom, then padding left, top, right and
 * bottom in dp. Restore reads the same order and rejects any list whose size is not 9. For
 * example, zoom 12.0 sits at index 4.
 */
private fun mapStateSaver(
    runtime: MapRuntime,
    baseStyle: BaseStyle,
    content: @Composable () -> Unit,
): Saver<MapState, List<Double>> =
    Saver(
        save = { state ->
          val cameraPosition = state.cameraPosition
          listOf(
              cameraPosition.bearing,
              cameraPosition.center.longitude,
              cameraPosition.center.latitude,
              cameraPosition.pitch,
              cameraPosition.zoom,
              cameraPosition.padding.left.value.toDouble(),
              cameraPosition.padding.top.value.toDouble(),
              cameraPosition.padding.right.value.toDouble(),
              cameraPosition.padding.bottom.value.toDouble(),
          )
        },
        restore = { saved ->
          require(saved.size == 9) { "Invalid saved camera position" }
          val bearing = saved[0].toDouble()
          val center = Position(longitude = saved[1].toDouble(), latitude = saved[2].toDouble())
          val pitch = saved[3].toDouble()
          val zoom = saved[4].toDouble()
          val padding =
              DpPadding(
                  left = saved[5].toDouble().dp,
                  top = saved[6].toDouble().dp,
                  right = saved[7].toDouble().dp,
                  bottom = saved[8].toDouble().dp,
              )
          runtime
              .createMapState(
                  style = baseStyle,
                  initialCameraPosition =
                      CameraPosition(
                          center = center,
                          zoom = zoom,
                          bearing = bearing,
                          pitch = pitch,
                          padding = padding,
                      ),
                  content = content,
              )
              .also { it.style.isBaseStyleDeclared = true }
        },
    )
