/*
 * Lists every stored account and switches on a tap. The chosen user, the user manager and the
 * cookie manager go to switchToAccount in the lifecycle scope, and the screen finishes only after
 * that call returns.
 */
package com.norsalor.talk.account

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chooseaccount.AccountItemAdapter
import com.norsalor.talk.chooseaccount.switchToAccount
import com.norsalor.talk.databinding.ActivitySwitchAccountBinding
import java.net.CookieManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Lists the stored accounts; the one chosen becomes current and its conversations open. */
class SwitchAccountActivity : BaseActivity() {

    @Inject
    lateinit var cookieManager: CookieManager

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivitySwitchAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.switch_account)
        // The navigation icon closes the screen without switching.
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = AccountItemAdapter(userManager.users) { user ->
            lifecycleScope.launch {
                switchToAccount(user, userManager, cookieManager)
                // Finishing waits for the switch, so the screen stays open while the switch runs.
                finish()
            }
        }
    }
}
