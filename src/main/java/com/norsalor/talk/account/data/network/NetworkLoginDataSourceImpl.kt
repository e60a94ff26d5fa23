package com.norsalor.talk.account.data.network

import okhttp3.OkHttpClient

class NetworkLoginDataSourceImpl(private val okHttpClient: OkHttpClient) : NetworkLoginDataSource
