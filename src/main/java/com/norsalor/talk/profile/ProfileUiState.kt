/*
 * Holds the data and click handlers for the profile screen's avatar section, and draws its four
 * avatar action icons. Each icon comes from a drawable resource, with a string resource read as
 * its accessibility description.
 */
package com.norsalor.talk.profile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norsalor.talk.R
import com.norsalor.talk.data.user.model.User

/** What the profile's avatar section shows; [avatarRefreshKey] counts the avatar's changes. */
data class ProfileUiState(
    val currentUser: User?,
    val displayName: String,
    val baseUrl: String,
    val showAvatarButtons: Boolean,
    val avatarRefreshKey: Int,
    val avatarIsDeleted: Boolean
)

/**
 * Handlers for the four avatar actions. Each takes nothing and returns nothing, so the screen
 * decides what a click does.
 */
data class ProfileCallbacks(
    val onAvatarUploadClick: () -> Unit,
    val onAvatarChooseClick: () -> Unit,
    val onAvatarCameraClick: () -> Unit,
    val onAvatarDeleteClick: () -> Unit
)

@Composable
internal fun UploadIcon() = ActionIcon(R.string.upload_new_avatar_from_device, R.drawable.placeholder_upload)

@Composable
internal fun ChooseIcon() = ActionIcon(R.string.choose_avatar_from_cloud, R.drawable.placeholder_folder)

@Composable
internal fun CameraIcon() = ActionIcon(R.string.set_avatar_from_camera, R.drawable.placeholder_camera)

@Composable
internal fun DeleteIcon() = ActionIcon(R.string.delete_avatar, R.drawable.placeholder_delete)

/**
 * Color.Unspecified applies no tint, so each drawable keeps its own colors.
 */
@Composable
private fun ActionIcon(description: Int, icon: Int) =
    Icon(painterResource(icon), contentDescription = stringResource(description), tint = Color.Unspecified)
