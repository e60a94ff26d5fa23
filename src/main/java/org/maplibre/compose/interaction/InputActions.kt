/*
 * Action families that each input kind binds to, the mouse buttons a drag row may require, and the
 * modifier filter that rows use; heldModifiers produces the set that ModifierMatch.matches is
 * given.
 */
package org.maplibre.compose.interaction

/** An action a pointer drag can be bound to. */
public sealed interface DragAction

/** An action a wheel or touchpad scroll can be bound to. */
public sealed interface ScrollAction

/** An action a tap can be bound to. */
public sealed interface TapAction

/** An action a key can be bound to. */
public sealed interface KeyAction

/** The mouse button a drag is made with. */
public enum class PointerButton {
    Primary,
    Secondary,
    Tertiary,
}

/** Which keyboard modifiers must be held ([required]) and which may not ([forbidden]) for a row to match. */
public data class ModifierMatch(
    val required: Set<KeyModifier> = emptySet(),
    val forbidden: Set<KeyModifier> = emptySet(),
) {
    /**
     * Empty sets match any held set; a modifier that is both required and forbidden makes the row
     * never match.
     */
    internal fun matches(held: Set<KeyModifier>): Boolean = held.containsAll(required) && held.none { it in forbidden }
}

/** The modifiers held, from the four flags in the order of [ReportedKeyModifiers]. */
internal fun heldModifiers(vararg pressed: Boolean): Set<KeyModifier> =
    ReportedKeyModifiers.filterIndexedTo(mutableSetOf()) { index, _ -> pressed[index] }
