/*
 * Shows a lock screen that asks the platform to confirm the device credential when tapped, and
 * closes itself once that succeeds or isn't needed. Injection happens before the view is built. A
 * tap goes through checkIfWeAreSecure. Every path that lets the user in ends in unlock, which
 * stamps the shared unlockedAt time and finishes.
 */
package com.norsalor.talk.lock

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.ActivityLockedBinding
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

/** Covers the app until the user confirms the device's screen lock; then the screen below shows again. */
class LockedActivity : AppCompatActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var context: Context

    /**
     * Registered as a property so it exists before the activity starts; a cancelled or failed
     * confirmation leaves this screen in place.
     */
    private val confirmCredentials = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) unlock()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so both fields are set before anything uses them.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityLockedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.unlockContainer.setOnClickListener { checkIfWeAreSecure() }
    }

    private fun checkIfWeAreSecure() {
        val keyguard = context.getSystemService(KeyguardManager::class.java)
        val intent: Intent? = keyguard?.createConfirmDeviceCredentialIntent(null, null)
        // With the app lock off, or with no intent because there is no keyguard or no secure lock,
        // the user gets in without a prompt.
        if (!appPreferences.isScreenLocked || intent == null) unlock() else confirmCredentials.launch(intent)
    }

    private fun unlock() {
        unlockedAt = System.currentTimeMillis()
        finish()
    }

    companion object {
        /** When the user last unlocked the app, in milliseconds. */
        var unlockedAt = 0L
    }
}
