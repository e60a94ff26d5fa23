/*
 * Holds the file names and update flag that the JSON mapper reads and writes.
 */
package com.norsalor.talk.models.json.chatprobeattachmentfolder

class ProbeConversationAttachmentRequestDto {
    var fileNames: MutableList<String?>? = null
    var allowUpdate: Boolean? = false
}
