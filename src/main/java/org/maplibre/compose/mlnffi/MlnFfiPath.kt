/*
 * Makes a possibly relative path absolute and collapses its dot segments by string rules alone, so
 * symbolic links are never followed.
 */
package org.maplibre.compose.mlnffi

import java.io.File
import kotlinx.io.files.Path

internal fun normalizeMlnFfiPath(path: Path): Path =
    Path(lexicallyAbsolute(File(path.toString())).path)

// Resolves "." and ".." segments of the absolute path without touching the file system.
private fun lexicallyAbsolute(file: File): File {
    val names = ArrayList<String>()
    var current = file.absoluteFile
    var parent = current.parentFile
    // Walks up to the root, collecting names leaf first; current ends as the root.
    while (parent != null) {
        names.add(current.name)
        current = parent
        parent = current.parentFile
    }
    val segments = ArrayList<String>(names.size)
    // Replays the names from the root down; ".." at the root is dropped, so /a/../../b becomes /b.
    for (index in names.lastIndex downTo 0) {
        when (val name = names[index]) {
            "", "." -> Unit
            ".." -> if (segments.isNotEmpty()) segments.removeAt(segments.lastIndex)
            else -> segments.add(name)
        }
    }
    return segments.fold(current) { acc, name -> File(acc, name) }
}
