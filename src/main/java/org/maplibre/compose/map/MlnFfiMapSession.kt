/*
 * Keeps the map's camera as plain values on the session and mirrors it onto the native map.
 * Gesture methods turn dp screen offsets into camera changes through a Web-Mercator projection,
 * clamp zoom and pitch, and store the result. The camera is posted through pendingViewport, so
 * only the newest one is applied on the runtime thread. Work for the native map is queued until
 * the map opens, under the nativeWork lock that close also takes. Engine id, lease, style identity
 * and style request act as stamps: events capture them on the runtime thread and are checked
 * against them again on the main thread.
 */
package org.maplibre.compose.map

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.compose.camera.CameraAnimation
import org.maplibre.compose.camera.CameraMoveReason
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.internal.BoxZoomFit
import org.maplibre.compose.camera.internal.CameraInputAuthority
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.interaction.BearingSnapping
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.mlnffi.MapRenderBackend
import org.maplibre.compose.mlnffi.MlnFfiRuntime
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.style.MlnFfiStyleBinding
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleIdentity
import org.maplibre.compose.style.StyleRequestId
import org.maplibre.compose.util.DpPadding
import org.maplibre.nativeffi.camera.AnimationOptions
import org.maplibre.nativeffi.camera.CameraOptions
import org.maplibre.nativeffi.geo.ScreenPoint
import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.map.MapOptions
import org.maplibre.nativeffi.runtime.RuntimeEvent
import org.maplibre.nativeffi.runtime.RuntimeEventMask
import org.maplibre.spatialk.geojson.BoundingBox
import org.maplibre.spatialk.geojson.Position

/**
 * A presented map on the native runtime: the adapter its state drives and the target its gestures, keys and rotary
 * input move. It opens a native map on the runtime and moves its camera; the renderer stand-in draws nothing and reports
 * no camera, so the session keeps the camera itself (Web-Mercator, 512-dp tiles) and the native map follows it. The
 * runtime's loop hands the session its map's events and, after each drain, lets it finish camera transitions, put its
 * camera back on the map and report the events on the main thread, where stale ones (an earlier map, presentation,
 * style or style request) are dropped.
 */
public class MlnFfiMapSession internal constructor(
    internal val lifecycle: MapLifecycleAuthority,
    internal var callbacks: MapAdapter.Callbacks,
    internal var logger: MapLog?,
    internal val renderBackend: MapRenderBackend,
    internal val scaleFactor: Double,
    internal var layoutDirection: LayoutDirection,
    internal val ownerOperationLock: MlnFfiRuntime,
) : CameraInputTarget(), MapAdapter, SessionStamps {
    /**
     * Compared by retainedAdapter, so a state reuses this session only for the same backend and
     * scale factor.
     */
    internal val compatibility = NativeEngineCompatibility(renderBackend, scaleFactor)
    internal val lifecycleAuthority: MapLifecycleAuthority get() = lifecycle
    internal var durableCallbacks: MapAdapter.Callbacks = EmptyMapAdapterCallbacks

    /** Set when a state publishes the session; gestures start through it. */
    internal var gestureAuthority: CameraInputAuthority? = null

    override var viewportInsets: DpPadding = DpPadding()
    override var cameraConstraints: CameraConstraints = CameraConstraints()
    override var renderSettings: RenderOptions = RenderOptions()
    override var tileLodSettings: TileLodOptions = TileLodOptions()

    /** The size of the presented surface, once it is known. */
    internal var viewSize: DpSize = DpSize.Zero

    /**
     * Volatile because onEventsDrained reads it on the runtime thread while gestures write it
     * elsewhere.
     */
    @Volatile override var cameraPosition: CameraPosition = CameraPosition()
        private set

    /** Why the camera last moved. */
    internal var moveReason: CameraMoveReason = CameraMoveReason.Programmatic
        private set

    @Volatile internal var isClosing: Boolean = false
        private set

    /** The frames of the presented map; the surface showing it renders them. */
    internal val presentation = NativePresentation()

    /** Camera transitions on the native map; used on the runtime thread. */
    internal val cameraTransitions = CameraTransitions()

    /** Whether the native map's camera may have left the session's since a block ran on it. */
    internal val viewport = SessionViewport()

    /** The native map, once the runtime has opened it, and its engine identity. */
    @Volatile private var nativeMap: MapHandle? = null
    @Volatile internal var lifecycleEngineIdentity: EngineMapIdentity? = null
        private set
    @Volatile private var engine = 0L
    /**
     * Raised by each attachPresentation, so stamps from an earlier attachment fail
     * isCurrentPresentation.
     */
    @Volatile private var lease = 0L
    /**
     * Replaced by publishStyle; events captured with an older request no longer pass
     * isCurrentStyleRequest.
     */
    @Volatile private var styleRequest = StyleRequestId(0)
    /**
     * Starts at 1, so the first published request is 1 and the initial 0 never matches a published
     * request.
     */
    private var styleCount = 1L
    /**
     * Set once, so at most one native map is requested per session.
     */
    private var mapRequested = false

    // Used on the runtime thread: this drain's events, and the gesture whose transitions the map runs.
    private var drainedEvents = ArrayList<RuntimeEvent>()
    private var activeGesture: CameraInputAuthority.Token? = null
    /**
     * Holds only the latest camera to apply; a newer camera overwrites a pending one, which is
     * then never applied.
     */
    private val pendingViewport = AtomicReference<CameraPosition?>(null)
    private var prepared = false
    @Volatile private var attached = false
    /**
     * publishStyle replaces it after invalidating the old binding; close clears it.
     */
    @Volatile private var style: StyleBinding? = null

    /** Work for the native map posted before the runtime opened it. */
    private val nativeWork = mutableListOf<(MapHandle) -> Unit>()

    /** The base style the presented map loads; a new one replaces the loaded style, or loads once attached without one. */
    internal var baseStyle: BaseStyle? = null
        set(value) {
            // Republishes only on a real change, and only when a style has been published or a
            // presentation is attached.
            val changed = field != value
            field = value
            if (changed && (style != null || attached)) publishStyle()
        }

    internal val isPresentationPublished: Boolean get() = lifecycle.currentAdapter() === this

    /**
     * All three must hold: a presentation is attached, the session is not closing, and a gesture
     * authority is set.
     */
    override val isGestureReady: Boolean get() = attached && !isClosing && gestureAuthority != null

    internal fun setCameraPosition(position: CameraPosition) {
        // Clamped to the constraints before it is stored, so the session never keeps an
        // out-of-range zoom or pitch from here.
        cameraPosition = position.constrained()
        pushViewport()
    }

    internal fun imageScale(): Float = scaleFactor.toFloat()

    /** Opens the session's native map on the runtime thread; it reaches the session on the main thread. */
    private fun requestNativeMap() {
        // A second call does nothing, including after a failed open.
        if (mapRequested) return
        mapRequested = true
        val created = OnMapCreatedReference(this)
        val access = EnginePlatformAccessGate(this)
        val loop = ownerOperationLock.mapLoop
        loop.post { runtime ->
            val map =
                try {
                    // Created on the runtime thread with the session's scale factor; a failure to
                    // open is logged and ends the task, leaving no native map.
                    MapHandle.create(runtime, MapOptions().also { it.scaleFactor = scaleFactor })
                } catch (error: Exception) {
                    logger?.w(error) { "Could not open the native map" }
                    return@post
                }
            // Registered before the main thread takes the map, so events that arrive in between
            // are already buffered for this session.
            loop.register(map, { event -> onNativeEvent(event) }, OnEventsDrainedReference(this))
            // When the gated call reports false, the map is unregistered and closed on the runtime
            // thread, so no map is left open that the session did not take.
            lifecycle.postToMain { if (!access { created(map) }) loop.post { loop.unregister(map); map.close() } }
        }
    }

    internal fun onMapCreated(map: MapHandle) {
        // Uses the same lock as postToNativeMap and close: work queued before this point is posted
        // here, and later work sees nativeMap and posts directly, so no task is left queued.
        synchronized(nativeWork) {
            nativeMap = map
            // Each queued task still skips a map that has closed by the time it runs.
            nativeWork.forEach { run -> ownerOperationLock.post { if (!map.isClosed) run(map) } }
            nativeWork.clear()
        }
        // The engine id is set after the lock is released, then the native map is moved to the
        // session's camera.
        engine = map.nativeHandleId()
        lifecycleEngineIdentity = EngineMapIdentity(engine)
        pushViewport()
    }

    /**
     * Engine 0 is never current, and close resets engine to 0, so every stamped event becomes
     * stale.
     */
    override fun isCurrentEngine(engine: Long): Boolean = engine != 0L && engine == this.engine && nativeMap != null

    override fun isCurrentPresentation(engine: Long, lease: Long): Boolean = attached && lease == this.lease && isCurrentEngine(engine)

    override fun isCurrentStyle(style: StyleIdentity): Boolean = this.style?.identity === style

    override fun isCurrentStyleRequest(request: StyleRequestId): Boolean = request == styleRequest

    /** On the runtime thread: an event of the native map, drained from the runtime. */
    private fun onNativeEvent(event: RuntimeEvent) {
        // Transitions see the event first; it is then kept for delivery in onEventsDrained.
        cameraTransitions.onEvent(event)
        drainedEvents += event
    }

    /**
     * On the runtime thread, after a drain: transitions whose camera stopped end; once none runs, a map that a block
     * may have moved takes the session's camera back; the events go to the main thread with the stamps current now.
     */
    internal fun onEventsDrained(map: MapHandle) {
        // Transitions update before the viewport check, so a stale native camera is restored only
        // once no transition is running.
        cameraTransitions.drained()
        if (cameraTransitions.isIdle && viewport.isSnapshotStale) {
            viewport.setSnapshotStale(false)
            // compareAndSet keeps a camera that is already pending; otherwise the current session
            // camera is queued.
            pendingViewport.compareAndSet(null, cameraPosition)
            applyPendingViewport(map)
        }
        if (drainedEvents.isEmpty()) return
        // The list is swapped for a new one, so the batch handed to the main thread is never added
        // to afterwards.
        val events = drainedEvents
        drainedEvents = ArrayList()
        // Without an engine identity, either not yet opened or already closed, the swapped events
        // are dropped.
        val identity = lifecycleEngineIdentity ?: return
        // The stamps are read here on the runtime thread, so delivery on the main thread compares
        // against the state at drain time.
        val style = style?.identity
        val request = styleRequest
        // A frame is requested only for render-update events and only for the current
        // presentation.
        if (events.any { it.isOf(RuntimeEventMask.MAP_RENDER_UPDATE_AVAILABLE) } && isCurrentPresentation(engine, lease)) {
            RequestRenderReference(presentation)()
        }
        val gate = LifecycleEngineGate(this, identity)
        // Delivery runs on the main thread behind a gate built from the identity captured here.
        EventsPostToMainReference(lifecycle).invoke { gate { deliverEvents(events, style, request) } }
    }

    private fun deliverEvents(events: List<RuntimeEvent>, style: StyleIdentity?, request: StyleRequestId) {
        for (event in events) {
            when {
                // Style loaded and style failed are reported only if no newer style request has
                // been made since the drain.
                event.isOf(RuntimeEventMask.MAP_STYLE_LOADED) -> if (isCurrentStyleRequest(request)) callbacks.onStyleReady(this)
                event.isOf(RuntimeEventMask.MAP_LOADING_FAILED) -> if (isCurrentStyleRequest(request)) callbacks.onStyleFailed(this, event.message)
                // A missing image is resolved only while the style captured at drain time is still
                // the current binding.
                event.isOf(RuntimeEventMask.MAP_STYLE_IMAGE_MISSING) -> if (style != null && isCurrentStyle(style)) callbacks.resolveMissingImage(this, event.message)
            }
            // Every event still reaches onEvent, whether or not a branch above reported it.
            callbacks.onEvent(this, MapEvent(event.code, event.message))
        }
    }

    /** On the runtime thread, before a gesture's transition: a new gesture takes the camera from running transitions. */
    internal fun activateGesture(map: MapHandle, token: CameraInputAuthority.Token) {
        // The same token again, or a closed map, changes nothing; a new token finishes every
        // running transition before its own begins.
        if (activeGesture === token || map.isClosed) return
        activeGesture = token
        cameraTransitions.finishAll()
    }

    /**
     * Runs [start] as a camera transition of [token]'s gesture on the native map, lasting [duration], and waits until
     * it ends; there is nothing to wait for before the native map is open. Fails with a cancellation when the map
     * changes before the transition is enqueued.
     */
    private suspend fun awaitTransition(
        token: CameraInputAuthority.Token,
        duration: Duration,
        anchored: Boolean,
        start: (MapHandle, AnimationOptions) -> Unit,
    ) {
        // Before the native map opens there is nothing to wait for, so the call returns at once.
        val map = nativeMap ?: return
        // Captured now, so the gate can reject the task if the engine has changed by the time it
        // runs.
        val engine = engine
        suspendCancellableCoroutine { continuation ->
            val invocation = PlatformMapInvocation(continuation)
            // Cancelling the coroutine also cancels the invocation.
            continuation.invokeOnCancellation(CancelInvocationOnFailure(invocation))
            // The duration becomes fractional milliseconds, so 250 ms gives 250.0.
            val animation = AnimationOptions().also { it.durationMs = duration.toDouble(DurationUnit.MILLISECONDS) }
            val enqueue =
                TransitionEnqueueGate(continuation, token, null, ResumeOnRelease(continuation), this, { !it.isClosed }, animation, anchored, start)
            val changed = "The map changed before its camera transition"
            val gated = MlnFfiMapSessionPlatformMapGate(invocation, changed, this, engine) { native ->
                ScopedBlockInvocation(this, { enqueue(this.map) }, native)()
            }
            // If the runtime no longer accepts posts, the invocation is cancelled with the same
            // message.
            if (!ownerOperationLock.mapLoop.post { gated(map) }) CancelWithMessage(invocation, changed)()
        }
    }

    /** On the runtime thread: moves the native map to the camera last set. */
    internal fun applyPendingViewport(map: MapHandle) {
        // getAndSet(null) applies each pending camera at most once. Three quick pushes post three
        // tasks: the first applies the latest camera and the other two find null.
        applyCamera(map, pendingViewport.getAndSet(null) ?: return)
    }

    /** On the runtime thread: the native map jumps to [camera], and a frame is due. */
    private fun applyCamera(map: MapHandle, camera: CameraPosition) {
        // A closed map is left alone and no frame is requested.
        if (map.isClosed) return
        jumpTo(map, camera)
        RequestRenderReference(presentation)()
    }

    private fun pushViewport() {
        // Nothing is posted before the native map exists; onMapCreated pushes the camera when the
        // map arrives.
        val map = nativeMap ?: return
        pendingViewport.set(cameraPosition)
        val apply = ApplyPendingViewportReference(this)
        ownerOperationLock.post { apply(map) }
    }

    internal fun preparePresentation() {
        // Stays true once set; attachPresentation requires it.
        prepared = true
    }

    /** Whether a presentation may attach: the session was prepared and is open. */
    internal fun beginPresentationAttachment(): Boolean = prepared && !isClosing

    internal suspend fun attachPresentation() {
        // Closing is checked before the prepared flag, so a closed session reports closure even if
        // it was never prepared.
        if (isClosing) throw MapClosedException()
        if (!prepared) throw MapLeaseInvalidatedException()
        // Each attachment gets a new lease; attached is then set and the native map requested,
        // which happens only on the first attachment.
        lease++
        attached = true
        requestNativeMap()
    }

    /** Loads the base style into the presented map and reports it. */
    internal suspend fun publishRetainedStyle() {
        if (isClosing) throw MapClosedException()
        publishStyle()
    }

    private fun publishStyle() {
        // Without a base style nothing is published and the current binding stays.
        val base = baseStyle ?: return
        // The old binding is invalidated before the new one replaces it and a new request id is
        // issued.
        style?.invalidate()
        // The binding reaches the native map only through postToNativeMap, so its work waits for
        // the map to open and is refused once the session closes.
        val binding = StyleBinding(base, logger, MlnFfiStyleBinding(::postToNativeMap))
        style = binding
        styleRequest = StyleRequestId(styleCount++)
        // Durable callbacks hear of the new style before the presentation's callbacks.
        durableCallbacks.onStyleChanged(this, binding)
        callbacks.onStyleChanged(this, binding)
    }

    /** Runs [run] with the native map on the runtime thread, once the map is open; false once the session closes. */
    private fun postToNativeMap(run: (MapHandle) -> Unit): Boolean =
        synchronized(nativeWork) {
            // Returns false while closing, the result of queueing before the map opens, or else
            // whether the runtime accepted the post.
            val map = nativeMap
            when {
                isClosing -> false
                map == null -> nativeWork.add(run)
                else -> ownerOperationLock.post { if (!map.isClosed) run(map) }
            }
        }

    internal fun close() {
        // A second close returns at once.
        if (isClosing) return
        // Queued work is dropped and isClosing set under the same lock, so postToNativeMap cannot
        // queue anything afterwards.
        synchronized(nativeWork) {
            nativeWork.clear()
            isClosing = true
        }
        attached = false
        presentation.close()
        val loop = ownerOperationLock.mapLoop
        // The map is unregistered and closed on the runtime thread, and its transitions are
        // finished there.
        nativeMap?.let { map ->
            loop.post {
                loop.unregister(map)
                map.close()
                cameraTransitions.finishAll()
            }
        }
        // Clearing the engine and identity makes every stamp from this session stale.
        nativeMap = null
        engine = 0L
        lifecycleEngineIdentity = null
        style?.invalidate()
        style = null
    }

    override fun observeInput() = Unit

    /**
     * The offset is measured from the view centre; while viewSize is zero, it is taken as an
     * offset from the camera centre.
     */
    override fun positionAt(offset: DpOffset): Position =
        positionFromCentre((offset.x - viewSize.width / 2).value.toDouble(), (offset.y - viewSize.height / 2).value.toDouble())

    /** The position [dx], [dy] dp from [camera]'s centre: the offset, turned by the bearing, away from the centre's world position. */
    private fun positionFromCentre(dx: Double, dy: Double, camera: CameraPosition = cameraPosition): Position {
        // Rotates the screen offset by the bearing. At bearing 0, dx and dy map straight onto
        // world x and y; at bearing 90, 10 dp to the right lowers world y by 10 dp and leaves x
        // unchanged.
        val radians = camera.bearing * PI / 180
        val (x, y) = project(camera.center, camera.zoom)
        return unproject(x + dx * cos(radians) + dy * sin(radians), y - dx * sin(radians) + dy * cos(radians), camera.zoom)
    }

    override fun onGestureStarted(): CameraInputAuthority.Token {
        // Throws IllegalStateException when no state has published the session.
        val token = checkNotNull(gestureAuthority) { "The map is not presented" }.startGesture()
        callbacks.onGestureActive(this, true)
        return token
    }

    override fun onGestureEnded(token: CameraInputAuthority.Token) {
        // The gesture is reported inactive only when completing the token returns true.
        if (token.complete()) callbacks.onGestureActive(this, false)
    }

    override fun cancelGesture(token: CameraInputAuthority.Token) = onGestureEnded(token)

    override fun moveBy(deltaX: Double, deltaY: Double, token: CameraInputAuthority.Token) {
        // Ignores tokens that no longer accept commands. At bearing 0, a drag of 20 dp to the
        // right moves the centre 20 dp west in world x.
        if (!token.acceptsCommands) return
        // The content follows the pointer, so the centre moves the other way.
        move(cameraPosition.copy(center = positionFromCentre(-deltaX, -deltaY)))
    }

    override fun scaleBy(scale: Double, anchor: DpOffset?, token: CameraInputAuthority.Token) {
        // A zero, negative, NaN or infinite scale is ignored, since log2 would give no usable
        // zoom.
        if (!token.acceptsCommands || scale <= 0.0 || !scale.isFinite()) return
        val before = cameraPosition
        // A scale of 2 adds one zoom level, and 0.5 removes one.
        move(before.copy(zoom = before.zoom + log2(scale)))
        // The point under the anchor stays under it: the centre moves towards it by (1 - 1 / scale) of the way.
        if (anchor != null && viewSize != DpSize.Zero) {
            // Example: scale 2, a 400 by 400 view and an anchor at (300, 200) give factor 0.5, dx
            // = -50 and dy = 0. moveBy(-100, 0) at the new zoom then shifts the centre 100 dp
            // right, which is 50 dp at the old zoom.
            val factor = 1 - 1 / scale
            val dx = (viewSize.width.value / 2 - anchor.x.value) * factor
            val dy = (viewSize.height.value / 2 - anchor.y.value) * factor
            // Multiplying by scale converts the shift to the new zoom's dp, because moveBy runs
            // after the zoom has changed.
            moveBy(dx * scale, dy * scale, token)
        }
    }

    override fun rotateAndPitchBy(bearingDelta: Double, pitchDelta: Double, anchor: DpOffset?, token: CameraInputAuthority.Token, feedback: Boolean) {
        if (!token.acceptsCommands) return
        // The bearing is wrapped into 0 until 360, so 350 + 20 gives 10 and 0 - 30 gives 330.
        val bearing = ((cameraPosition.bearing + bearingDelta) % 360 + 360) % 360
        val turned = cameraPosition.copy(bearing = bearing, pitch = cameraPosition.pitch + pitchDelta)
        // Without an anchor or a known view size, the turn is about the centre.
        if (anchor == null || viewSize == DpSize.Zero) return move(turned)
        // The place under the anchor stays under it: the centre lies the anchor's offset back from it, at the new bearing.
        val dx = (anchor.x - viewSize.width / 2).value.toDouble()
        val dy = (anchor.y - viewSize.height / 2).value.toDouble()
        // The anchored place is read with the camera before the turn; the centre is then placed
        // the anchor's offset back from it, at the new bearing.
        move(turned.copy(center = positionFromCentre(-dx, -dy, turned.copy(center = positionAt(anchor)))))
    }

    override suspend fun moveByAwaitingTransition(deltaX: Double, deltaY: Double, duration: Duration, token: CameraInputAuthority.Token) {
        // The session camera changes at once; the wait only covers the native map catching up.
        moveBy(deltaX, deltaY, token)
        awaitCameraTransition(duration, token)
    }

    override suspend fun scaleByAwaitingTransition(scale: Double, anchor: DpOffset?, duration: Duration, token: CameraInputAuthority.Token) {
        scaleBy(scale, anchor, token)
        awaitCameraTransition(duration, token)
    }

    /** The native map eases to the session's camera as a transition of [token]'s gesture. */
    private suspend fun awaitCameraTransition(duration: Duration, token: CameraInputAuthority.Token) {
        if (!token.acceptsCommands) return
        val camera = cameraPosition
        // The camera is captured before suspending, so the transition applies this camera even if
        // later moves change the session's.
        awaitTransition(token, duration, anchored = false) { map, _ -> applyCamera(map, camera) }
    }

    override suspend fun rotateAndPitchByAwaitingTransition(
        bearingDelta: Double,
        pitchDelta: Double,
        duration: Duration,
        token: CameraInputAuthority.Token,
        anchor: DpOffset?,
    ) {
        rotateAndPitchBy(bearingDelta, pitchDelta, anchor, token, feedback = false)
        if (!token.acceptsCommands) return
        // Without an anchor, the transition pivots on the view centre and is not anchored.
        val offset = anchor ?: DpOffset(viewSize.width / 2, viewSize.height / 2)
        // Bearing and pitch are read after the move, so they are already clamped.
        awaitTransition(token, duration, anchored = anchor != null, RotateAndPitchLambda(offset, cameraPosition.bearing, cameraPosition.pitch))
    }

    override suspend fun fitBoundsAwaitingTransition(fit: BoxZoomFit, duration: Duration, token: CameraInputAuthority.Token) {
        if (!token.acceptsCommands) return
        // The session camera jumps to the fitted camera before the native transition is awaited;
        // both paddings are empty here.
        move(cameraForBounds(fit.bounds, fit.bearing, fit.pitch, DpPadding(), DpPadding()))
        val animation = CameraAnimation.Ease(duration)
        awaitTransition(token, duration, anchored = false, AnimateCameraToBoundsLambda(this, fit.bounds, fit.bearing, fit.pitch, DpPadding(), DpPadding(), animation))
    }

    /** The camera that shows [box] within the view less both paddings, at [bearing] and [pitch]. */
    private fun cameraForBounds(box: BoundingBox, bearing: Double, pitch: Double, padding: DpPadding, secondPadding: DpPadding): CameraPosition {
        // The box is projected at the current zoom, which the fitting scale then corrects.
        val zoom = cameraPosition.zoom
        val (west, north) = project(Position(box.southwest.longitude, box.northeast.latitude), zoom)
        val (east, south) = project(Position(box.northeast.longitude, box.southwest.latitude), zoom)
        val center = unproject((west + east) / 2, (north + south) / 2, zoom)
        val width = viewSize.width.value - (padding.left + padding.right + secondPadding.left + secondPadding.right).value
        val height = viewSize.height.value - (padding.top + padding.bottom + secondPadding.top + secondPadding.bottom).value
        // Example: a 400 by 400 view and a box 800 dp wide and 200 dp tall at zoom 10 give scale =
        // min(0.5, 2) = 0.5, so zoom 9. A view with no room left, or a box with no width or
        // height, keeps scale 1 and the zoom unchanged.
        val scale = if (width <= 0f || height <= 0f || east <= west || south <= north) 1.0 else min(width / (east - west), height / (south - north))
        // The padding is kept from the current camera; the fitted camera is not clamped here.
        return CameraPosition(center, zoom + log2(scale), bearing, pitch, cameraPosition.padding)
    }

    override suspend fun snapBearingAwaitingTransition(snapping: BearingSnapping, animationDuration: Duration, token: CameraInputAuthority.Token) {
        if (!token.acceptsCommands || !snapping.enabled) return
        val bearing = cameraPosition.bearing
        // Picks the nearest target by angle around the circle; an empty target list means no snap.
        val target = snapping.targets.bearings.minByOrNull { angleBetween(it, bearing) } ?: return
        // Example: bearing 355, targets 0, 90, 180 and 270, and threshold 7. Target 0 is 5 degrees
        // away, so the camera snaps to 0.
        if (angleBetween(target, bearing) > snapping.thresholdDegrees) return
        // The target is normalised into 0 until 360.
        move(cameraPosition.copy(bearing = (target % 360 + 360) % 360))
        awaitCameraTransition(animationDuration, token)
    }

    private fun move(position: CameraPosition) {
        // Every gesture move clamps the camera, records Gesture, posts the camera to the native
        // map and then notifies callbacks, in that order.
        cameraPosition = position.constrained()
        moveReason = CameraMoveReason.Gesture
        pushViewport()
        callbacks.onViewportChanged(this)
    }

    /**
     * Only zoom and pitch are clamped; centre and bearing are kept as given.
     */
    private fun CameraPosition.constrained(): CameraPosition =
        copy(
            zoom = zoom.coerceIn(cameraConstraints.minZoom, cameraConstraints.maxZoom),
            pitch = pitch.coerceIn(cameraConstraints.minPitch, cameraConstraints.maxPitch),
        )

    /** Marked by each block run on the native map, cleared once the session's camera is back on it. */
    internal class SessionViewport {
        // Volatile, so a write on one thread is seen by reads on others.
        @Volatile var isSnapshotStale: Boolean = false
            private set

        fun setSnapshotStale(stale: Boolean) {
            isSnapshotStale = stale
        }
    }

    internal companion object {
        /**
         * The dp size of the whole world at zoom 0; the world doubles in size with each zoom
         * level.
         */
        private const val TileSize = 512.0
        /**
         * Latitudes are clamped to plus or minus this value, so tan and ln in project stay finite
         * near the poles.
         */
        private const val MaxLatitude = 85.051128779806

        /** Moves the native [map] to show [box] within both paddings at [bearing] and [pitch]; the stand-in completes the [animation] at once. */
        @JvmStatic
        fun `animateCameraToBounds$lambda$1`(
            session: MlnFfiMapSession,
            box: BoundingBox,
            bearing: Double,
            pitch: Double,
            padding: DpPadding,
            secondPadding: DpPadding,
            animation: CameraAnimation,
            map: MapHandle,
            options: AnimationOptions,
        ) {
            // A closed map is skipped; otherwise the camera for the box is computed from the
            // session's state when this runs, not when it was posted.
            if (map.isClosed) return
            jumpTo(map, session.cameraForBounds(box, bearing, pitch, padding, secondPadding))
        }

        /** The native [map] jumps to [camera]. */
        private fun jumpTo(map: MapHandle, camera: CameraPosition) {
            // Only centre, zoom, bearing and pitch are set; the camera's padding is not passed on.
            map.jumpTo(
                CameraOptions().also {
                    it.center = LatLng(latitude = camera.center.latitude, longitude = camera.center.longitude)
                    it.zoom = camera.zoom
                    it.bearing = camera.bearing
                    it.pitch = camera.pitch
                }
            )
        }

        /** Starts a rotate-and-pitch transition of the native [map] to [bearing] and [pitch] about [offset]; the stand-in completes it at once. */
        @JvmStatic
        fun `rotateAndPitchByAwaitingTransition_hRkywU8$lambda$0`(offset: DpOffset, bearing: Double, pitch: Double, map: MapHandle, options: AnimationOptions) {
            // A closed map is skipped; the offset's dp values become the anchor point, and only
            // bearing and pitch are set.
            if (map.isClosed) return
            map.jumpTo(
                CameraOptions().also {
                    it.anchor = ScreenPoint(offset.x.value.toDouble(), offset.y.value.toDouble())
                    it.bearing = bearing
                    it.pitch = pitch
                }
            )
        }

        /**
         * Gives the smallest angle between two bearings, from 0 to 180. For 0 and 355: ((0 - 355)
         * % 360 + 540) % 360 - 180 = 185 - 180 = 5.
         */
        private fun angleBetween(a: Double, b: Double): Double = kotlin.math.abs(((a - b) % 360 + 540) % 360 - 180)

        /** The world position of [position] in dp at [zoom]. */
        private fun project(position: Position, zoom: Double): Pair<Double, Double> {
            // At zoom 0, longitude 0 and latitude 0, the world is 512 dp across and both x and y
            // come out as 256, the middle of the world.
            val world = TileSize * 2.0.pow(zoom)
            val latitude = position.latitude.coerceIn(-MaxLatitude, MaxLatitude) * PI / 180
            val x = (position.longitude + 180) / 360 * world
            val y = (1 - ln(tan(PI / 4 + latitude / 2)) / PI) / 2 * world
            return x to y
        }

        private fun unproject(x: Double, y: Double, zoom: Double): Position {
            val world = TileSize * 2.0.pow(zoom)
            // The longitude is wrapped into -180 until 180, so an x beyond the world's width wraps
            // round instead of leaving that range.
            val longitude = ((x / world * 360 - 180) % 360 + 540) % 360 - 180
            // Inverts the y formula in project, and clamps the latitude the same way project
            // clamps its input.
            val latitude = (2 * atan(exp(PI * (1 - 2 * y / world))) - PI / 2) * 180 / PI
            return Position(longitude = longitude, latitude = latitude.coerceIn(-MaxLatitude, MaxLatitude))
        }
    }
}
