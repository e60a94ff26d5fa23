/*
 * Gives every screen the shared injected services and applies the privacy settings each time a
 * screen comes to the front. onResume reads the preferences again on every resume, so a setting
 * changed elsewhere takes effect on the next screen shown. The keyboard setting is applied by
 * walking the view tree.
 */
package com.norsalor.talk.activities

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.norsalor.talk.lock.LockedActivity
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory
import com.norsalor.talk.users.DefaultAccountProvider
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.database.user.CurrentUserProviderNew
import com.norsalor.talk.utils.message.MessageUtils
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The common base of the app's screens. Each screen calls the graph's `inject` with its own type
 * before `super.onCreate`, which sets these members together with its own.
 */
open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    @Inject
    lateinit var viewThemeUtilsFactory: ViewThemeUtilsFactory

    @Inject
    lateinit var messageUtils: MessageUtils

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var defaultAccountProvider: DefaultAccountProvider

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var logger: Logger

    /** Set only by the members injectors of screens from an earlier version. */
    lateinit var currentUserProvider: CurrentUserProviderNew

    /**
     * With screen security on, the window is kept out of screenshots; with the incognito keyboard on, the text
     * fields ask the keyboard not to learn what is typed; with the screen lock on, the lock screen comes first
     * once the last unlock has timed out.
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared as well as set, so turning the setting off also takes effect on a
        // window that had it.
        if (appPreferences.isScreenSecured) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Only views attached at resume time are reached; fields added later keep their options
        // until the next resume.
        applyIncognitoKeyboard(window.decorView, appPreferences.isKeyboardIncognito)
        val keyguard = getSystemService(KeyguardManager::class.java)
        // The lock needs both the setting and a secure device lock. The timeout preference is in
        // seconds, so a value of 300 shows the lock once more than 300000 ms have passed since
        // LockedActivity.unlockedAt.
        if (appPreferences.isScreenLocked && keyguard?.isKeyguardSecure == true &&
            System.currentTimeMillis() - LockedActivity.unlockedAt > appPreferences.screenLockTimeout * MILLIS
        ) {
            startActivity(Intent(this, LockedActivity::class.java))
        }
    }

    private fun applyIncognitoKeyboard(view: View, incognito: Boolean) {
        if (view is EditText) {
            val flag = EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING
            // Only the no-learning bit is added or removed; the field's other IME options stay as
            // they were.
            view.imeOptions = if (incognito) view.imeOptions or flag else view.imeOptions and flag.inv()
        } else if (view is ViewGroup) {
            // Recurses into every child, so nested text fields are reached too.
            view.children.forEach { applyIncognitoKeyboard(it, incognito) }
        }
    }

    companion object {
        private const val MILLIS = 1000L
    }
}
