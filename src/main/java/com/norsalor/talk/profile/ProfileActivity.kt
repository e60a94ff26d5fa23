/*
 * Shows and edits the signed-in account's profile: a list of six fields, each with its visibility
 * scope, and an avatar section drawn in Compose. onCreate sets up the toolbar, the list and the
 * Compose content, then load() fetches the profile map into data. The toolbar action toggles edit
 * mode, and leaving that mode sends every changed field through save(), which updates data and
 * errors and then redraws. The scope sheet also ends in save(), and the avatar buttons end in
 * changeAvatar(). Every refresh goes through showProfile(), which pushes uiState to Compose and
 * rebinds all rows.
 */
package com.norsalor.talk.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.ActivityProfileBinding
import com.norsalor.talk.databinding.UserInfoDetailsTableItemBinding
import com.norsalor.talk.models.json.generic.ocsMessage
import com.norsalor.talk.ui.dialog.Scope
import com.norsalor.talk.ui.dialog.ScopeBottomSheetContent
import com.norsalor.talk.ui.dialog.SetPhoneNumberDialogFragment
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.AvatarPickers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await

/** The account's profile: its fields and their scopes from the server, edit mode, and the avatar. */
class ProfileActivity : BaseActivity() {

    @Inject
    lateinit var ncApi: NcApi

    /** The profile's rows: the field's key on the server and its name. */
    private enum class Field(val key: String, val hint: Int, val icon: Int) {
        /**
         * Declaration order is the row order. Each key plus "Scope" names the field's scope entry
         * in data, for example "displaynameScope".
         */
        DISPLAY_NAME("displayname", R.string.user_info_displayname, R.drawable.placeholder_person),
        EMAIL("email", R.string.user_info_email, R.drawable.placeholder_email),
        PHONE("phone", R.string.user_info_phone, R.drawable.placeholder_phone),
        ADDRESS("address", R.string.user_info_address, R.drawable.placeholder_address),
        WEBSITE("website", R.string.user_info_website, R.drawable.placeholder_website),
        TWITTER("twitter", R.string.user_info_twitter, R.drawable.placeholder_twitter)
    }

    private lateinit var binding: ActivityProfileBinding
    private lateinit var user: User
    /**
     * Built once in onCreate from the user's name and token, and sent with every request.
     */
    private var credentials: String? = null
    /**
     * The server's profile, mapping field and scope keys to values. It stays empty until a load
     * succeeds, which keeps the list empty too.
     */
    private var data: Map<String, String?> = emptyMap()
    /**
     * Texts typed in edit mode, by field key, waiting to be saved.
     */
    private val edits = mutableMapOf<String, String>()
    /**
     * The latest save outcome per key, null after a success, shown as the row's input error.
     */
    private val errors = mutableMapOf<String, String?>()
    private var editing = false
    /**
     * Compose state, so every copy assigned here redraws the avatar section.
     */
    private var uiState by mutableStateOf(ProfileUiState(null, "", "", false, 0, false))
    /**
     * The field whose scope sheet is open; null hides the sheet.
     */
    private var scopeField by mutableStateOf<Field?>(null)
    private val adapter = FieldsAdapter()

    /**
     * The user lambda is read late because user is set only in onCreate; the last lambda passes an
     * image to uploadAvatar.
     */
    private val avatarPickers = AvatarPickers(this, { user }) { uploadAvatar(it) }
    /**
     * Delete goes through changeAvatar with deleted set to true, so uiState records that the
     * avatar was removed.
     */
    private val callbacks = ProfileCallbacks(
        onAvatarUploadClick = { avatarPickers.upload() },
        onAvatarChooseClick = { avatarPickers.choose() },
        onAvatarCameraClick = { avatarPickers.takePicture() },
        onAvatarDeleteClick = { changeAvatar(deleted = true) { ncApi.deleteAvatar(credentials, ApiUtils.getUrlForTempAvatar(user.baseUrl!!)) } }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that ncApi and userManager are set before use.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws when no user is signed in.
        user = userManager.currentUser!!
        credentials = ApiUtils.getCredentials(user.username, user.token)
        binding.profileToolbar.setTitle(R.string.nc_profile_personal_info_title)
        binding.profileToolbar.setNavigationOnClickListener { finish() }
        // A single toolbar action whose title reads Edit or Save depending on the mode.
        val edit = binding.profileToolbar.menu.add(R.string.nc_edit).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.profileToolbar.setOnMenuItemClickListener {
            // Only leaving edit mode saves. After the flip, the rows are redrawn with their inputs
            // enabled or disabled.
            if (editing) saveEdits()
            editing = !editing
            edit.setTitle(if (editing) R.string.nc_save else R.string.nc_edit)
            showProfile()
            true
        }
        binding.userinfoList.layoutManager = LinearLayoutManager(this)
        binding.userinfoList.adapter = adapter
        binding.avatarContainer.addView(
            ComposeView(this).apply {
                setContent {
                    MaterialTheme {
                        // Reads uiState, so each copy made in showProfile or changeAvatar redraws
                        // it.
                        AvatarSection(uiState, callbacks, Modifier)
                        // Opens when a row's scope icon sets scopeField, and a choice closes it
                        // before saving.
                        scopeField?.let { field ->
                            ModalBottomSheet(onDismissRequest = { scopeField = null }) {
                                ScopeBottomSheetContent { scope ->
                                    scopeField = null
                                    // The scope is saved under the field's key plus "Scope", for
                                    // example "emailScope".
                                    save(field.key + "Scope", scope.key)
                                }
                            }
                        }
                    }
                }
            },
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Loads in the background; the list stays empty until data arrives.
        load()
    }

    private fun load() {
        binding.loadingContent.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                // On success the whole map is replaced; on failure data keeps its earlier value.
                data = ncApi.getUserData(credentials, ApiUtils.getUrlForUserData(user.baseUrl!!, user.userId!!)).await().ocs.data
            } catch (e: HttpException) {
                showLoadError()
            } catch (e: IOException) {
                showLoadError()
            }
            // Runs after a success or either handled failure, so the loader hides and the profile
            // redraws in each case.
            binding.loadingContent.visibility = View.GONE
            showProfile()
        }
    }

    private fun showLoadError() {
        binding.emptyList.root.visibility = View.VISIBLE
        binding.emptyList.emptyListViewHeadline.setText(R.string.nc_common_error_sorry)
    }

    private fun showProfile() {
        uiState = uiState.copy(
            currentUser = user,
            displayName = data[Field.DISPLAY_NAME.key] ?: user.displayName.orEmpty(),
            baseUrl = user.baseUrl.orEmpty(),
            showAvatarButtons = editing
        )
        adapter.notifyDataSetChanged()
    }

    private fun saveEdits() {
        // Only texts that differ from the server's value are sent, and a missing server value
        // counts as empty, so typing the same email back sends nothing.
        val changed = edits.filter { (key, value) -> value != data[key].orEmpty() }
        // Cleared before the saves finish, so the rows show data again and pick up a new value
        // once its save succeeds.
        edits.clear()
        // Each change is its own request; the requests run concurrently, and each one records its
        // outcome in errors.
        changed.forEach { (key, value) -> save(key, value) }
    }

    /** Sets the profile field or scope [key] to [value] on the server; [done] gets the server's refusal or null. */
    fun save(key: String, value: String, done: (String?) -> Unit = {}) {
        // Any failure leaves data unchanged, and the error text is passed on instead.
        lifecycleScope.launch {
            val error = try {
                // The response body is closed once the call succeeds.
                ncApi.setUserData(credentials, ApiUtils.getUrlForUserData(user.baseUrl!!, user.userId!!), key, value).await().close()
                // data gets the trimmed value, which the row then shows.
                data = data + (key to value.trim())
                // A new display name is also stored on the saved user account.
                if (key == Field.DISPLAY_NAME.key) userManager.updateDisplayName(user.id!!, value.trim())
                null
            } catch (e: HttpException) {
                reason(e)
            } catch (e: IOException) {
                getString(R.string.nc_common_error_sorry)
            }
            // A null here clears the row's error after a success.
            errors[key] = error
            showProfile()
            done(error)
        }
    }

    /**
     * Uses the message from the server's response when ocsMessage() finds one, and a generic
     * apology otherwise.
     */
    private fun reason(e: HttpException): String = e.ocsMessage() ?: getString(R.string.nc_common_error_sorry)

    private fun uploadAvatar(image: ByteArray) = changeAvatar(deleted = false) {
        // Sent as a single multipart file part named "files[]".
        val part = MultipartBody.Part.createFormData("files[]", "avatar.png", image.toRequestBody("image/*".toMediaType()))
        ncApi.uploadAvatar(credentials, ApiUtils.getUrlForTempAvatar(user.baseUrl!!), part)
    }

    /**
     * Runs call() in the activity's scope. On success it raises avatarRefreshKey by one, for
     * example from 3 to 4, and records whether the avatar was deleted. Failures show a snackbar
     * instead.
     */
    private fun changeAvatar(deleted: Boolean, call: () -> Call<ResponseBody>) {
        lifecycleScope.launch {
            try {
                call().await().close()
                uiState = uiState.copy(avatarRefreshKey = uiState.avatarRefreshKey + 1, avatarIsDeleted = deleted)
            } catch (e: HttpException) {
                Snackbar.make(binding.root, reason(e), Snackbar.LENGTH_LONG).show()
            } catch (e: IOException) {
                Snackbar.make(binding.root, R.string.nc_common_error_sorry, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private inner class FieldsAdapter : RecyclerView.Adapter<FieldHolder>() {
        /**
         * There are no rows until a profile has loaded; after that there is one row per field.
         */
        override fun getItemCount() = if (data.isEmpty()) 0 else Field.entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FieldHolder(UserInfoDetailsTableItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: FieldHolder, position: Int) = holder.bind(Field.entries[position])
    }

    private inner class FieldHolder(val row: UserInfoDetailsTableItemBinding) : RecyclerView.ViewHolder(row.root) {
        /**
         * Set by bind and read by the text watcher, because a holder is reused for other fields.
         */
        private var field = Field.DISPLAY_NAME

        init {
            // Registered once per holder, and records text only in edit mode and never for the
            // phone. The setText call in bind fires it too, which in edit mode records the shown
            // text; saveEdits then drops that text when it equals data.
            row.userInfoEditTextEdit.doAfterTextChanged { if (editing && field != Field.PHONE) edits[field.key] = it.toString() }
        }

        fun bind(field: Field) {
            this.field = field
            // Finds the scope whose key matches the stored value; an unknown or missing value
            // gives null and a placeholder icon.
            val scope = Scope.entries.firstOrNull { it.key == data[field.key + "Scope"] }
            row.icon.setImageResource(field.icon)
            row.userInfoInputLayout.hint = getString(field.hint)
            row.userInfoInputLayout.error = errors[field.key]
            // An unsaved edit takes priority over the server's value.
            row.userInfoEditTextEdit.setText(edits[field.key] ?: data[field.key])
            row.userInfoEditTextEdit.isEnabled = editing
            // The phone number is typed in its own dialog.
            row.userInfoEditTextEdit.isFocusable = field != Field.PHONE
            // Only the phone row reacts, opening its dialog with the stored number. The input is
            // disabled outside edit mode, so the click arrives only while editing.
            row.userInfoEditTextEdit.setOnClickListener {
                if (field == Field.PHONE) {
                    SetPhoneNumberDialogFragment.newInstance(data[field.key]).show(supportFragmentManager, SetPhoneNumberDialogFragment.TAG)
                }
            }
            row.scope.setImageResource(scope?.icon ?: R.drawable.placeholder_icon)
            row.scope.contentDescription = scope?.let { getString(it.title) }
            // Opens this row's scope sheet in either mode.
            row.scope.setOnClickListener { scopeField = field }
        }
    }
}
