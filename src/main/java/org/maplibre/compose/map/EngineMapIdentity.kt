package org.maplibre.compose.map

import kotlin.jvm.JvmInline

/** Opaque identity for one platform-engine map instance. */
@JvmInline public value class EngineMapIdentity(private val value: Long)
