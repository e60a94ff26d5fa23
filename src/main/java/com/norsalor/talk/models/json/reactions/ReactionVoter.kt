package com.norsalor.talk.models.json.reactions

import kotlinx.serialization.Serializable

/** Who reacted to a message with one emoji. */
@Serializable
data class ReactionVoter(var actorType: String? = null, var actorId: String? = null, var actorDisplayName: String? = null)
