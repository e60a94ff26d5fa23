/*
 * Opens a file already stored in the app's cache directory, named by the FILE_NAME extra. It shows
 * the file's whole text, with the file name as the toolbar title.
 */
package com.norsalor.talk.fullscreenfile

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.ActivityFullScreenTextBinding
import java.io.File

/** A text file downloaded to the cache, shown whole under its name. */
class FullScreenTextViewerActivity : BaseActivity() {

    lateinit var binding: ActivityFullScreenTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is required; without it the !! throws and the activity fails to start.
        val fileName = intent.getStringExtra(KEY_FILE_NAME)!!
        binding.textviewToolbar.title = fileName
        binding.textviewToolbar.setNavigationOnClickListener { finish() }
        // Reads the whole file at once as UTF-8 text on the main thread. A missing file throws.
        binding.textView.text = File(cacheDir, fileName).readText()
    }

    companion object {
        const val KEY_FILE_NAME = "FILE_NAME"
    }
}
