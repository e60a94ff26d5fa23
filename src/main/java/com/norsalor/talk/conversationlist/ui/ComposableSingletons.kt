/*
 * Keeps ready-made composable lambdas for the conversation list's empty screens as vals, so each
 * is built once and the same instance is handed out every time. Each screen has a content lambda
 * that draws its view and a surface lambda that passes that content lambda to a Material 3
 * Surface. Every such pair exists twice with identical bodies.
 */
package com.norsalor.talk.conversationlist.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletons {
  // Shared composable lambdas for the conversations empty states, each content lambda wrapped in a Surface
  @Suppress("ktlint")
  internal object ConversationsEmptyStateKt {
    /**
     * Being a val, this lambda is created once when the object initializes and is reused on every
     * access.
     */
    internal val searchNoResultsContent: @Composable (() -> Unit) =
      @Composable {
        SearchNoResultsView()
      }

    /**
     * Surface draws the content over the theme's surface color and sets a matching content color
     * for it.
     */
    internal val searchNoResultsSurface: @Composable (() -> Unit) =
      @Composable {
        Surface(content = searchNoResultsContent)
      }

    /**
     * This is a separate instance with the same body as searchNoResultsContent.
     */
    internal val searchNoResultsContentAlt: @Composable (() -> Unit) =
      @Composable {
        SearchNoResultsView()
      }

    internal val searchNoResultsSurfaceAlt: @Composable (() -> Unit) =
      @Composable {
        Surface(content = searchNoResultsContentAlt)
      }

    internal val emptyConversationsTrueContent: @Composable (() -> Unit) =
      @Composable {
        // The trailing empty lambda makes the view's callback do nothing when it is invoked.
        EmptyConversationsView(true) {}
      }

    internal val emptyConversationsTrueSurface: @Composable (() -> Unit) =
      @Composable {
        Surface(content = emptyConversationsTrueContent)
      }

    internal val emptyConversationsTrueContentAlt: @Composable (() -> Unit) =
      @Composable {
        EmptyConversationsView(true) {}
      }

    internal val emptyConversationsTrueSurfaceAlt: @Composable (() -> Unit) =
      @Composable {
        Surface(content = emptyConversationsTrueContentAlt)
      }

    internal val emptyConversationsFalseContent: @Composable (() -> Unit) =
      @Composable {
        // This is the same call as the true variant except for the false argument, and the
        // callback is again a no-op.
        EmptyConversationsView(false) {}
      }

    internal val emptyConversationsFalseSurface: @Composable (() -> Unit) =
      @Composable {
        Surface(content = emptyConversationsFalseContent)
      }

    internal val emptyConversationsFalseContentAlt: @Composable (() -> Unit) =
      @Composable {
        EmptyConversationsView(false) {}
      }

    internal val emptyConversationsFalseSurfaceAlt: @Composable (() -> Unit) =
      @Composable {
        Surface(content = emptyConversationsFalseContentAlt)
      }

    internal val noArchivedConversationsContent: @Composable (() -> Unit) =
      @Composable {
        NoArchivedConversationsView()
      }

    internal val noArchivedConversationsSurface: @Composable (() -> Unit) =
      @Composable {
        Surface(content = noArchivedConversationsContent)
      }

    internal val noArchivedConversationsContentAlt: @Composable (() -> Unit) =
      @Composable {
        NoArchivedConversationsView()
      }

    internal val noArchivedConversationsSurfaceAlt: @Composable (() -> Unit) =
      @Composable {
        Surface(content = noArchivedConversationsContentAlt)
      }
  }
}
