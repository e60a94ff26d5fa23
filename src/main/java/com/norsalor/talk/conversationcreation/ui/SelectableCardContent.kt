/*
 * Title, subtitle and icon that one selectable card shows.
 */
package com.norsalor.talk.conversationcreation.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class SelectableCardContent(val title: String, val subtitle: String, val icon: ImageVector)
