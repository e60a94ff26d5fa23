/*
 * Lists accounts in a RecyclerView and switches the app to the chosen one. Each row shows the
 * display name and a userId@host label from accountLabel, and a click hands its User to the
 * callback. switchToAccount then makes that user active, empties the cookie store and restarts the
 * conversation list in a fresh task.
 */
package com.norsalor.talk.chooseaccount

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.AccountItemBinding
import com.norsalor.talk.users.UserManager
import java.net.CookieManager

/** Rows of stored accounts (name and user@server); a click chooses one. */
class AccountItemAdapter(private val users: List<User>, private val onClick: (User) -> Unit) :
    RecyclerView.Adapter<AccountItemAdapter.Holder>() {

    /**
     * Keeps the binding so binding a row reaches its views without looking them up.
     */
    class Holder(val binding: AccountItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The click listener is set again on each bind, so a recycled row reports the user it now
        // shows.
        val user = users[position]
        holder.binding.userName.text = user.displayName
        holder.binding.account.text = accountLabel(user)
        holder.binding.root.setOnClickListener { onClick(user) }
    }

    companion object {
        /**
         * authority keeps the host and any port but drops the scheme and path, so a baseUrl with
         * port 8443 and a path yields userId@host:8443.
         */
        fun accountLabel(user: User): String = "${user.userId}@${Uri.parse(user.baseUrl).authority}"
    }
}

/** Makes [user] the current account, drops the other account's cookies and opens the user's conversations. */
suspend fun Context.switchToAccount(user: User, userManager: UserManager, cookieManager: CookieManager) {
    // The user is made active before the cookies are cleared and the list opens, so the new screen
    // starts under the chosen account.
    userManager.setUserAsActive(user)
    // removeAll empties the whole cookie store, not just one account's cookies.
    cookieManager.cookieStore.removeAll()
    // NEW_TASK together with CLEAR_TASK finishes the task's existing activities, so the
    // conversation list starts fresh.
    startActivity(
        Intent(this, ConversationsListActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}
