/*
 * Shows the poll dialog's loading layout. It only inflates DialogPollLoadingBinding and keeps no
 * state of its own.
 */
package com.norsalor.talk.polls.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.DialogPollLoadingBinding
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

/** Shown in the poll dialog while the poll loads or changes on the server. */
class PollLoadingFragment : Fragment() {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewThemeUtils is injected before the fragment's own creation runs.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPollLoadingBinding.inflate(inflater, container, false).root
}
