/*
 * Paints the status bar area with the theme's surface color. On Android 15 and later it composes a
 * full-size Box whose top child is exactly as tall as the status bar inset. On older versions it
 * writes the window's status bar color and sets light or dark icons for both system bars. Nothing
 * is drawn or changed in inspection mode.
 */
package com.norsalor.talk.components

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Provides a colored status bar area matching the app's surface color.
 * On API 35+ (Android 15+), uses a Box to draw behind the status bar.
 * On older APIs, uses the deprecated window.statusBarColor API.
 */
@Composable
fun ColoredStatusBar() {
    // In inspection mode, such as previews, both branches are skipped, including the Activity cast
    // in the legacy path.
    if (LocalInspectionMode.current) return

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Height follows the status bar inset, so a zero inset gives an invisible strip.
            Box(
                modifier = Modifier
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
            )
        }
    } else {
        ColorLegacyStatusBar()
    }
}

@Suppress("DEPRECATION")
@Composable
private fun ColorLegacyStatusBar() {
    val view = LocalView.current
    val isDarkTheme = isSystemInDarkTheme()
    val statusBarColor = MaterialTheme.colorScheme.surface.toArgb()

    // Keyed only on isDarkTheme, so the window is updated again only when the system theme flips.
    DisposableEffect(isDarkTheme) {
        // Requires the view's context to be an Activity, or the cast throws.
        val window = (view.context as Activity).window
        window.statusBarColor = statusBarColor
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Light appearance means dark icons, chosen whenever the system is not in dark theme.
        insetsController.isAppearanceLightStatusBars = !isDarkTheme
        insetsController.isAppearanceLightNavigationBars = !isDarkTheme
        // Nothing is restored, so the window settings remain after this leaves composition.
        onDispose {}
    }
}
