/*
 * Declares one typed, lazily built string resource handle for each text key used by the
 * offline-pack UI and the library name. Each key has a private lazy delegate that builds a
 * StringResource, and a public extension property on Res.string that returns it. Every handle
 * lists two ResourceItems: one tagged with the English language qualifier and one with no
 * qualifiers. Both items give the same byte offset and length into parallel strings files under
 * the values-en and values directories. The collector function at the end puts every handle into a
 * caller-supplied map keyed by its plain name, so resources can also be found by name at runtime.
 */
package org.maplibre.compose.material3.generated

import kotlin.collections.emptySet
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds the directory prefix that every resource path in this file begins with; the paths below
 * spell it out in full.
 */
private const val MD: String = "composeResources/org.maplibre.compose.material3.generated/"

/**
 * Builds the handle on first access only; Kotlin's default lazy is synchronized, so concurrent
 * first reads still share one instance. The id is the key with a "string:" prefix, and the second
 * argument is the bare key. The language-qualified item is chosen when the environment's language
 * matches "en"; otherwise the unqualified item is the fallback. The two numbers are the entry's
 * byte offset and size within the file: 10 and 44 cover bytes 10 through 53.
 */
private val libraryNameLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:library_name", "library_name",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 10, 44),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 10, 44),
  )
) }

/**
 * Returns the cached instance, so repeated reads of this property return the same object, and its
 * equality does not depend on when it was read.
 */
public val Res.string.library_name: StringResource
  get() = libraryNameLazy

/**
 * The offset of 55 comes one byte after the previous entry's end, because 10 + 44 = 54. The same
 * one-byte gap appears between neighbouring entries throughout the file.
 */
private val offlinePackCompleteLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_complete", "offline_pack_complete",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 55, 41),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 55, 41),
  )
) }

public val Res.string.offline_pack_complete: StringResource
  get() = offlinePackCompleteLazy

/**
 * The entries are laid out in the file in a different order from the alphabetical order of their
 * keys. This one starts at 478, right after offline_pack_delete_unknown_error ends at 416 + 61 =
 * 477. Editing an offset here without also editing the file would read bytes that belong to
 * another entry.
 */
private val offlinePackDeleteLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_delete", "offline_pack_delete",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 478, 35),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 478, 35),
  )
) }

public val Res.string.offline_pack_delete: StringResource
  get() = offlinePackDeleteLazy

/**
 * Sits at 97, which is 55 + 41 + 1, directly after offline_pack_complete.
 */
private val offlinePackDeleteCancelLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_delete_cancel", "offline_pack_delete_cancel",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 97, 42),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 97, 42),
  )
) }

public val Res.string.offline_pack_delete_cancel: StringResource
  get() = offlinePackDeleteCancelLazy

/**
 * Starts at 140, one byte past the cancel entry's end at 97 + 42 = 139.
 */
private val offlinePackDeleteConfirmLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_delete_confirm", "offline_pack_delete_confirm",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 140, 43),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 140, 43),
  )
) }

public val Res.string.offline_pack_delete_confirm: StringResource
  get() = offlinePackDeleteConfirmLazy

/**
 * Spans 61 bytes from offset 184, ending at 244. The message entry then begins at 246.
 */
private val offlinePackDeleteErrorLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_delete_error", "offline_pack_delete_error",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 184, 61),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 184, 61),
  )
) }

public val Res.string.offline_pack_delete_error: StringResource
  get() = offlinePackDeleteErrorLazy

/**
 * This is the largest span in the file, at 107 bytes. It covers offsets 246 through 352, and the
 * title entry follows at 354.
 */
private val offlinePackDeleteMessageLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_delete_message", "offline_pack_delete_message",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 246, 107),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 246, 107),
  )
) }

public val Res.string.offline_pack_delete_message: StringResource
  get() = offlinePackDeleteMessageLazy

/**
 * Follows the message entry and precedes the unknown-error entry at 416, since 354 + 61 = 415.
 */
private val offlinePackDeleteTitleLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_delete_title", "offline_pack_delete_title",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 354, 61),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 354, 61),
  )
) }

public val Res.string.offline_pack_delete_title: StringResource
  get() = offlinePackDeleteTitleLazy

/**
 * Covers bytes 416 through 476, leaving offset 478 free for offline_pack_delete.
 */
private val offlinePackDeleteUnknownErrorLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_delete_unknown_error", "offline_pack_delete_unknown_error",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 416, 61),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 416, 61),
  )
) }

public val Res.string.offline_pack_delete_unknown_error: StringResource
  get() = offlinePackDeleteUnknownErrorLazy

/**
 * Begins at 514, right after offline_pack_delete's span of 478 + 35 = 513.
 */
private val offlinePackDownloadingStatusLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_downloading_status", "offline_pack_downloading_status",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 514, 63),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 514, 63),
  )
) }

public val Res.string.offline_pack_downloading_status: StringResource
  get() = offlinePackDownloadingStatusLazy

/**
 * Lies at 628, after offline_pack_error_status, because the status entry runs from 578 and ends at
 * 626.
 */
private val offlinePackErrorLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_error", "offline_pack_error",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 628, 34),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 628, 34),
  )
) }

public val Res.string.offline_pack_error: StringResource
  get() = offlinePackErrorLazy

/**
 * In the file this entry precedes offline_pack_error, even though its key sorts after it.
 */
private val offlinePackErrorStatusLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_error_status", "offline_pack_error_status",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 578, 49),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 578, 49),
  )
) }

public val Res.string.offline_pack_error_status: StringResource
  get() = offlinePackErrorStatusLazy

/**
 * Located at 750, after offline_pack_paused, which ends at 714 + 35 = 749.
 */
private val offlinePackPauseLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_pause", "offline_pack_pause",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 750, 34),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 750, 34),
  )
) }

public val Res.string.offline_pack_pause: StringResource
  get() = offlinePackPauseLazy

/**
 * Sits between the paused-status entry, which ends at 663 + 50 = 713, and offline_pack_pause at
 * 750.
 */
private val offlinePackPausedLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_paused", "offline_pack_paused",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 714, 35),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 714, 35),
  )
) }

public val Res.string.offline_pack_paused: StringResource
  get() = offlinePackPausedLazy

/**
 * Follows offline_pack_error, which spans 628 through 661, and starts at 663.
 */
private val offlinePackPausedStatusLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_paused_status", "offline_pack_paused_status",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 663, 50),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 663, 50),
  )
) }

public val Res.string.offline_pack_paused_status: StringResource
  get() = offlinePackPausedStatusLazy

/**
 * Starts at 785, one byte after offline_pack_pause ends at 750 + 34 = 784.
 */
private val offlinePackResumeLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_resume", "offline_pack_resume",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 785, 35),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 785, 35),
  )
) }

public val Res.string.offline_pack_resume: StringResource
  get() = offlinePackResumeLazy

/**
 * Spans 84 bytes from 821, which is the second-largest span here, and ends at 905 just before the
 * unknown-status entry.
 */
private val offlinePackTileLimitExceededLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_tile_limit_exceeded", "offline_pack_tile_limit_exceeded",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 821, 84),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 821, 84),
  )
) }

public val Res.string.offline_pack_tile_limit_exceeded: StringResource
  get() = offlinePackTileLimitExceededLazy

/**
 * Offset 906 follows the tile-limit entry, and this span ends at 960, before the update entry at
 * 962.
 */
private val offlinePackUnknownStatusLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_unknown_status", "offline_pack_unknown_status",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 906, 55),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 906, 55),
  )
) }

public val Res.string.offline_pack_unknown_status: StringResource
  get() = offlinePackUnknownStatusLazy

/**
 * Covers bytes 962 through 996, directly ahead of the warning entry.
 */
private val offlinePackUpdateLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_update", "offline_pack_update",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 962, 35),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 962, 35),
  )
) }

public val Res.string.offline_pack_update: StringResource
  get() = offlinePackUpdateLazy

/**
 * This is the highest offset listed, covering bytes 998 through 1037, so both strings files must
 * extend at least that far for this entry to be read in full.
 */
private val offlinePackWarningLazy: StringResource by
  lazy { org.jetbrains.compose.resources.StringResource(
  "string:offline_pack_warning", "offline_pack_warning",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(LanguageQualifier("en")),
    "composeResources/org.maplibre.compose.material3.generated/values-en/strings.commonMain.cvr", 998, 40),
    org.jetbrains.compose.resources.ResourceItem(emptySet(),
    "composeResources/org.maplibre.compose.material3.generated/values/strings.commonMain.cvr", 998, 40),
  )
) }

public val Res.string.offline_pack_warning: StringResource
  get() = offlinePackWarningLazy

/**
 * Fills the given map with every handle declared above. Each call to a Res.string property forces
 * that handle's lazy initialization, so calling this once builds all of them. Entries are keyed by
 * the bare key rather than the "string:" id. Existing entries with the same key are overwritten,
 * because map.put replaces the value. The annotation is an opt-in marker, so callers outside the
 * resources machinery must opt in before calling this.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The map key has to match the second StringResource argument, so that name lookups find the
  // same handle the typed property returns.
  map.put("library_name", Res.string.library_name)
  map.put("offline_pack_complete", Res.string.offline_pack_complete)
  map.put("offline_pack_delete", Res.string.offline_pack_delete)
  map.put("offline_pack_delete_cancel", Res.string.offline_pack_delete_cancel)
  map.put("offline_pack_delete_confirm", Res.string.offline_pack_delete_confirm)
  map.put("offline_pack_delete_error", Res.string.offline_pack_delete_error)
  map.put("offline_pack_delete_message", Res.string.offline_pack_delete_message)
  map.put("offline_pack_delete_title", Res.string.offline_pack_delete_title)
  map.put("offline_pack_delete_unknown_error", Res.string.offline_pack_delete_unknown_error)
  map.put("offline_pack_downloading_status", Res.string.offline_pack_downloading_status)
  map.put("offline_pack_error", Res.string.offline_pack_error)
  map.put("offline_pack_error_status", Res.string.offline_pack_error_status)
  map.put("offline_pack_pause", Res.string.offline_pack_pause)
  map.put("offline_pack_paused", Res.string.offline_pack_paused)
  map.put("offline_pack_paused_status", Res.string.offline_pack_paused_status)
  map.put("offline_pack_resume", Res.string.offline_pack_resume)
  map.put("offline_pack_tile_limit_exceeded", Res.string.offline_pack_tile_limit_exceeded)
  map.put("offline_pack_unknown_status", Res.string.offline_pack_unknown_status)
  map.put("offline_pack_update", Res.string.offline_pack_update)
  // This is the last of the twenty puts, and it matches the count of handles declared in the file.
  // A new handle needs its own put here to be reachable by name.
  map.put("offline_pack_warning", Res.string.offline_pack_warning)
}
