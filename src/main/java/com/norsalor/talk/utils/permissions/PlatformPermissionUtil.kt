/*
 * Checks a runtime permission with the given Context. POST_NOTIFICATIONS is only a runtime
 * permission from API 33 (TIRAMISU), so on older versions the check returns true without asking
 * the system.
 */
package com.norsalor.talk.utils.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class PlatformPermissionUtil(private val context: Context) {
    /** Whether the app may post notifications (always before Android 13). */
    fun isPostNotificationsPermissionGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
