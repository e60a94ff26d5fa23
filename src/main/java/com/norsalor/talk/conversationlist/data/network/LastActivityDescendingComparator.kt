package com.norsalor.talk.conversationlist.data.network

import com.norsalor.talk.data.database.model.ConversationEntity

/**
 * Orders rooms by last activity, most recent first.
 */
internal class LastActivityDescendingComparator : Comparator<ConversationEntity> {
    /**
     * Swapping o2 and o1 reverses the natural order, so the room with the latest activity sorts
     * first.
     */
    override fun compare(o1: ConversationEntity, o2: ConversationEntity): Int = compareValues(o2.lastActivity, o1.lastActivity)
}
