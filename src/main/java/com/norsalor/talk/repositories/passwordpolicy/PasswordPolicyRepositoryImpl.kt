package com.norsalor.talk.repositories.passwordpolicy

import com.norsalor.talk.api.NcApiCoroutines

class PasswordPolicyRepositoryImpl(private val ncApiCoroutines: NcApiCoroutines) : PasswordPolicyRepository
