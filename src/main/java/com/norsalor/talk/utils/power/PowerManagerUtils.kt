/*
 * Fills its Context field from the application component during construction. sharedApplication
 * must already be set, or init throws.
 */
package com.norsalor.talk.utils.power

import android.content.Context
import com.norsalor.talk.application.NextcloudTalkApplication
import javax.inject.Inject

class PowerManagerUtils {

    @Inject
    lateinit var context: Context

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
