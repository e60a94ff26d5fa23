/*
 * Reads a message's shared-file fields from the "file" entry of its parameters.
 */
package com.norsalor.talk.chat.data.model

/** The shared file a message carries: the "file" entry of its message parameters. */
class FileParameters(parameters: HashMap<String, HashMap<String, String>>) {
    /**
     * Without a file entry every field is null; a non-numeric size is null as well.
     */
    private val file = parameters["file"].orEmpty()
    val id: String? = file["id"]
    val name: String? = file["name"]
    val path: String? = file["path"]
    val link: String? = file["link"]
    val size: Long? = file["size"]?.toLongOrNull()
}
