/*
 * Builds a plain list of text lines about the app, the device and the current account. It then
 * asks DiagnosisViewModel to fetch the server's capabilities and appends a server section once
 * they arrive. Every line is a TextView added to one container, so sections appear in the order
 * they are added. Without a current account the screen closes before any line is added.
 */
package com.norsalor.talk.diagnosis

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norsalor.talk.BuildConfig
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.databinding.ActivityDiagnoseBinding
import com.norsalor.talk.logger.LogsRepository
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The diagnosis: rows about the app, the current account and its server's capabilities. */
class DiagnosisActivity : BaseActivity() {

    @Inject
    lateinit var arbitraryStorageManager: ArbitraryStorageManager

    @Inject
    lateinit var logsRepository: LogsRepository

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var platformPermissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var viewModelFactory: DiagnosisViewModel.Factory

    lateinit var binding: ActivityDiagnoseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDiagnoseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsToolbar.setNavigationOnClickListener { finish() }
        // Finishing here skips everything below, including the capability fetch.
        val user = userManager.currentUser ?: return finish()
        header(R.string.nc_diagnosis_meta_category_title)
        row(R.string.nc_diagnosis_app_version, BuildConfig.VERSION_NAME)
        // Shows the release name followed by the API level, for example "14 (34)".
        row(R.string.nc_diagnosis_android_version, "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
        row(R.string.nc_diagnosis_online, networkMonitor.isOnline.toString())
        row(R.string.nc_diagnosis_notifications_enabled, NotificationManagerCompat.from(this).areNotificationsEnabled().toString())
        row(R.string.unifiedpush, appPreferences.useUnifiedPush.toString())
        // Shows only whether a push token is stored, as true or false, never the token itself.
        row(R.string.nc_diagnosis_push_token, (appPreferences.pushToken != null).toString())
        row(R.string.nc_diagnosis_log_lines, logsRepository.getLogEntries().size.toString())
        header(R.string.nc_diagnosis_account_category_title)
        row(R.string.nc_diagnosis_account_user, user.userId.orEmpty())
        row(R.string.nc_diagnosis_account_server, user.baseUrl.orEmpty())
        // True when the account's push state has a device identifier.
        row(R.string.nc_diagnosis_push_registered, (user.pushConfigurationState?.deviceIdentifier != null).toString())
        // Falls back to "internal" when the account has no external signaling server or its
        // address is null.
        row(R.string.nc_diagnosis_signaling, user.externalSignalingServer?.externalSignalingServer ?: "internal")
        // The outer viewModelFactory call is the lifecycle library's builder. Inside its lambda
        // the name refers to the injected assisted factory, which builds the view model for this
        // account. The provider keeps one view model per activity store, so after a configuration
        // change the existing one is reused and the initializer does not run again.
        val viewModel = ViewModelProvider(this, viewModelFactory { initializer { viewModelFactory.build(user) } })
            .get(DiagnosisViewModel::class.java)
        // Called on every onCreate, so a recreated activity requests the capabilities again.
        viewModel.fetchCapabilities()
        lifecycleScope.launch {
            // A StateFlow hands its current value to a new collector first. The initial null is
            // therefore skipped, and the server section is added only for a fetched result.
            viewModel.capabilities.collect { capabilities ->
                if (capabilities == null) return@collect
                header(R.string.nc_diagnosis_server_category_title)
                row(R.string.nc_diagnosis_server_version, capabilities.version?.string.orEmpty())
                // Features are joined with a comma and a space, so ["chat-v2", "reactions"] gives
                // "chat-v2, reactions". No features gives an empty value.
                row(
                    R.string.nc_diagnosis_server_talk_features,
                    capabilities.capabilities?.spreedCapability?.features?.joinToString(", ").orEmpty()
                )
            }
        }
    }

    private fun header(title: Int) {
        binding.diagnoseContentWrapper.addView(TextView(this).apply { setText(title) })
    }

    private fun row(title: Int, value: String) {
        // Each row reads as the localised title, a colon and the value. For example, title
        // "Online" and value "true" give "Online: true".
        binding.diagnoseContentWrapper.addView(TextView(this).apply { text = getString(title) + ": " + value })
    }
}
