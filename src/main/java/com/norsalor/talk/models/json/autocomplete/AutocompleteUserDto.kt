package com.norsalor.talk.models.json.autocomplete

import kotlinx.serialization.Serializable

/** One suggestion of the server's autocomplete (a participant to mention). */
@Serializable
data class AutocompleteUserDto(var id: String? = null, var label: String? = null, var source: String? = null)
