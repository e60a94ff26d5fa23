package com.norsalor.talk.invitation.data

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines

class InvitationsRepositoryImpl(
    private val ncApi: NcApi,
    private val ncApiCoroutines: NcApiCoroutines
) : InvitationsRepository
