/*
 * Keeps track of which presentation shows a map state, and guards main-thread work.
 * MapLifecycleAuthority holds one owner and its adapter. present sets both, and release clears
 * them only for the owner that holds them. acceptEnginePlatformAccess runs engine work only for an
 * open session that no other adapter has displaced. postToMain passes work to the main thread
 * through the authority's dispatcher and guard.
 */
package org.maplibre.compose.map

import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher

/** Checks that work meant for the main thread runs there. */
internal class MainThreadGuard {
    /** Called on the main thread by work dispatched there. */
    fun pin() {
        requireMain()
    }

    fun requireMain() {
        // Throws IllegalStateException off the main looper.
        check(Looper.myLooper() == Looper.getMainLooper()) { "Map state work must run on the main thread" }
    }
}

/** Which presentation shows a map state, and the adapter it presents through; engine work reaches main through it. */
internal class MapLifecycleAuthority(private val dispatcher: CoroutineDispatcher) {
    private val guard = MainThreadGuard()
    private var owner: MapPresentationOwnerToken? = null
    private var adapter: MapAdapter? = null

    /**
     * True only when some owner holds the state and it is a different one.
     */
    fun isPresentedByOtherOwner(owner: MapPresentationOwnerToken): Boolean = this.owner.let { it != null && it !== owner }

    fun currentAdapter(): MapAdapter? = adapter

    /** [owner] presents the state through [adapter] from now on. */
    fun present(owner: MapPresentationOwnerToken, adapter: MapAdapter) {
        this.owner = owner
        this.adapter = adapter
    }

    /** [owner] no longer presents the state. */
    fun release(owner: MapPresentationOwnerToken) {
        // A release by an owner that does not hold the state changes nothing.
        if (this.owner !== owner) return
        this.owner = null
        adapter = null
    }

    /** Runs [block], engine work reaching the platform for [session], while the session is open and no other presents the state. */
    fun acceptEnginePlatformAccess(session: MlnFfiMapSession, block: () -> Unit): Boolean {
        // Accepted when the session isn't closing and either nothing is presented or this session
        // is. The result tells the caller whether the block ran.
        val accepted = !session.isClosing && (adapter == null || adapter === session)
        if (accepted) block()
        return accepted
    }

    fun postToMain(block: () -> Unit) {
        postToMain(dispatcher, guard, block)
    }
}
