package com.norsalor.talk.contacts

import com.norsalor.talk.api.NcApiCoroutines
import javax.inject.Inject

class ContactsRepositoryImpl @Inject constructor(private val ncApiCoroutines: NcApiCoroutines) : ContactsRepository
