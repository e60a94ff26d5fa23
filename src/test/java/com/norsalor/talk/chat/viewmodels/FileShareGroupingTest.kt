/*
 * Checks how combineFileShareGroups splits a list of media messages into Group, Single and
 * Collapsed units. The file helper builds image messages whose referenceId is the group key joined
 * to the id, or null when no group is given, and whose text is the caption. The test maps each
 * unit back to its ids so that the whole split is compared in one assertion.
 */
package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.ui.chat.createBaseMessage
import org.junit.Assert.assertEquals
import org.junit.Test

class FileShareGroupingTest {
    private fun file(id: Long, group: String?, caption: String = "{file}", deleted: Boolean = false) =
        createBaseMessage(MessageTypeContent.Media("image/png", null)).copy(
            id = id,
            text = caption,
            plainMessage = caption,
            referenceId = group?.let { "$it:$id" },
            isDeleted = deleted
        )

    @Test
    fun aCaptionEndsARunAndDeletedRunsCollapse() {
        // Messages 1 and 2 share group a, and 2 carries a caption, so that run ends at 2 and
        // message 3 stands alone; messages 4 and 5 are deleted members of group b and must
        // collapse into one unit.
        val units = combineFileShareGroups(
            listOf(file(1, "a"), file(2, "a", caption = "Look"), file(3, "a"), file(4, "b", deleted = true), file(5, "b", deleted = true))
        )
        assertEquals(
            listOf("Group[1, 2]", "Single[3]", "Collapsed[4, 5]"),
            units.map {
                when (it) {
                    is CombinedUnit.Group -> "Group" + it.messages.map { m -> m.id }
                    is CombinedUnit.Collapsed -> "Collapsed" + it.messages.map { m -> m.id }
                    is CombinedUnit.Single -> "Single[${it.message.id}]"
                }
            }
        )
    }
}
