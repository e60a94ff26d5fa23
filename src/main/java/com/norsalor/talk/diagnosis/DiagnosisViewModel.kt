package com.norsalor.talk.diagnosis

import androidx.lifecycle.ViewModel
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiagnosisViewModel @AssistedInject constructor(
    private val ncApiCoroutines: NcApiCoroutines,
    private val logger: Logger,
    @Assisted private val currentUser: User
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): DiagnosisViewModel
    }
}
