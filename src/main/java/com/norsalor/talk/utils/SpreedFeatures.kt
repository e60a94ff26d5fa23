/*
 * Checks a feature by an exact match of its name in the capability's feature list; a null
 * capability or a null list gives false.
 */
package com.norsalor.talk.utils

import com.norsalor.talk.models.json.capabilities.SpreedCapability

/** Features of the chat server, by the name its capabilities list them under. */
enum class SpreedFeatures(val value: String) {
    PROMOTE_DEMOTE_OWNER("promote-demote-owner");

    fun isIn(capabilities: SpreedCapability?): Boolean = capabilities?.features?.contains(value) == true
}
