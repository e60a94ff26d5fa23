/*
 * Checks that the generated binding for the message input fragment inflates with the app theme and
 * reaches views nested inside the custom MessageInput view and the included edit block. It also
 * checks that binding a view tree that lacks the required children fails with a
 * NullPointerException naming the first missing id, emoji_picker.
 */
package com.norsalor.talk.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.norsalor.talk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageInputBindingTest {
    @Test
    fun messageInputFragmentLayoutBindsNestedViews() {
        // Inflates through a context wrapped in AppTheme rather than the bare application context.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val binding = FragmentMessageInputBinding.inflate(LayoutInflater.from(context))

        // MessageInput hosts the merge layout view_message_input; included blocks are bound by their include ids
        val field = binding.fragmentMessageInputView.binding.messageInput
        field.setText("hello")
        assertEquals("hello", field.text.toString())
        assertEquals(R.id.fragment_editView, binding.fragmentEditView.root.id)

        // An empty FrameLayout has none of the layout's views, and the error names emoji_picker as
        // the missing required view.
        val e = assertThrows(NullPointerException::class.java) { FragmentMessageInputBinding.bind(FrameLayout(context)) }
        assertEquals("Missing required view with ID: com.norsalor.talk:id/emoji_picker", e.message)
    }
}
