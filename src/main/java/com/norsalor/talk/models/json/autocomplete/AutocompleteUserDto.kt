package com.norsalor.talk.models.json.autocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A user, group or circle that the server's autocomplete found: its id, shown name and source ("users", "groups", "circles"). */
@Serializable
@Parcelize
data class AutocompleteUserDto(val id: String? = null, val label: String? = null, val source: String? = null) : Parcelable
