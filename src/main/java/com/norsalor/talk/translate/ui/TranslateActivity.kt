/*
 * Builds the translation screen: the intent's text is shown, the view model fetches language pairs
 * that fill the source and target dropdowns, and any change to either dropdown asks for a new
 * translation. View-state changes drive the progress bar, the error under the target field and the
 * result with its copy button.
 */
package com.norsalor.talk.translate.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.ActivityTranslateBinding
import com.norsalor.talk.translate.viewmodels.TranslateViewModel
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Translates the message text the intent holds into the language chosen, from a chosen or detected one. */
class TranslateActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: TranslateViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so viewModelFactory is set before it is used below.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        val user = userManager.currentUser!!
        // On recreation the provider returns the existing view model, so build runs once and
        // fetched languages and results survive.
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { viewModelFactory.build(user) } }
        )[TranslateViewModel::class.java]
        val binding = ActivityTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra translates an empty text.
        val text = intent.getStringExtra(BundleKeys.KEY_TRANSLATE_MESSAGE).orEmpty()
        binding.translationToolbar.title = getString(R.string.translate)
        binding.translationToolbar.setNavigationOnClickListener { finish() }
        binding.originalMessageTextview.text = text
        val detect = getString(R.string.translation_detect_language)
        // Set before the listeners are attached, so this default does not trigger a translation;
        // false keeps the dropdown unfiltered.
        binding.fromLanguage.setText(detect, false)

        fun translate() {
            val languages = viewModel.languages.value
            // Until a target label matching a language pair is chosen, nothing is translated.
            val to = languages.firstOrNull { it.toLabel == binding.toLanguage.text.toString() }?.to ?: return
            // The detect label normally matches no fromLabel, giving null so the server detects
            // the language.
            val from = languages.firstOrNull { it.fromLabel == binding.fromLanguage.text.toString() }?.from
            viewModel.translateMessage(text, to, from)
        }
        binding.fromLanguage.doAfterTextChanged { translate() }
        binding.toLanguage.doAfterTextChanged { translate() }
        binding.copyTranslatedMessage.setOnClickListener {
            getSystemService(ClipboardManager::class.java)!!
                .setPrimaryClip(ClipData.newPlainText(null, binding.translatedMessageTextview.text))
        }
        lifecycleScope.launch {
            viewModel.languages.collect { languages ->
                binding.fromLanguage.setSimpleItems((listOf(detect) + languages.map { it.fromLabel }.distinct()).toTypedArray())
                binding.toLanguage.setSimpleItems(languages.map { it.toLabel }.distinct().toTypedArray())
            }
        }
        lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                binding.progressBar.visibility = if (state is TranslateViewModel.TranslationStartedState) View.VISIBLE else View.GONE
                // Any state but ErrorState clears the error.
                binding.toLanguageInputLayout.error = (state as? TranslateViewModel.ErrorState)?.message
                val translated = (state as? TranslateViewModel.TranslatedState)?.text
                binding.translatedMessageTextview.text = translated
                binding.copyTranslatedMessage.visibility = if (translated == null) View.GONE else View.VISIBLE
            }
        }
        // Called after the collectors start; the StateFlows would deliver the result to them
        // regardless.
        viewModel.getLanguages()
    }
}
