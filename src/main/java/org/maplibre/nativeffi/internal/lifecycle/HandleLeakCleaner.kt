/*
 * A shared Cleaner warns about owners that are collected while still live, and an identity-keyed
 * count map keeps callback roots strongly reachable.
 */
package org.maplibre.nativeffi.internal.lifecycle

import java.lang.ref.Cleaner
import java.util.Collections
import java.util.IdentityHashMap
import java.util.logging.Logger

/**
 * Reports handles collected without close, and keeps callback states reachable while native code
 * holds them.
 */
internal object HandleLeakCleaner {
    private val cleaner = Cleaner.create()
    private val roots = Collections.synchronizedMap(IdentityHashMap<Any, Int>())
    private val logger = Logger.getLogger("org.maplibre.nativeffi")

    fun register(owner: Any, leakReport: HandleStateCore.LeakReport) {
        // The action captures only leakReport, so registering does not keep owner reachable.
        cleaner.register(owner) {
            if (!leakReport.isReleased()) logger.warning("${leakReport.description} was not closed")
        }
    }

    fun retainNativeCallbackRoot(root: Any) {
        roots.merge(root, 1, Int::plus)
    }

    fun releaseNativeCallbackRoot(root: Any) {
        // Null from the lambda removes the entry, so two retains need two releases.
        roots.computeIfPresent(root) { _, count -> (count - 1).takeIf { it > 0 } }
    }
}
