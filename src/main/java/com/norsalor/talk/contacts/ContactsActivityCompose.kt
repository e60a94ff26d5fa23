/*
 * Declares an activity whose only member is an injectable ViewModelProvider.Factory; all other
 * behaviour comes from BaseActivity.
 */
package com.norsalor.talk.contacts

import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.activities.BaseActivity
import javax.inject.Inject

/**
 * The contacts screen of an earlier version, kept for its members injector. Contacts now open in
 * [ContactsActivity]; the application graph does not inject this class.
 */
class ContactsActivityCompose : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
