/*
 * Keeps composable lambdas in top-level vals that render upload-state message rows from sample
 * data. Most pass UploadingMediaMessage content and a message from the preview helpers, varying
 * only the status icon; the PDF one builds its content by hand. One wraps another in a
 * CompositionLocalProvider so LocalUploadProgressProvider yields a fixed value.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.norsalor.talk.R
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.chat.ui.model.MessageTypeContent

/**
 * A white close icon whose content description comes from a string resource, so accessibility
 * services get a localized label.
 */
val cancelIconLambda: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(id = R.string.nc_cancel),
            tint = Color.White
        )
    }

val uploadingContentLambda: @Composable (() -> Unit) = {
        UploadingMediaMessage(
            previewUploadingContent(),
            previewUploadingMessage()
        )
    }

/**
 * Only composition inside this block sees LocalUploadProgressProvider return 42;
 * uploadingContentLambda is passed as the content, so it composes with that value.
 */
val uploadProgressProviderLambda: @Composable (() -> Unit) = {
            CompositionLocalProvider(
                LocalUploadProgressProvider provides { 42 },
                uploadingContentLambda
            )
        }

/*#########################################################################################################################
                                        Previews
    #########################################################################################################################
 */

val uploadingMediaLambda: @Composable (() -> Unit) = {
        UploadingMediaMessage(
            previewUploadingContent(),
            previewUploadingMessage()
        )
    }

/**
 * Same sample content, but the message carries the FAILED status icon; uploadingMediaSentLambda
 * below does the same with SENT.
 */
val uploadingMediaFailedLambda: @Composable (() -> Unit) = {
        UploadingMediaMessage(
            previewUploadingContent(),
            previewUploadingMessage(MessageStatusIcon.FAILED)
        )
    }

val uploadingMediaSentLambda: @Composable (() -> Unit) = {
        UploadingMediaMessage(
            previewUploadingContent(),
            previewUploadingMessage(MessageStatusIcon.SENT)
        )
    }

/**
 * Builds UploadingMedia directly so the row gets a PDF file name, the application/pdf mime type
 * and the PDF drawable instead of the shared preview content.
 */
val uploadingPdfLambda: @Composable (() -> Unit) = {
            UploadingMediaMessage(
                MessageTypeContent.UploadingMedia(
                    "",
                    "document.pdf",
                    null,
                    mimeType = "application/pdf",
                    iconRes = R.drawable.ic_mimetype_application_pdf
                ),
                previewUploadingMessage()
            )
        }
