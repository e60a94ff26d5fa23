package com.norsalor.talk.data.database.dao

import androidx.room.Dao

/** Access to the ChatBlocks table (see ChatBlockEntity). */
@Dao
interface ChatBlocksDao
