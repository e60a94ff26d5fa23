/*
 * Shows a popup of mention suggestions under a text field while the word before the cursor starts
 * with "@". attach() registers a text watcher that extracts that word and starts a lookup in the
 * caller's scope. Each new lookup cancels the previous one, so only the latest query can fill the
 * popup. offer() asks the server for up to ten matches and shows or hides the popup. Choosing a
 * row replaces the "@" and the typed word with the mention's id followed by a space.
 */
package com.norsalor.talk.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.RvItemMentionBinding
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.await

/**
 * Offers, under the chat's input, the participants of conversation [roomToken] that match the word
 * typed after an "@"; choosing one puts its mention in place of that word.
 */
class MentionAutocompletePresenter(context: Context, private val roomToken: String) {

    /**
     * Filled by the inject call in init.
     */
    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    /**
     * The popup's only content; its adapter is replaced for each set of results.
     */
    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private val popup = PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * The running lookup, cancelled whenever the text changes.
     */
    private var lookup: Job? = null

    init {
        // Must run before offer() reads the injected fields.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // The suggestion rows hold an avatar view that needs the image library set up.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context.applicationContext)
    }

    /** Watches what is typed in [input]; the lookups run in [scope]. */
    fun attach(input: EditText, scope: CoroutineScope) {
        // Runs after every change to the text, including the replacement made by choose.
        input.doAfterTextChanged { text ->
            val query = MENTION_QUERY.find(text.toString().take(input.selectionEnd.coerceAtLeast(0)))?.groupValues?.get(1)
            lookup?.cancel()
            // With no "@" word before the cursor, the popup is hidden.
            if (query == null) popup.dismiss() else lookup = scope.launch { offer(input, query) }
        }
    }

    private suspend fun offer(input: EditText, query: String) {
        // No lookup runs without a signed-in user.
        val user = userManager.currentUser ?: return
        val found = try {
            ncApi.getMentionAutocompleteSuggestions(
                ApiUtils.getCredentials(user.username, user.token),
                ApiUtils.getUrlForMentionSuggestions(CHAT_API_VERSION, user.baseUrl, roomToken),
                query,
                LIMIT
            ).await().ocs.data
        } catch (e: IOException) {
            // Network and HTTP failures count as no matches, which hides the popup.
            emptyList()
        } catch (e: HttpException) {
            emptyList()
        }
        if (found.isEmpty()) {
            popup.dismiss()
            return
        }
        // A new adapter for each result, bound to the input the lookup started from.
        list.adapter = MentionAdapter(found) { choose(input, it) }
        // Shown once and left showing while later lookups swap its list.
        if (!popup.isShowing) popup.showAsDropDown(input)
    }

    private fun choose(input: EditText, mention: AutocompleteUserDto) {
        // Uses the cursor position at the time of the click, not at the time of the lookup.
        val end = input.selectionEnd.coerceAtLeast(0)
        // The last "@" before the cursor starts the word to replace. For example, in "hi @an" with
        // the cursor at 6, lastIndexOf finds 3 and the range 3 to 6 becomes "@" plus the id and a
        // space.
        val start = input.text.lastIndexOf('@', end - 1)
        // If there is no "@" before the cursor, the text is left unchanged, but the popup still
        // closes.
        if (start >= 0) input.text.replace(start, end, "@${mention.id} ")
        popup.dismiss()
    }

    private class MentionAdapter(
        private val mentions: List<AutocompleteUserDto>,
        private val onChoose: (AutocompleteUserDto) -> Unit
    ) : RecyclerView.Adapter<MentionAdapter.Holder>() {
        class Holder(val binding: RvItemMentionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RvItemMentionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = mentions.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val mention = mentions[position]
            // The label is the main line, with the id below it; the id is what choose inserts.
            holder.binding.nameText.text = mention.label
            holder.binding.secondaryText.text = mention.id
            holder.binding.root.setOnClickListener { onChoose(mention) }
        }
    }

    private companion object {
        /**
         * The chat API version used to build the suggestions URL.
         */
        const val CHAT_API_VERSION = 1
        /**
         * The most suggestions requested per lookup.
         */
        const val LIMIT = 10
        val MENTION_QUERY = Regex("(?:^|\\s)@([^\\s@]*)$")
    }
}
