package com.norsalor.talk.models.json.generic

import kotlinx.serialization.Serializable

/** The OCS envelope `{"ocs": {"meta": ..., "data": ...}}` around every OCS answer, read with kotlinx.serialization. */
@Serializable
data class OcsResponse<T>(val ocs: OcsBody<T>)

@Serializable
data class OcsBody<T>(val data: T)
