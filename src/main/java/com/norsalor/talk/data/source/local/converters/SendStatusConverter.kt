/*
 * Maps send states to their names and back.
 */
package com.norsalor.talk.data.source.local.converters

import androidx.room.TypeConverter
import com.norsalor.talk.data.database.model.SendStatus

/** Stores a [SendStatus] by its name ('PENDING', 'SENT_PENDING_ACK', 'FAILED'). */
class SendStatusConverter {
    @TypeConverter
    fun fromStatus(value: SendStatus): String = value.name

    /**
     * valueOf throws for a name the enum does not have, so renaming an entry makes rows stored
     * under the old name unreadable.
     */
    @TypeConverter
    fun toStatus(value: String): SendStatus = SendStatus.valueOf(value)
}
