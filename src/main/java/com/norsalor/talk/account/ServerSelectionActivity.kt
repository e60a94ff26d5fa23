package com.norsalor.talk.account

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.databinding.ActivityServerSelectionBinding
import javax.inject.Inject

/** Where an account is added: the user enters the address of the server. */
class ServerSelectionActivity : BaseActivity() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private lateinit var binding: ActivityServerSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityServerSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
