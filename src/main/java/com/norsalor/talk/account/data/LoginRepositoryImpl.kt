package com.norsalor.talk.account.data

import com.norsalor.talk.account.data.io.LocalLoginDataSource
import com.norsalor.talk.account.data.network.NetworkLoginDataSource

class LoginRepositoryImpl(
    private val networkLoginDataSource: NetworkLoginDataSource,
    private val localLoginDataSource: LocalLoginDataSource
) : LoginRepository
