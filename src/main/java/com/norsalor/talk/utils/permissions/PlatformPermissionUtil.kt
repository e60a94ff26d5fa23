package com.norsalor.talk.utils.permissions

import android.content.Context

class PlatformPermissionUtil(private val context: Context)
