/*
 * Loading, Error or the loaded list: loadPresets sets exactly one, and the screen branches on
 * which it holds.
 */
package com.norsalor.talk.conversationcreation.viewmodel

import com.norsalor.talk.conversationcreation.ConversationPresetModel

/** The server's presets while they load, when they failed to load, or loaded. */
sealed class PresetsUiState {
    object Loading : PresetsUiState()

    object Error : PresetsUiState()

    data class Success(val presets: List<ConversationPresetModel>) : PresetsUiState()
}
