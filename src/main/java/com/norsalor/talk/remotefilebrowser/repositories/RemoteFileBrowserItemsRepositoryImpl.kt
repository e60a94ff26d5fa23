package com.norsalor.talk.remotefilebrowser.repositories

import okhttp3.OkHttpClient

class RemoteFileBrowserItemsRepositoryImpl(
    private val okHttpClient: OkHttpClient
) : RemoteFileBrowserItemsRepository
