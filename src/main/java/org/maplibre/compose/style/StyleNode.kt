/*
 * Builds a tree of style nodes from a composition and reports a snapshot of it after each applied
 * composition. MapNodeApplier changes the children lists as Compose inserts, removes and moves
 * nodes. StyleContent runs the content and then, in a SideEffect, asks the root to publish.
 * Publishing goes through the onSnapshot callback given to the root and stops once the tree is
 * closed.
 */
package org.maplibre.compose.style

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import kotlinx.coroutines.CoroutineScope

/** One evaluation of a map's style content: what it declares on top of the base style. */
public class StyleSnapshot internal constructor(
    /** True while an image the content declares is still being prepared. */
    public val imagesPending: Boolean,
    /** The sources and layers the content adds, in declaration order. */
    public val sources: List<StyleSourceDeclaration> = emptyList(),
    public val layers: List<StyleLayerDeclaration> = emptyList(),
    /** The images the content declares; they belong to it and are not set at run time. */
    public val images: List<StyleImageDeclaration> = emptyList(),
)

/** A source that style content declares. */
public class StyleSourceDeclaration internal constructor(public val id: String)

/** A layer that style content declares, with its definition. */
public class StyleLayerDeclaration internal constructor(public val definition: LayerDefinition)

/** An image that style content declares. */
public class StyleImageDeclaration internal constructor(public val id: String)

/**
 * A node of a map's style content, the root of which reports a [StyleSnapshot] of the tree after each
 * composition of the content. Sources and layers already in the style ([sourceTracker], [layerTracker]) belong to it.
 */
internal class StyleNode(
    val binding: StyleBinding,
    val scope: CoroutineScope,
    val sourceTracker: Set<String>,
    val layerTracker: Set<String>,
    private val onSnapshot: (StyleSnapshot) -> Unit,
) {
    /**
     * Children in composition order; only the applier changes this list.
     */
    val children = mutableListOf<StyleNode>()
    private var closed = false

    fun publish() {
        // After close, a late SideEffect reports nothing.
        if (!closed) onSnapshot(StyleSnapshot(imagesPending = false))
    }

    fun close() {
        closed = true
        // Closes the whole subtree, so no descendant publishes either.
        children.forEach(StyleNode::close)
    }
}

/** Keeps the style content's nodes in the order the composition declares them. */
internal class MapNodeApplier(root: StyleNode) : AbstractApplier<StyleNode>(root) {
    override fun insertTopDown(index: Int, instance: StyleNode) {
        current.children.add(index, instance)
    }

    /**
     * Compose offers each node both top-down and bottom-up, so inserting only top-down keeps each
     * node from being added twice.
     */
    override fun insertBottomUp(index: Int, instance: StyleNode) = Unit

    override fun remove(index: Int, count: Int) {
        current.children.remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.children.move(from, to, count)
    }

    override fun onClear() {
        // Clearing drops every node under the root, but the root itself stays.
        root.children.clear()
    }
}

/** Composes a map's style [content] under [rootNode], which reports the snapshot once each composition is applied. */
@Composable
internal fun StyleContent(rootNode: StyleNode, content: @Composable () -> Unit) {
    content()
    // SideEffect runs once the composition's changes are applied, so the snapshot follows the
    // applier's updates.
    SideEffect { rootNode.publish() }
}
