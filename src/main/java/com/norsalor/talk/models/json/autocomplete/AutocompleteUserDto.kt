package com.norsalor.talk.models.json.autocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A user, group or circle that the server's autocomplete found: its id, shown name and source ("users", "groups", "circles"). */
@Serializable
@Parcelize
data class AutocompleteUserDto(var id: String? = null, var label: String? = null, var source: String? = null) : Parcelable
