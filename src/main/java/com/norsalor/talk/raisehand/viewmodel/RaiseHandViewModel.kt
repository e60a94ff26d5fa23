/*
 * Keeps the hand flag as a StateFlow for the UI. setData must run before the first click in a
 * breakout room, because roomToken is lateinit.
 */
package com.norsalor.talk.raisehand.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.raisehand.RequestAssistanceRepository
import com.norsalor.talk.users.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The local participant's raised hand. In a breakout room raising the hand requests assistance
 * from the moderators on the server, and lowering it withdraws the request.
 */
class RaiseHandViewModel @Inject constructor(private val repository: RequestAssistanceRepository) : ViewModel() {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var roomToken: String
    private var isBreakoutRoom = false
    private val handRaisedState = MutableStateFlow(false)
    val isHandRaised: StateFlow<Boolean> = handRaisedState

    fun setData(roomToken: String, isBreakoutRoom: Boolean) {
        this.roomToken = roomToken
        this.isBreakoutRoom = isBreakoutRoom
    }

    /**
     * Outside breakout rooms the flag flips at once. Inside, it flips only after the server call
     * returns; a failed call is caught by runCatching and leaves the flag unchanged.
     */
    fun clickHandButton() {
        val raise = !handRaisedState.value
        if (!isBreakoutRoom) {
            handRaisedState.value = raise
            return
        }
        val user = userManager.currentUser!!
        viewModelScope.launch {
            runCatching {
                if (raise) repository.requestAssistance(user, roomToken) else repository.withdrawRequestAssistance(user, roomToken)
            }.onSuccess { handRaisedState.value = raise }
        }
    }

    /**
     * Acts only while the hand is up, so it can never raise one. In a breakout room it also
     * withdraws the assistance request.
     */
    fun lowerHand() {
        if (handRaisedState.value) clickHandButton()
    }
}
