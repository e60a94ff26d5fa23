/*
 * Picks the first screen at launch from whether any account is stored, starts it and closes
 * itself.
 */
package com.norsalor.talk.activities

import android.content.Intent
import android.os.Bundle
import com.norsalor.talk.account.ServerSelectionActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.ConversationsListActivity
import javax.inject.Inject

/**
 * The launcher. Without a stored account it opens the server selection to add one; with one it
 * opens the conversation list and schedules the background work.
 */
class MainActivity : BaseActivity() {

    @Inject
    lateinit var ncApi: NcApi

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate and before the check below, which reads
        // userManager.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)

        val next = if (userManager.users.isEmpty()) {
            ServerSelectionActivity::class.java
        } else {
            // Background work is scheduled only when at least one account exists.
            NextcloudTalkApplication.sharedApplication!!.scheduleBackgroundWork()
            ConversationsListActivity::class.java
        }
        startActivity(Intent(this, next))
        // Finishing keeps this activity off the back stack, so back on the next screen does not
        // return here.
        finish()
    }
}
