package org.maplibre.compose.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.serialization.json.JsonElement
import org.maplibre.compose.style.BaseStyle

/** The style of one map: its base style and the global state set on it. */
public class MapStyleState internal constructor(baseStyle: BaseStyle) {
    public var baseStyle: BaseStyle by mutableStateOf(baseStyle)
        private set

    /** Set when `rememberMapState` declares the base style, which then may not be assigned elsewhere. */
    internal var isBaseStyleDeclared: Boolean = false

    private val globalStateProperties = mutableMapOf<String, JsonElement>()

    public val globalState: StyleGlobalState = StyleGlobalState(this)

    internal fun updateBaseStyle(style: BaseStyle) {
        if (style == baseStyle) return
        baseStyle = style
        // Global state belongs to a style; a new style starts without it.
        synchronized(globalStateProperties) { globalStateProperties.clear() }
    }

    internal suspend fun globalStateValues(): Map<String, JsonElement>? =
        synchronized(globalStateProperties) { globalStateProperties.toMap() }

    internal fun setGlobalStateProperty(name: String, value: JsonElement) {
        synchronized(globalStateProperties) { globalStateProperties[name] = value }
    }
}
