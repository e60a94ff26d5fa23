/*
 * Gives each loaded style an identity object. For every image id it keeps a fresh token object
 * that is compared by reference, so a holder of an old token can tell it is stale and can remove
 * only its own registration.
 */
package org.maplibre.compose.style

import java.util.concurrent.ConcurrentHashMap

/** The identity of one loaded style, with a token for each image set on it. */
public class StyleIdentity internal constructor() {
    internal val images: Images = Images()

    /** Each time an id is set it gets a new token, so a handle taken before goes stale. */
    internal class Images {
        // A concurrent map, so tokens can be read and replaced from several threads without a
        // lock.
        private val tokens = ConcurrentHashMap<String, Any>()

        operator fun get(id: String): Any? = tokens[id]

        // Compares by reference. For an id with no token, a null identity counts as current.
        fun isCurrent(id: String, identity: Any?): Boolean = tokens[id] === identity

        fun register(id: String) {
            // A new object on each call, so registering "a" twice makes the first token stale.
            tokens[id] = Any()
        }

        // Removes the token whatever its value.
        fun unregister(id: String) {
            tokens.remove(id)
        }

        /** Removes [id] only while [identity] is its token. */
        fun unregister(id: String, identity: Any?): Boolean = identity != null && tokens.remove(id, identity)
    }
}
