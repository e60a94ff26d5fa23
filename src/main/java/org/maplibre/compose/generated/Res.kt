/*
 * Declares the resource holder object with an empty nested string namespace.
 */
package org.maplibre.compose.generated

/** The map library's compose resources; the strings are in String0_commonMain.kt. */
public object Res {
    public object string
}
