/*
 * Holds transition duration, delay and placement flag, where null means the option is unset.
 * Copying and value equality both work over the same three fields.
 */
package org.maplibre.nativeffi.style

/** Generic duration and delay options applied to style transitions. */
class StyleTransitionOptions {
  var durationMs: Double? = null
  var delayMs: Double? = null
  var enablePlacementTransitions: Boolean? = null

  /**
   * Copies the fields into a fresh instance before running block, so edits made in block never
   * reach this one.
   */
  fun copy(block: StyleTransitionOptions.() -> Unit = {}): StyleTransitionOptions =
    StyleTransitionOptions()
      .also {
        it.durationMs = this.durationMs
        it.delayMs = this.delayMs
        it.enablePlacementTransitions = this.enablePlacementTransitions
      }.apply(block)

  override fun equals(other: Any?): Boolean = other is StyleTransitionOptions && fields == other.fields

  override fun hashCode(): Int = fields.hashCode()

  private val fields: List<Any?> get() = listOf(durationMs, delayMs, enablePlacementTransitions)
}
