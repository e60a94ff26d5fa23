/*
 * Carries credentials to coil image requests through composition.
 */
package com.norsalor.talk.ui

import androidx.compose.runtime.staticCompositionLocalOf
import coil.request.ImageRequest

/** The Authorization header that images from the user's server are requested with (null: none). */
val LocalImageAuthHeader = staticCompositionLocalOf<String?> { null }

/**
 * Null credentials leave the request without an Authorization header; the same builder is returned
 * for chaining.
 */
fun ImageRequest.Builder.withAuthHeader(credentials: String?): ImageRequest.Builder =
    apply { credentials?.let { addHeader("Authorization", it) } }
