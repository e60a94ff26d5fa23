package com.norsalor.talk.invitation.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.invitation.data.InvitationsRepository
import com.norsalor.talk.logger.Logger
import javax.inject.Inject

class InvitationsViewModel @Inject constructor(
    private val repository: InvitationsRepository,
    private val logger: Logger
) : ViewModel()
