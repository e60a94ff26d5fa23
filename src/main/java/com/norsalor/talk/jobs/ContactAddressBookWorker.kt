/*
 * Links device contacts to server users by phone number. It reads every phone row from the
 * contacts provider and removes all data rows it wrote before under its own MIME type. It then
 * asks the current account's autocomplete search about each number, one at a time, and inserts a
 * link row on the raw contact for the first match whose source is users. Nothing happens when the
 * integration preference is off or no account is current.
 */
package com.norsalor.talk.jobs

import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.users.DefaultAccountProvider
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

/**
 * The phone-book integration: looks up the phone numbers of the device's contacts with the current account's
 * contact search and stores, in the address book, a link to the server's user on each contact whose number is theirs.
 */
class ContactAddressBookWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var defaultAccountProvider: DefaultAccountProvider

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val user = userManager.currentUser
        if (!appPreferences.isPhoneBookIntegrationEnabled || user == null) return Result.success()
        val resolver = applicationContext.contentResolver
        val numbers = mutableMapOf<String, Long>()
        // A null cursor leaves the map empty, yet the delete below still runs, so every existing
        // link is removed.
        resolver.query(Phone.CONTENT_URI, arrayOf(Phone.RAW_CONTACT_ID, Phone.NUMBER), null, null, null)?.use {
            while (it.moveToNext()) {
                // Keeps only digits and '+', so "+1 (555) 010-9999" becomes "+15550109999". When
                // two contacts share a normalized number, the later row overwrites the earlier raw
                // contact id in the map.
                val number = it.getString(it.getColumnIndexOrThrow(Phone.NUMBER)).filter { c -> c.isDigit() || c == '+' }
                numbers[number] = it.getLong(it.getColumnIndexOrThrow(Phone.RAW_CONTACT_ID))
            }
        }
        // The MIME type is unique to the app: for a package named a.b it is
        // "vnd.android.cursor.item/vnd.a.b.chat".
        val mimeType = "vnd.android.cursor.item/vnd.${applicationContext.packageName}.chat"
        // Clearing first means each run rebuilds the links from scratch instead of stacking
        // duplicates on top of the old ones.
        resolver.delete(Data.CONTENT_URI, "${Data.MIMETYPE} = ?", arrayOf(mimeType))
        val credentials = ApiUtils.getCredentials(user.username, user.token)
        for ((number, rawContactId) in numbers) {
            val found = ncApi.getMentionAutocompleteSuggestions(credentials, ApiUtils.getUrlForAutocomplete(user.baseUrl), number, 1)
                .execute().body()?.ocs?.data?.firstOrNull { it.source == "users" } ?: continue
            val link = ContentValues().apply {
                put(Data.RAW_CONTACT_ID, rawContactId)
                put(Data.MIMETYPE, mimeType)
                put(Data.DATA1, found.id)
                put(Data.DATA2, found.label)
            }
            resolver.insert(Data.CONTENT_URI, link)
        }
        return Result.success()
    }
}
