/*
 * Exposes maps from resource name to resource handle on Res, one per resource kind, each built
 * once on first read by a kotlin.lazy delegate and then reused. The drawable and string maps are
 * filled by collector functions that receive the fresh map. The string-array, plural and font maps
 * are never filled, so they are always empty.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package org.maplibre.compose.material3.generated

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The default lazy mode is synchronized, so concurrent first reads build this map only once. The
 * collector call also forces every individual drawable delegate at that moment.
 */
private val allDrawableResourcesDelegate =
    kotlin.lazy {
        val map = mutableMapOf<String, DrawableResource>()
        _collectCommonMainDrawable0Resources(map)
        map
    }

/**
 * The mutable map is returned typed as a read-only Map, so callers cannot add entries through this
 * property.
 */
val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesDelegate.value

private val allStringResourcesDelegate =
    kotlin.lazy {
        val map = mutableMapOf<String, StringResource>()
        _collectCommonMainString0Resources(map)
        map
    }

val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesDelegate.value

/**
 * Nothing is put into this map, so lookups in it always miss.
 */
private val allStringArrayResourcesDelegate =
    kotlin.lazy {
        val map = mutableMapOf<String, StringArrayResource>()
        map
    }

val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesDelegate.value

private val allPluralStringResourcesDelegate =
    kotlin.lazy {
        val map = mutableMapOf<String, PluralStringResource>()
        map
    }

val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesDelegate.value

private val allFontResourcesDelegate =
    kotlin.lazy {
        val map = mutableMapOf<String, FontResource>()
        map
    }

val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesDelegate.value
