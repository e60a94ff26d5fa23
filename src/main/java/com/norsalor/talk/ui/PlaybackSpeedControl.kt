/*
 * A MaterialButton that gets ViewThemeUtils injected from the application component.
 */
package com.norsalor.talk.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

/** The playback speed button of a voice message row. */
class PlaybackSpeedControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    init {
        // Runs in every constructor, including XML inflation, so viewThemeUtils is set once
        // construction ends.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
