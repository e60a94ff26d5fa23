/*
 * Declares ten drawable resources as extension properties on Res.drawable. Each property is backed
 * by its own lazy delegate, which builds a DrawableResource the first time it is read. Every
 * resource points at one XML file under the MD prefix and holds a single ResourceItem.
 * _collectCommonMainDrawable0Resources reads all ten properties into a caller's map, and that is
 * how the allDrawableResources lookup gets filled.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package org.maplibre.compose.material3.generated

/**
 * This is the same prefix string that Res.readBytes and Res.getUri prepend, so every item path
 * here sits under that folder. For example, delete resolves to the prefix followed by
 * drawable/delete.xml.
 */
private const val MD: String = "composeResources/org.maplibre.compose.material3.generated/"

/**
 * The resource is built once on first read and then reused, so repeated reads of
 * Res.drawable.check_circle_filled return the same DrawableResource instance.
 */
private val check_circle_filledDelegate =
    kotlin.lazy {
        // A single item means there is only one variant, with no alternative file to choose by
        // configuration.
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/check_circle_filled.xml",
                -1,
                -1,
            )
        // The id joins the kind and the name as drawable:check_circle_filled, which is a different
        // string from the file path above.
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:check_circle_filled",
            setOf(item),
        )
    }

/**
 * Because this is an extension on the Res.drawable object, callers write
 * Res.drawable.check_circle_filled. After the first read, the getter only returns the cached
 * value.
 */
val Res.drawable.check_circle_filled: org.jetbrains.compose.resources.DrawableResource
    get() = check_circle_filledDelegate.value

/**
 * This follows the same pattern as check_circle_filled, and only the name, the file and the id
 * differ.
 */
private val deleteDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/delete.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:delete",
            setOf(item),
        )
    }

val Res.drawable.delete: org.jetbrains.compose.resources.DrawableResource
    get() = deleteDelegate.value

/**
 * The name, the file stem and the id suffix must stay identical, because the collector below keys
 * the map by that same name.
 */
private val error_filledDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/error_filled.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:error_filled",
            setOf(item),
        )
    }

val Res.drawable.error_filled: org.jetbrains.compose.resources.DrawableResource
    get() = error_filledDelegate.value

/**
 * The marker drawable resolves to drawable/marker.xml under the prefix.
 */
private val markerDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/marker.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:marker",
            setOf(item),
        )
    }

val Res.drawable.marker: org.jetbrains.compose.resources.DrawableResource
    get() = markerDelegate.value

/**
 * The pause and pause_circle_filled drawables are separate resources with separate files, despite
 * sharing a stem.
 */
private val pauseDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/pause.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:pause",
            setOf(item),
        )
    }

val Res.drawable.pause: org.jetbrains.compose.resources.DrawableResource
    get() = pauseDelegate.value

private val pause_circle_filledDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/pause_circle_filled.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:pause_circle_filled",
            setOf(item),
        )
    }

val Res.drawable.pause_circle_filled: org.jetbrains.compose.resources.DrawableResource
    get() = pause_circle_filledDelegate.value

/**
 * The refresh drawable is built lazily like the others and is only created once something reads
 * it.
 */
private val refreshDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/refresh.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:refresh",
            setOf(item),
        )
    }

val Res.drawable.refresh: org.jetbrains.compose.resources.DrawableResource
    get() = refreshDelegate.value

/**
 * The resume drawable has its own delegate, so reading it does not force any other drawable.
 */
private val resumeDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/resume.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:resume",
            setOf(item),
        )
    }

val Res.drawable.resume: org.jetbrains.compose.resources.DrawableResource
    get() = resumeDelegate.value

/**
 * The sync drawable points to drawable/sync.xml with the same single-item layout.
 */
private val syncDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/sync.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:sync",
            setOf(item),
        )
    }

val Res.drawable.sync: org.jetbrains.compose.resources.DrawableResource
    get() = syncDelegate.value

/**
 * The warning_filled drawable is the last of the ten resources listed in the collector below.
 */
private val warning_filledDelegate =
    kotlin.lazy {
        val item =
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}drawable/warning_filled.xml",
                -1,
                -1,
            )
        org.jetbrains.compose.resources.DrawableResource(
            "drawable:warning_filled",
            setOf(item),
        )
    }

val Res.drawable.warning_filled: org.jetbrains.compose.resources.DrawableResource
    get() = warning_filledDelegate.value

/**
 * Each key is the bare name, without the drawable: prefix used in the resource id. Because put
 * replaces an earlier entry under the same key, calling this twice on one map still leaves ten
 * entries.
 */
@org.jetbrains.compose.resources.InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, org.jetbrains.compose.resources.DrawableResource>) {
    // Reading each property here forces its lazy delegate, so every drawable object exists once
    // the map has been filled.
    map.put("check_circle_filled", Res.drawable.check_circle_filled)
    map.put("delete", Res.drawable.delete)
    map.put("error_filled", Res.drawable.error_filled)
    map.put("marker", Res.drawable.marker)
    map.put("pause", Res.drawable.pause)
    map.put("pause_circle_filled", Res.drawable.pause_circle_filled)
    map.put("refresh", Res.drawable.refresh)
    map.put("resume", Res.drawable.resume)
    map.put("sync", Res.drawable.sync)
    map.put("warning_filled", Res.drawable.warning_filled)
}
