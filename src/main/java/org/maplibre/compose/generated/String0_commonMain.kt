/*
 * Declares thirteen string resources, each a StringResource that tells the Compose resources
 * runtime which .cvr file and which byte span to read for each locale variant of one key. Each
 * StringResource is built lazily in a private property on its first read. A public extension
 * property on Res.string then hands out that same cached instance. A ResourceItem pairs a
 * qualifier set with a path under MD plus an offset and a length. The library matches those
 * qualifiers against the current environment and falls back to the item whose set is empty.
 * _collectCommonMainString0Resources registers all thirteen under their bare keys in a caller's
 * map.
 */
package org.maplibre.compose.generated

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.ScriptQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * Prefix joined to a values directory and the file name to form every path here, so the de item
 * resolves to composeResources/org.maplibre.compose.generated/values-de/strings.commonMain.cvr. If
 * the packaged resources move to another directory while this prefix stays, every item in this
 * file points at a path that no longer matches them.
 */
private val MD: String = "composeResources/org.maplibre.compose.generated/"

/**
 * Backing value for Res.string.attribution, built once by lazy on its first read. The default lazy
 * mode synchronizes initialization, so concurrent first reads still get one instance. The set
 * holds 39 qualified items and one unqualified item. A locale outside those 39, such as af (which
 * compass does cover), reads the default bytes instead.
 */
private val attributionResource: StringResource by
    lazy {
        // The first argument is the resource id with its string: type prefix; the second is the
        // bare key, which also names the map entry in _collectCommonMainString0Resources. In each
        // ResourceItem the two numbers are the byte offset and the byte length of the entry inside
        // that .cvr file. For example, the ar item reads 55 bytes from offset 10, which is bytes
        // 10 through 64. The next ar entry, compass, starts at 66, after a one-byte gap.
        StringResource(
            "string:attribution",
            "attribution",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ar"),
                    ), "${MD}values-ar/strings.commonMain.cvr", 10, 55),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sr"),
                        ScriptQualifier("Cyrl"),
                    ), "${MD}values-b+sr+Cyrl/strings.commonMain.cvr", 10, 51),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sr"),
                        ScriptQualifier("Latn"),
                    ), "${MD}values-b+sr+Latn/strings.commonMain.cvr", 10, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        ScriptQualifier("Hans"),
                    ), "${MD}values-b+zh+Hans/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        ScriptQualifier("Hant"),
                    ), "${MD}values-b+zh+Hant/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("be"),
                    ), "${MD}values-be/strings.commonMain.cvr", 10, 59),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ca"),
                    ), "${MD}values-ca/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cs"),
                    ), "${MD}values-cs/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cy"),
                    ), "${MD}values-cy/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("da"),
                    ), "${MD}values-da/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("de"),
                    ), "${MD}values-de/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("el"),
                    ), "${MD}values-el/strings.commonMain.cvr", 10, 55),
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("es"),
                    ), "${MD}values-es/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("et"),
                    ), "${MD}values-et/strings.commonMain.cvr", 10, 67),
                ResourceItem(
                    setOf(
                        LanguageQualifier("eu"),
                    ), "${MD}values-eu/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("fa"),
                    ), "${MD}values-fa/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("fr"),
                    ), "${MD}values-fr/strings.commonMain.cvr", 10, 51),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ga"),
                    ), "${MD}values-ga/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("gl"),
                    ), "${MD}values-gl/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hr"),
                    ), "${MD}values-hr/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hu"),
                    ), "${MD}values-hu/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("id"),
                    ), "${MD}values-id/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("it"),
                    ), "${MD}values-it/strings.commonMain.cvr", 10, 51),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ko"),
                    ), "${MD}values-ko/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("kw"),
                    ), "${MD}values-kw/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ml"),
                    ), "${MD}values-ml/strings.commonMain.cvr", 10, 91),
                ResourceItem(
                    setOf(
                        LanguageQualifier("nl"),
                    ), "${MD}values-nl/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("pl"),
                    ), "${MD}values-pl/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("pt"),
                    ), "${MD}values-pt/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ro"),
                    ), "${MD}values-ro/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ru"),
                    ), "${MD}values-ru/strings.commonMain.cvr", 10, 59),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sk"),
                    ), "${MD}values-sk/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sl"),
                    ), "${MD}values-sl/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sr"),
                    ), "${MD}values-sr/strings.commonMain.cvr", 10, 51),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sv"),
                    ), "${MD}values-sv/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tr"),
                    ), "${MD}values-tr/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("uk"),
                    ), "${MD}values-uk/strings.commonMain.cvr", 10, 55),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                    ), "${MD}values-zh/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 10, 39)
            )
        )
    }

/**
 * The getter does nothing but return the lazily built instance, so repeated reads yield the
 * identical object. Whichever read comes first, including the one inside
 * _collectCommonMainString0Resources, pays the cost of building the whole 40-item set.
 */
public val Res.string.attribution: StringResource
    get() = attributionResource

/**
 * Compass label, with the widest locale coverage in this file, including three-letter codes such
 * as ast, bho and yue whose directories follow the same values-<code> pattern. Where attribution
 * shares the file, compass comes right after it. In values-ml attribution spans bytes 10 through
 * 100 (10 + 91 - 1), so compass starts at 102 and takes 43 bytes. In values-af, which has no
 * attribution entry, compass starts at 10.
 */
private val compassResource: StringResource by
    lazy {
        // For zh and sr, items with a language plus a script qualifier sit next to a plain
        // language item, and each points at its own directory (values-b+zh+Hans versus values-zh).
        // The library's qualifier matching decides which one serves a given locale. Equal offset
        // and length in different files, as for both zh script variants at 54 and 27, only mean
        // the entry sits at the same position. They do not mean the stored texts are equal.
        StringResource(
            "string:compass",
            "compass",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("af"),
                    ), "${MD}values-af/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("an"),
                    ), "${MD}values-an/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ar"),
                    ), "${MD}values-ar/strings.commonMain.cvr", 66, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ast"),
                    ), "${MD}values-ast/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("az"),
                    ), "${MD}values-az/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("azb"),
                    ), "${MD}values-azb/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sr"),
                        ScriptQualifier("Cyrl"),
                    ), "${MD}values-b+sr+Cyrl/strings.commonMain.cvr", 62, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sr"),
                        ScriptQualifier("Latn"),
                    ), "${MD}values-b+sr+Latn/strings.commonMain.cvr", 46, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        ScriptQualifier("Hans"),
                    ), "${MD}values-b+zh+Hans/strings.commonMain.cvr", 54, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        ScriptQualifier("Hant"),
                    ), "${MD}values-b+zh+Hant/strings.commonMain.cvr", 54, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ba"),
                    ), "${MD}values-ba/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("be"),
                    ), "${MD}values-be/strings.commonMain.cvr", 70, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("bg"),
                    ), "${MD}values-bg/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("bho"),
                    ), "${MD}values-bho/strings.commonMain.cvr", 10, 51),
                ResourceItem(
                    setOf(
                        LanguageQualifier("bn"),
                    ), "${MD}values-bn/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("br"),
                    ), "${MD}values-br/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("bs"),
                    ), "${MD}values-bs/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("bxr"),
                    ), "${MD}values-bxr/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ca"),
                    ), "${MD}values-ca/strings.commonMain.cvr", 58, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cdo"),
                    ), "${MD}values-cdo/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ckb"),
                    ), "${MD}values-ckb/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cs"),
                    ), "${MD}values-cs/strings.commonMain.cvr", 50, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cv"),
                    ), "${MD}values-cv/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cy"),
                    ), "${MD}values-cy/strings.commonMain.cvr", 50, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("da"),
                    ), "${MD}values-da/strings.commonMain.cvr", 50, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("de"),
                    ), "${MD}values-de/strings.commonMain.cvr", 54, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("el"),
                    ), "${MD}values-el/strings.commonMain.cvr", 66, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 50, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("eo"),
                    ), "${MD}values-eo/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("es"),
                    ), "${MD}values-es/strings.commonMain.cvr", 58, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("et"),
                    ), "${MD}values-et/strings.commonMain.cvr", 78, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("eu"),
                    ), "${MD}values-eu/strings.commonMain.cvr", 54, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("fa"),
                    ), "${MD}values-fa/strings.commonMain.cvr", 58, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("fi"),
                    ), "${MD}values-fi/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("fo"),
                    ), "${MD}values-fo/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("fr"),
                    ), "${MD}values-fr/strings.commonMain.cvr", 62, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("fy"),
                    ), "${MD}values-fy/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ga"),
                    ), "${MD}values-ga/strings.commonMain.cvr", 58, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("gan"),
                    ), "${MD}values-gan/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("gcr"),
                    ), "${MD}values-gcr/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("gd"),
                    ), "${MD}values-gd/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("gl"),
                    ), "${MD}values-gl/strings.commonMain.cvr", 58, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("gu"),
                    ), "${MD}values-gu/strings.commonMain.cvr", 10, 51),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ha"),
                    ), "${MD}values-ha/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hbs"),
                    ), "${MD}values-hbs/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("he"),
                    ), "${MD}values-he/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hi"),
                    ), "${MD}values-hi/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hr"),
                    ), "${MD}values-hr/strings.commonMain.cvr", 54, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hu"),
                    ), "${MD}values-hu/strings.commonMain.cvr", 58, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hy"),
                    ), "${MD}values-hy/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ia"),
                    ), "${MD}values-ia/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("id"),
                    ), "${MD}values-id/strings.commonMain.cvr", 50, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("io"),
                    ), "${MD}values-io/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("is"),
                    ), "${MD}values-is/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("it"),
                    ), "${MD}values-it/strings.commonMain.cvr", 62, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ja"),
                    ), "${MD}values-ja/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("jam"),
                    ), "${MD}values-jam/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("jbo"),
                    ), "${MD}values-jbo/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("jv"),
                    ), "${MD}values-jv/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ka"),
                    ), "${MD}values-ka/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("kaa"),
                    ), "${MD}values-kaa/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("kg"),
                    ), "${MD}values-kg/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("kk"),
                    ), "${MD}values-kk/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("km"),
                    ), "${MD}values-km/strings.commonMain.cvr", 10, 51),
                ResourceItem(
                    setOf(
                        LanguageQualifier("kn"),
                    ), "${MD}values-kn/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ko"),
                    ), "${MD}values-ko/strings.commonMain.cvr", 50, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("kw"),
                    ), "${MD}values-kw/strings.commonMain.cvr", 50, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ky"),
                    ), "${MD}values-ky/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("la"),
                    ), "${MD}values-la/strings.commonMain.cvr", 10, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("lo"),
                    ), "${MD}values-lo/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("lt"),
                    ), "${MD}values-lt/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("lv"),
                    ), "${MD}values-lv/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("mg"),
                    ), "${MD}values-mg/strings.commonMain.cvr", 10, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("mk"),
                    ), "${MD}values-mk/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ml"),
                    ), "${MD}values-ml/strings.commonMain.cvr", 102, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("mn"),
                    ), "${MD}values-mn/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("mr"),
                    ), "${MD}values-mr/strings.commonMain.cvr", 10, 51),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ms"),
                    ), "${MD}values-ms/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("my"),
                    ), "${MD}values-my/strings.commonMain.cvr", 10, 87),
                ResourceItem(
                    setOf(
                        LanguageQualifier("nb"),
                    ), "${MD}values-nb/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ne"),
                    ), "${MD}values-ne/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("nl"),
                    ), "${MD}values-nl/strings.commonMain.cvr", 54, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("nn"),
                    ), "${MD}values-nn/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("no"),
                    ), "${MD}values-no/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("oc"),
                    ), "${MD}values-oc/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("om"),
                    ), "${MD}values-om/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("or"),
                    ), "${MD}values-or/strings.commonMain.cvr", 10, 39),
                ResourceItem(
                    setOf(
                        LanguageQualifier("pa"),
                    ), "${MD}values-pa/strings.commonMain.cvr", 10, 55),
                ResourceItem(
                    setOf(
                        LanguageQualifier("pam"),
                    ), "${MD}values-pam/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("pap"),
                    ), "${MD}values-pap/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("pl"),
                    ), "${MD}values-pl/strings.commonMain.cvr", 50, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("pnb"),
                    ), "${MD}values-pnb/strings.commonMain.cvr", 10, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ps"),
                    ), "${MD}values-ps/strings.commonMain.cvr", 10, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("pt"),
                    ), "${MD}values-pt/strings.commonMain.cvr", 58, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("qu"),
                    ), "${MD}values-qu/strings.commonMain.cvr", 10, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ro"),
                    ), "${MD}values-ro/strings.commonMain.cvr", 54, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ru"),
                    ), "${MD}values-ru/strings.commonMain.cvr", 70, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sd"),
                    ), "${MD}values-sd/strings.commonMain.cvr", 10, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("se"),
                    ), "${MD}values-se/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("si"),
                    ), "${MD}values-si/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sk"),
                    ), "${MD}values-sk/strings.commonMain.cvr", 50, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sl"),
                    ), "${MD}values-sl/strings.commonMain.cvr", 42, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sq"),
                    ), "${MD}values-sq/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sr"),
                    ), "${MD}values-sr/strings.commonMain.cvr", 62, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("su"),
                    ), "${MD}values-su/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sv"),
                    ), "${MD}values-sv/strings.commonMain.cvr", 50, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sw"),
                    ), "${MD}values-sw/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ta"),
                    ), "${MD}values-ta/strings.commonMain.cvr", 10, 55),
                ResourceItem(
                    setOf(
                        LanguageQualifier("te"),
                    ), "${MD}values-te/strings.commonMain.cvr", 10, 47),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tg"),
                    ), "${MD}values-tg/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("th"),
                    ), "${MD}values-th/strings.commonMain.cvr", 10, 43),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tl"),
                    ), "${MD}values-tl/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tr"),
                    ), "${MD}values-tr/strings.commonMain.cvr", 54, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tt"),
                    ), "${MD}values-tt/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("uk"),
                    ), "${MD}values-uk/strings.commonMain.cvr", 66, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ur"),
                    ), "${MD}values-ur/strings.commonMain.cvr", 10, 35),
                ResourceItem(
                    setOf(
                        LanguageQualifier("uz"),
                    ), "${MD}values-uz/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("vi"),
                    ), "${MD}values-vi/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("war"),
                    ), "${MD}values-war/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("wuu"),
                    ), "${MD}values-wuu/strings.commonMain.cvr", 10, 27),
                ResourceItem(
                    setOf(
                        LanguageQualifier("yi"),
                    ), "${MD}values-yi/strings.commonMain.cvr", 10, 31),
                ResourceItem(
                    setOf(
                        LanguageQualifier("yue"),
                    ), "${MD}values-yue/strings.commonMain.cvr", 10, 23),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                    ), "${MD}values-zh/strings.commonMain.cvr", 54, 27),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 50, 27)
            )
        )
    }

/**
 * Returns the cached compass resource. An environment whose language has no item here falls
 * through to the unqualified item, bytes 50 through 76 of the default file.
 */
public val Res.string.compass: StringResource
    get() = compassResource

/**
 * Only English and the unqualified default exist for this key. Both read 23 bytes at offset 78 of
 * their own file, right after compass (50 + 27 = 77, then one separator byte). Every other locale
 * gets the default entry.
 */
private val feetSymbolResource: StringResource by
    lazy {
        // To add a translation, add a ResourceItem whose path, offset and length match the entry
        // actually stored in that locale's .cvr. A span that is off by a few bytes reads part of a
        // neighbouring entry instead of this one.
        StringResource(
            "string:feet_symbol",
            "feet_symbol",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 78, 23),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 78, 23)
            )
        )
    }

/**
 * Returns the cached feet_symbol resource, the same object on every read.
 */
public val Res.string.feet_symbol: StringResource
    get() = feetSymbolResource

/**
 * Unit symbol for kilometers, in 25 items. Most qualified entries span 33 bytes, against 29 in the
 * en and default files. In values-en it starts at 102 because attribution (10 to 48), compass (50
 * to 76) and feet_symbol (78 to 100) come first. In values-av, which holds no earlier entry, it
 * starts at 10.
 */
private val kilometersSymbolResource: StringResource by
    lazy {
        // The en item and the unqualified item share offset 102 and length 29 because both files
        // store the same first four entries in the same order. Reordering or resizing an entry in
        // only one of those files breaks that match, so each item must be checked against its own
        // path.
        StringResource(
            "string:kilometers_symbol",
            "kilometers_symbol",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ar"),
                    ), "${MD}values-ar/strings.commonMain.cvr", 98, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("av"),
                    ), "${MD}values-av/strings.commonMain.cvr", 10, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        ScriptQualifier("Hans"),
                    ), "${MD}values-b+zh+Hans/strings.commonMain.cvr", 82, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        ScriptQualifier("Hant"),
                    ), "${MD}values-b+zh+Hant/strings.commonMain.cvr", 82, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ba"),
                    ), "${MD}values-ba/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("be"),
                    ), "${MD}values-be/strings.commonMain.cvr", 102, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("bg"),
                    ), "${MD}values-bg/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ce"),
                    ), "${MD}values-ce/strings.commonMain.cvr", 10, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cu"),
                    ), "${MD}values-cu/strings.commonMain.cvr", 10, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cv"),
                    ), "${MD}values-cv/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 102, 29),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hy"),
                    ), "${MD}values-hy/strings.commonMain.cvr", 58, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ka"),
                    ), "${MD}values-ka/strings.commonMain.cvr", 54, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("kk"),
                    ), "${MD}values-kk/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ky"),
                    ), "${MD}values-ky/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("mk"),
                    ), "${MD}values-mk/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("mn"),
                    ), "${MD}values-mn/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ru"),
                    ), "${MD}values-ru/strings.commonMain.cvr", 102, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sd"),
                    ), "${MD}values-sd/strings.commonMain.cvr", 46, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tg"),
                    ), "${MD}values-tg/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("th"),
                    ), "${MD}values-th/strings.commonMain.cvr", 54, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tt"),
                    ), "${MD}values-tt/strings.commonMain.cvr", 42, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("uk"),
                    ), "${MD}values-uk/strings.commonMain.cvr", 98, 33),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                    ), "${MD}values-zh/strings.commonMain.cvr", 82, 33),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 102, 29)
            )
        )
    }

/**
 * Returns the cached kilometers_symbol resource; the first read triggers construction of all 25
 * items.
 */
public val Res.string.kilometers_symbol: StringResource
    get() = kilometersSymbolResource

/**
 * Has a single unqualified item, so every locale reads the same 15 bytes at offset 250 of the
 * default file. It follows maplibre_logo_description there (204 + 45 = 249, then one separator
 * byte). The order of entries in the file therefore differs from the declaration order in this
 * source.
 */
private val mapResource: StringResource by
    lazy {
        // With only the default item, this resource cannot vary by locale. A translation needs
        // both a new entry in that locale's .cvr and a matching ResourceItem here.
        StringResource(
            "string:map",
            "map",
            setOf(
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 250, 15)
            )
        )
    }

/**
 * Returns the cached map resource, which is identical for all locales.
 */
public val Res.string.map: StringResource
    get() = mapResource

/**
 * Default-only string read from bytes 132 through 162 of the default file, with no qualified item,
 * so an English environment reads these same bytes. Offset 132 also appears for meters_symbol in
 * values-en, but that is a different file: offsets are only comparable within one path.
 */
private val mapEngagedResource: StringResource by
    lazy {
        StringResource(
            "string:map_engaged",
            "map_engaged",
            setOf(
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 132, 31)
            )
        )
    }

/**
 * Returns the cached map_engaged resource.
 */
public val Res.string.map_engaged: StringResource
    get() = mapEngagedResource

/**
 * Default-only entry of 39 bytes at offset 164, placed right after map_engaged (132 + 31 = 163,
 * then a one-byte gap). If map_engaged's stored entry changes length, this offset and every later
 * one in the default file must move with it.
 */
private val mapNotEngagedResource: StringResource by
    lazy {
        StringResource(
            "string:map_not_engaged",
            "map_not_engaged",
            setOf(
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 164, 39)
            )
        )
    }

/**
 * Returns the cached map_not_engaged resource.
 */
public val Res.string.map_not_engaged: StringResource
    get() = mapNotEngagedResource

/**
 * Default-only entry covering bytes 204 through 248, the longest span in the default file at 45
 * bytes. The next default entry, map, begins at 250.
 */
private val maplibreLogoDescriptionResource: StringResource by
    lazy {
        StringResource(
            "string:maplibre_logo_description",
            "maplibre_logo_description",
            setOf(
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 204, 45)
            )
        )
    }

/**
 * Returns the cached maplibre_logo_description resource; every locale gets the same text.
 */
public val Res.string.maplibre_logo_description: StringResource
    get() = maplibreLogoDescriptionResource

/**
 * Uses exactly the locale list of kilometers_symbol and sits right after it in each of those
 * files. In values-ar kilometers ends at byte 130 (98 + 33 - 1), so meters starts at 132 with 29
 * bytes. In values-hy kilometers ends at 90 (58 + 33 - 1), so meters starts at 92. In the default
 * file it starts at 266, right after map.
 */
private val metersSymbolResource: StringResource by
    lazy {
        // Every qualified item except ar has length 25, while ar has 29. Lengths describe the
        // entry stored in that one file, so copying one locale's numbers to another locale would
        // read the wrong bytes.
        StringResource(
            "string:meters_symbol",
            "meters_symbol",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("ar"),
                    ), "${MD}values-ar/strings.commonMain.cvr", 132, 29),
                ResourceItem(
                    setOf(
                        LanguageQualifier("av"),
                    ), "${MD}values-av/strings.commonMain.cvr", 44, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        ScriptQualifier("Hans"),
                    ), "${MD}values-b+zh+Hans/strings.commonMain.cvr", 116, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                        ScriptQualifier("Hant"),
                    ), "${MD}values-b+zh+Hant/strings.commonMain.cvr", 116, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ba"),
                    ), "${MD}values-ba/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("be"),
                    ), "${MD}values-be/strings.commonMain.cvr", 136, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("bg"),
                    ), "${MD}values-bg/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ce"),
                    ), "${MD}values-ce/strings.commonMain.cvr", 44, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cu"),
                    ), "${MD}values-cu/strings.commonMain.cvr", 44, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("cv"),
                    ), "${MD}values-cv/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 132, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("hy"),
                    ), "${MD}values-hy/strings.commonMain.cvr", 92, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ka"),
                    ), "${MD}values-ka/strings.commonMain.cvr", 88, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("kk"),
                    ), "${MD}values-kk/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ky"),
                    ), "${MD}values-ky/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("mk"),
                    ), "${MD}values-mk/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("mn"),
                    ), "${MD}values-mn/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("ru"),
                    ), "${MD}values-ru/strings.commonMain.cvr", 136, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("sd"),
                    ), "${MD}values-sd/strings.commonMain.cvr", 80, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tg"),
                    ), "${MD}values-tg/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("th"),
                    ), "${MD}values-th/strings.commonMain.cvr", 88, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("tt"),
                    ), "${MD}values-tt/strings.commonMain.cvr", 76, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("uk"),
                    ), "${MD}values-uk/strings.commonMain.cvr", 132, 25),
                ResourceItem(
                    setOf(
                        LanguageQualifier("zh"),
                    ), "${MD}values-zh/strings.commonMain.cvr", 116, 25),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 266, 25)
            )
        )
    }

/**
 * Returns the cached meters_symbol resource; its first read builds all 25 items.
 */
public val Res.string.meters_symbol: StringResource
    get() = metersSymbolResource

/**
 * English and default only. In values-en it sits at 158, right after meters (132 + 25 = 157, then
 * a separator). In the default file it sits at 292 because map_engaged, map_not_engaged,
 * maplibre_logo_description and map come earlier there but are absent from values-en.
 */
private val milesSymbolResource: StringResource by
    lazy {
        // The gap between the two offsets, 292 - 158 = 134, equals those four default-only entries
        // plus one separator each: 31 + 39 + 45 + 15 + 4 = 134. The same difference separates the
        // two meters items (266 - 132).
        StringResource(
            "string:miles_symbol",
            "miles_symbol",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 158, 24),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 292, 24)
            )
        )
    }

/**
 * Returns the cached miles_symbol resource.
 */
public val Res.string.miles_symbol: StringResource
    get() = milesSymbolResource

/**
 * English and default only, each starting 25 bytes after miles (24 bytes of entry plus one
 * separator): 158 to 183 in values-en and 292 to 317 in the default file.
 */
private val yardsSymbolResource: StringResource by
    lazy {
        // The default offset again exceeds the en offset by 134. That confirms both files list
        // their shared entries in the same order after the default-only block.
        StringResource(
            "string:yards_symbol",
            "yards_symbol",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 183, 24),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 317, 24)
            )
        )
    }

/**
 * Returns the cached yards_symbol resource.
 */
public val Res.string.yards_symbol: StringResource
    get() = yardsSymbolResource

/**
 * Zoom-in label, English and default only, at offsets 208 and 342 with 27 bytes each. Those
 * offsets again differ by 134, and any other language reads the default entry.
 */
private val zoomInResource: StringResource by
    lazy {
        StringResource(
            "string:zoom_in",
            "zoom_in",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 208, 27),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 342, 27)
            )
        )
    }

/**
 * Returns the cached zoom_in resource.
 */
public val Res.string.zoom_in: StringResource
    get() = zoomInResource

/**
 * Holds the highest offset of any item pointing at values-en or the default file. It covers bytes
 * 236 through 263 (236 + 28 - 1) in values-en and bytes 370 through 397 (370 + 28 - 1) in the
 * default file.
 */
private val zoomOutResource: StringResource by
    lazy {
        StringResource(
            "string:zoom_out",
            "zoom_out",
            setOf(
                ResourceItem(
                    setOf(
                        LanguageQualifier("en"),
                    ), "${MD}values-en/strings.commonMain.cvr", 236, 28),
                ResourceItem(
                    emptySet(), "${MD}values/strings.commonMain.cvr", 370, 28)
            )
        )
    }

/**
 * Returns the cached zoom_out resource.
 */
public val Res.string.zoom_out: StringResource
    get() = zoomOutResource

/**
 * Registers all thirteen resources in the caller's map under their bare keys, the same strings
 * passed as each StringResource's second argument. Reading each accessor forces its lazy
 * construction, so one call leaves every item set here built. Because put overwrites an existing
 * value for the same key, a repeated call still leaves one entry per key. The annotation restricts
 * callers to code that opts into the internal resources API.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
    // The order of these calls does not affect lookups, since the map is keyed by name. A mistyped
    // key string would register a resource under a name that differs from its own key.
    map.put("attribution", Res.string.attribution)
    map.put("compass", Res.string.compass)
    map.put("feet_symbol", Res.string.feet_symbol)
    map.put("kilometers_symbol", Res.string.kilometers_symbol)
    // The key here is map while the id is string:map; map keys drop the type prefix that the id
    // carries.
    map.put("map", Res.string.map)
    map.put("map_engaged", Res.string.map_engaged)
    map.put("map_not_engaged", Res.string.map_not_engaged)
    // This key must stay equal to the second StringResource argument above, so a lookup by the
    // resource's own key finds this entry.
    map.put("maplibre_logo_description", Res.string.maplibre_logo_description)
    map.put("meters_symbol", Res.string.meters_symbol)
    map.put("miles_symbol", Res.string.miles_symbol)
    map.put("yards_symbol", Res.string.yards_symbol)
    map.put("zoom_in", Res.string.zoom_in)
    // This is the last of the thirteen registrations, one for each lazily built resource above.
    map.put("zoom_out", Res.string.zoom_out)
}
