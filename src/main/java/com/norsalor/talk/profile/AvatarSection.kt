/*
 * Renders the profile header: a circular avatar, an optional row of four avatar action buttons,
 * and single-line name and two-line server URL texts shown only when non-empty. When
 * state.avatarRefreshKey changes, AvatarCacheEffect first removes the light and dark avatar URLs
 * from Coil's memory and disk caches. It then reports back through onCleared, which sets
 * clearedKey in AvatarImage. That rebuilds the image request with write-only caching, so the
 * avatar is fetched again. After an upload, a successful load is copied into the other theme's
 * cache entry; after a delete, the effect itself queues a write-only load of the other theme's
 * URL.
 */
package com.norsalor.talk.profile

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.norsalor.talk.R
import com.norsalor.talk.ui.copyAvatarToOtherThemeCache
import com.norsalor.talk.utils.ApiUtils

@SuppressLint("PrivateResource")
@Composable
fun AvatarSection(
    state: ProfileUiState,
    callbacks: ProfileCallbacks,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is drawn at 96dp in every state; only the buttons and texts below it depend
        // on state.
        AvatarImage(state = state, avatarSize = 96.dp)

        if (state.showAvatarButtons) {
            AvatarButtonsRow(
                callbacks = callbacks,
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
            )
        }

        // The spacer sits inside the check, so an empty name leaves no 8dp gap above the URL.
        if (state.displayName.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = state.displayName,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleLarge,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        // The URL may wrap to a second line before being ellipsized, unlike the name, which is cut
        // at one line.
        if (state.baseUrl.isNotEmpty()) {
            Text(
                text = state.baseUrl,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
        }
    }
}

@Composable
private fun AvatarImage(state: ProfileUiState, avatarSize: androidx.compose.ui.unit.Dp) {
    val context = LocalContext.current
    val user = state.currentUser
    val isDarkTheme = isSystemInDarkTheme()
    // The URL takes the system theme as an argument, so switching between light and dark gives a
    // different avatarUrl and the request below is rebuilt for it.
    val avatarUrl = ApiUtils.getUrlForAvatar(user?.baseUrl, user?.userId, true, isDarkTheme)
    // The change whose caches are cleared: the new avatar is loaded only after the clearing, which would
    // otherwise remove the disk cache entry that the load is writing, and fail it.
    var clearedKey by remember { mutableIntStateOf(0) }
    // After avatar change, use WRITE_ONLY to force reload while still caching the new image.
    // After delete, skip reading cache entirely (avatar is now a placeholder).
    val cachePolicy = if (clearedKey > 0) CachePolicy.WRITE_ONLY else CachePolicy.ENABLED
    // Keying on clearedKey rebuilds the request even when the URL is unchanged. The new
    // cachePolicy only takes effect through that rebuild.
    val request = remember(avatarUrl, clearedKey) {
        ImageRequest.Builder(context)
            .data(avatarUrl)
            // Each change's request differs from the one before, so AsyncImage loads it.
            .setParameter("avatarRefreshKey", clearedKey, null)
            .memoryCachePolicy(cachePolicy)
            .diskCachePolicy(cachePolicy)
            .crossfade(true)
            .build()
    }
    // The scope is cancelled when AvatarImage leaves composition, and it is handed to the cache
    // copy so work started there follows that lifetime.
    val coroutineScope = rememberCoroutineScope()

    // Clear Coil's internal cache for the avatar URL and replace with a placeholder
    // so the phantom old avatar never shows.
    AvatarCacheEffect(state = state, isDark = isDarkTheme) { clearedKey = state.avatarRefreshKey }

    AsyncImage(
        model = request,
        contentDescription = stringResource(id = R.string.avatar),
        modifier = Modifier
            .size(avatarSize)
            .clip(CircleShape),
        placeholder = painterResource(R.drawable.account_circle_96dp),
        error = painterResource(R.drawable.account_circle_96dp),
        contentScale = ContentScale.Crop,
        onSuccess = { successState ->
            // After avatar upload, mirror the new image to the other-theme cache
            if (state.avatarRefreshKey > 0 && !state.avatarIsDeleted) {
                // Runs only after a refresh that was not a delete; flipping the theme builds the
                // same user's URL for the theme not on screen.
                val otherDarkTheme = !isDarkTheme
                val otherAvatarUrl = ApiUtils.getUrlForAvatar(
                    user?.baseUrl,
                    user?.userId,
                    true,
                    otherDarkTheme
                )
                // Gets the loaded result, both URLs and the scope, so the image just shown can be
                // stored under the other theme's key without a second fetch.
                copyAvatarToOtherThemeCache(
                    successState,
                    context,
                    otherAvatarUrl,
                    avatarUrl,
                    coroutineScope
                )
            }
        }
    )
}

@Composable
private fun AvatarCacheEffect(state: ProfileUiState, isDark: Boolean, onCleared: () -> Unit) {
    val context = LocalContext.current
    val user = state.currentUser
    // Restarts each time avatarRefreshKey changes; 0 means no change has happened yet, so nothing
    // is cleared. For example, a change from 0 to 1 clears both URLs and then sets clearedKey to
    // 1, and AvatarImage reloads with WRITE_ONLY.
    LaunchedEffect(state.avatarRefreshKey) {
        if (state.avatarRefreshKey > 0) {
            val imageLoader = coil.Coil.imageLoader(context)
            // Clear both light and dark theme avatar URLs from all caches
            val lightUrl = ApiUtils.getUrlForAvatar(user?.baseUrl, user?.userId, true, false)
            val darkUrl = ApiUtils.getUrlForAvatar(user?.baseUrl, user?.userId, true, true)
            for (url in listOf(lightUrl, darkUrl)) {
                // Memory entries are matched on the key string alone, so every entry stored for
                // that URL is removed, whatever extras its key carries.
                imageLoader.memoryCache?.keys
                    ?.filter { it.key == url }
                    ?.forEach { imageLoader.memoryCache?.remove(it) }
                // The disk entry is removed by the URL string itself.
                imageLoader.diskCache?.remove(url)
            }

            // After delete, cache the placeholder for the other theme as well
            if (state.avatarIsDeleted) {
                // Only the other theme's URL is queued, because AvatarImage reloads the current
                // theme's URL once clearedKey changes. WRITE_ONLY skips any cached copy and stores
                // the new response.
                val placeholderUrl = if (isDark) lightUrl else darkUrl
                imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(placeholderUrl)
                        .memoryCachePolicy(CachePolicy.WRITE_ONLY)
                        .diskCachePolicy(CachePolicy.WRITE_ONLY)
                        .build()
                )
            }
            // enqueue is not awaited, so onCleared runs as soon as the caches are cleared, without
            // waiting for the other theme's image to load.
            onCleared()
        }
    }
}

@Composable
private fun AvatarButtonsRow(
    callbacks: ProfileCallbacks,
    modifier: Modifier = Modifier
) {
    // One size and shape shared by the four buttons keeps them identical in the row.
    val avatarButtonSize = 40.dp
    val avatarShape = RoundedCornerShape(12.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each button only forwards to its callback; the order is upload, choose, camera, delete.
        FilledTonalIconButton(
            onClick = callbacks.onAvatarUploadClick,
            modifier = Modifier.size(avatarButtonSize),
            shape = avatarShape
        ) { UploadIcon() }
        FilledTonalIconButton(
            onClick = callbacks.onAvatarChooseClick,
            modifier = Modifier.size(avatarButtonSize),
            shape = avatarShape
        ) { ChooseIcon() }
        FilledTonalIconButton(
            onClick = callbacks.onAvatarCameraClick,
            modifier = Modifier.size(avatarButtonSize),
            shape = avatarShape
        ) { CameraIcon() }
        FilledTonalIconButton(
            onClick = callbacks.onAvatarDeleteClick,
            modifier = Modifier.size(avatarButtonSize),
            shape = avatarShape
        ) { DeleteIcon() }
    }
}
