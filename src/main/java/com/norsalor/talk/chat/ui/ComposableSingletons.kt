/*
 * Holds prebuilt composable lambdas that render ChatEmptyState in its NoMessages, Offline and
 * Lobby states, with each state appearing twice. The lambdas come in pairs: one calls
 * ChatEmptyState with a fixed type, and the other draws a full-size Material 3 Surface whose
 * content is the first lambda, read from this object. A Surface lambda reads its content field
 * only when it runs, so a wrapper can point at a field declared further down.
 */
package com.norsalor.talk.chat.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Shared composable lambdas for the ChatEmptyState previews, each kept under a fixed group key
object `ComposableSingletons$ChatEmptyStateKt` {
    /**
     * Each instance has its own integer key, which Compose uses as the group identity, and passes
     * false for tracking, since these lambdas capture no values. The cast turns the returned
     * ComposableLambda into a plain composable function type.
     */
    internal val `lambda$269531923`: @Composable () -> Unit =
        composableLambdaInstance(269531923, false, @Composable {
            ChatEmptyState(type = ChatEmptyStateType.NoMessages)
        }) as @Composable () -> Unit

    /**
     * This wrapper shows the NoMessages lambda declared below it. The reference is resolved at
     * composition time, after the object is fully initialized.
     */
    internal val `lambda$736807986`: @Composable () -> Unit =
        composableLambdaInstance(736807986, false, @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                content = `ComposableSingletons$ChatEmptyStateKt`.`lambda$-1474428019`
            )
        }) as @Composable () -> Unit

    internal val `lambda$-1474428019`: @Composable () -> Unit =
        composableLambdaInstance(-1474428019, false, @Composable {
            ChatEmptyState(type = ChatEmptyStateType.NoMessages)
        }) as @Composable () -> Unit

    /**
     * Wraps the first NoMessages lambda in a full-screen Surface.
     */
    internal val `lambda$-725599090`: @Composable () -> Unit =
        composableLambdaInstance(-725599090, false, @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                content = `ComposableSingletons$ChatEmptyStateKt`.`lambda$269531923`
            )
        }) as @Composable () -> Unit

    internal val `lambda$-348916569`: @Composable () -> Unit =
        composableLambdaInstance(-348916569, false, @Composable {
            ChatEmptyState(type = ChatEmptyStateType.Offline)
        }) as @Composable () -> Unit

    internal val `lambda$-673620724`: @Composable () -> Unit =
        composableLambdaInstance(-673620724, false, @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                content = `ComposableSingletons$ChatEmptyStateKt`.`lambda$-348916569`
            )
        }) as @Composable () -> Unit

    internal val `lambda$-263753351`: @Composable () -> Unit =
        composableLambdaInstance(-263753351, false, @Composable {
            ChatEmptyState(type = ChatEmptyStateType.Offline)
        }) as @Composable () -> Unit

    internal val `lambda$-1258884364`: @Composable () -> Unit =
        composableLambdaInstance(-1258884364, false, @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                content = `ComposableSingletons$ChatEmptyStateKt`.`lambda$-263753351`
            )
        }) as @Composable () -> Unit

    /**
     * A Lobby variant with an Arabic lobbyMessage. The next pair repeats Lobby with a multi-line
     * English message.
     */
    internal val `lambda$485655532`: @Composable () -> Unit =
        composableLambdaInstance(485655532, false, @Composable {
            ChatEmptyState(type = ChatEmptyStateType.Lobby(lobbyMessage = "أنت في انتظار الدخول إلى القاعة."))
        }) as @Composable () -> Unit

    internal val `lambda$-990238681`: @Composable () -> Unit =
        composableLambdaInstance(-990238681, false, @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                content = `ComposableSingletons$ChatEmptyStateKt`.`lambda$485655532`
            )
        }) as @Composable () -> Unit

    internal val `lambda$1855467284`: @Composable () -> Unit =
        composableLambdaInstance(1855467284, false, @Composable {
            // The two newline characters split the message into two paragraphs.
            ChatEmptyState(type = ChatEmptyStateType.Lobby(
                lobbyMessage = "You are currently waiting in the lobby.\n\nThis meeting is scheduled for Monday, 2 Jun 2026 at 10:00 – in 45 minutes"
            ))
        }) as @Composable () -> Unit

    /**
     * The last wrapper draws a full-size Surface around the English Lobby lambda.
     */
    internal val `lambda$836136121`: @Composable () -> Unit =
        composableLambdaInstance(836136121, false, @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                content = `ComposableSingletons$ChatEmptyStateKt`.`lambda$1855467284`
            )
        }) as @Composable () -> Unit
}
