package com.norsalor.talk.ui.chat

// Default content type for queue items: none
internal object ChatAudioPlayerSheetQueueItemsDefault : (Any?) -> Nothing? {
        /**
         * Always returns null, so no queue item gets a content type.
         */
        override fun invoke(item: Any?): Nothing? = null
}
