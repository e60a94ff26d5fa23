package com.norsalor.talk.models.json.capabilities

import kotlinx.serialization.Serializable

/** The server capabilities of an account; stored as JSON in User.capabilities. */
@Serializable
class CapabilitiesDto
