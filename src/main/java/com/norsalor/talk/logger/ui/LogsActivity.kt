/*
 * Shows the kept log lines newest first in a Compose list under a back bar, with a share button
 * that hands the view model's chooser intent to the platform.
 */
package com.norsalor.talk.logger.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.logger.LogsRepository
import com.norsalor.talk.ui.BackTopBar
import javax.inject.Inject

/** The app's log lines, newest first, with a button that shares them. */
class LogsActivity : BaseActivity() {

    @Inject
    lateinit var logsRepository: LogsRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so the factory is set before the view model is made.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory)[LogsViewModel::class.java]
        // Read once: the getter returns a copy, so lines logged while the screen is open don't
        // appear until it is reopened.
        val logs = viewModel.logs
        setContent {
            MaterialTheme {
                Column {
                    BackTopBar(stringResource(R.string.nc_logs_title), ::finish)
                    // The intent reads the log again at click time, so the shared text can hold
                    // lines newer than those shown, and it lists them oldest first.
                    Button(onClick = { startActivity(viewModel.shareLogsIntent()) }) {
                        Text(stringResource(R.string.nc_share_logs))
                    }
                    // asReversed shows the list backwards without copying it: entries a, b, c
                    // appear as c, b, a.
                    LazyColumn { items(logs.asReversed()) { Text(it) } }
                }
            }
        }
    }
}
