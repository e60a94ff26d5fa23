/*
 * Runs a separate Compose composition for the style content, with a MapNodeApplier over a
 * StyleNode root, for as long as a style is loaded. A DisposableEffect keyed on the loaded style
 * and the parent context builds the root and composition and tears them down. StyleComposition
 * exposes the root that is currently live. Applied snapshots are passed on in coroutines of the
 * remembered scope.
 */
package org.maplibre.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.launch

/** The composition of a map's style content onto its loaded style: its root node, while a style is loaded. */
public class StyleComposition internal constructor() {
    /**
     * The live root, or null when no style composition exists.
     */
    internal var current: StyleNode? = null
}

/**
 * Composes [content] onto [loadedStyle] while one is loaded, each applied composition handing its snapshot to
 * [desiredRevisionState]; the sources and layers already mounted belong to it. A new style starts a new composition.
 */
@Composable
internal fun rememberStyleComposition(
    content: @Composable () -> Unit,
    loadedStyle: StyleBinding?,
    mountedSourceIds: Set<String>,
    mountedLayerIds: Set<String>,
    desiredRevisionState: suspend (StyleBinding, StyleSnapshot) -> Unit,
): StyleComposition {
    val parent = rememberCompositionContext()
    val scope = rememberCoroutineScope()
    val authority = remember { StyleComposition() }
    // The launched coroutines call the latest desiredRevisionState without the effect restarting.
    val apply by rememberUpdatedState(desiredRevisionState)
    // Only a new loadedStyle or parent restarts the effect. The mounted id sets are read only when
    // a composition starts.
    DisposableEffect(loadedStyle, parent) {
        // With no style loaded there is no composition, and disposal does nothing.
        val style = loadedStyle ?: return@DisposableEffect onDispose {}
        // Each snapshot launches its own coroutine; none is awaited, so several may be in flight.
        val root = StyleNode(style, scope, mountedSourceIds, mountedLayerIds) { snapshot -> scope.launch { apply(style, snapshot) } }
        val composition = Composition(MapNodeApplier(root), parent)
        composition.setContent { StyleContent(root, content) }
        authority.current = root
        onDispose {
            // Clears current only while it still points to this root, so a newer root is never
            // cleared.
            if (authority.current === root) authority.current = null
            // The root is closed before its composition is disposed.
            root.close()
            composition.dispose()
        }
    }
    return authority
}
