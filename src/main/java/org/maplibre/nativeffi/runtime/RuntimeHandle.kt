/*
 * Wraps one native map runtime and exposes its message pump, wake sources, event queue, callback
 * registrations and asynchronous offline-region and ambient-cache operations. Every public call
 * first checks that the handle is still live, makes the native call through MaplibreNativeC, and
 * turns a failing status into an exception with check. Offline work runs in two phases: a start
 * call returns an OfflineOperationHandle carrying its kind and result kind, and the matching take
 * call checks both before reading the native result and marking the handle consumed. Drained
 * events are read from a reused native batch and copied into Kotlin objects; map-sourced events
 * are resolved through a weak registry that MapHandle fills via registerMap.
 */
package org.maplibre.nativeffi.runtime

import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import org.bytedeco.javacpp.BoolPointer
import org.bytedeco.javacpp.LongPointer
import org.bytedeco.javacpp.Pointer
import org.maplibre.nativeffi.NativeAccess
import org.maplibre.nativeffi.error.InvalidStateException
import org.maplibre.nativeffi.internal.callback.HttpHeaderTransformState
import org.maplibre.nativeffi.internal.callback.ResourceProviderState
import org.maplibre.nativeffi.internal.callback.ResourceTransformState
import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.lifecycle.HandleLeakCleaner
import org.maplibre.nativeffi.internal.lifecycle.HandleStateCore
import org.maplibre.nativeffi.internal.status.Status
import org.maplibre.nativeffi.internal.status.Status.check
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.offline.OfflineRegionDefinition
import org.maplibre.nativeffi.offline.OfflineRegionDownloadState
import org.maplibre.nativeffi.offline.OfflineRegionInfo
import org.maplibre.nativeffi.offline.OfflineRegionStatus
import org.maplibre.nativeffi.resource.HttpHeaderTransformCallback
import org.maplibre.nativeffi.resource.ResourceProviderCallback
import org.maplibre.nativeffi.resource.ResourceTransformCallback

/**
 * Owns the native runtime identified by handleId; the id is kept after close only so that close
 * can pass it to the destroy call, and every other use goes through requireLiveHandle.
 */
public class RuntimeHandle private constructor(private val handleId: Long) : AutoCloseable {
  /**
   * Tracks the released flag, child retention and the leak report for this handle; isClosed and
   * requireLiveHandle both read it.
   */
  private val core = HandleStateCore("RuntimeHandle", handleId)

  public val isClosed: Boolean
    get() = core.isReleased

  /**
   * Current callback states, or null when none is registered; each registered state is also passed
   * to HandleLeakCleaner.retainNativeCallbackRoot until it is replaced, cleared or the runtime
   * closes.
   */
  private var resourceProviderState: ResourceProviderState? = null
  private var resourceTransformState: ResourceTransformState? = null
  private var httpHeaderTransformState: HttpHeaderTransformState? = null
  /**
   * Native map id to weak reference, so that this registry does not keep a MapHandle alive;
   * entries whose map has been collected are dropped lazily by mapFor.
   */
  private val liveMaps = linkedMapOf<Long, WeakReference<MapHandle>>()
  /**
   * One native batch struct, reused by every drainEvents call and closed in close.
   */
  private val batch = MaplibreNativeC.mln_runtime_event_batch()
  /**
   * Cached direct view over the native event array, plus the address it was made for; eventBytes
   * compares both to decide whether it can reuse the view.
   */
  private var eventBuffer: ByteBuffer? = null
  private var eventBufferBase = 0L
  /**
   * The same caching for the message byte area, which may be absent in a drain.
   */
  private var messageBuffer: ByteBuffer? = null
  private var messageBufferBase = 0L

  init {
    HandleLeakCleaner.register(this, core.leakReport)
    // Zeroes the whole batch struct so that no field holds garbage before the first drain.
    Pointer.memset(batch, 0, EventLayout.BATCH_SIZE)
  }

  /**
   * Pumps one runtime step.
   *
   * Waits up to [timeoutMillis] milliseconds. Pass -1 as [budgetMillis] for the default pump.
   */
  public fun pump(timeoutMillis: Long, budgetMillis: Long = -1) {
    // Loads the native library before the first native call; requireLiveHandle then rejects a
    // closed runtime before anything is pumped.
    NativeAccess.ensureLoaded()
    check(MaplibreNativeC.mln_runtime_pump(requireLiveHandle(), timeoutMillis, budgetMillis))
  }

  /** Returns one wake source for this runtime. */
  public fun acquireWakeSource(): WakeSource {
    NativeAccess.ensureLoaded()
    val runtime = requireLiveHandle()
    // The one-slot pointer is closed when the block ends; the slot is set to 0 first, so an output
    // the native call never writes reads back as 0 and is rejected below.
    LongPointer(1).use { handle ->
      handle.put(0, 0)
      check(MaplibreNativeC.mln_runtime_wake_source_acquire(runtime, handle))
      // A zero handle is turned into an IllegalArgumentException even when the status check
      // passed.
      return WakeSource(requireNotNull(handle.get().takeIf { it != 0L }) {
        "mln_runtime_wake_source_acquire returned a null wake source"
      })
    }
  }

  /** Starts an ambient-cache operation. */
  public fun startAmbientCacheOperation(
    operation: AmbientCacheOperation,
  ): OfflineOperationHandle<Unit> {
    NativeAccess.ensureLoaded()
    // The native start call writes the new operation id into slot 0 of this array.
    val output = longArrayOf(0)
    check(
      MaplibreNativeC.mln_runtime_run_ambient_cache_operation_start(
        requireLiveHandle(),
        operation.nativeValue,
        output,
      ),
    )
    return offlineOperation(
      operationId = output[0],
      kind = OfflineOperationKind.AMBIENT_CACHE,
      resultKind = OfflineOperationResultKind.NONE,
    )
  }

  /** Starts an asynchronous ambient-cache maximum size update. */
  public fun startSetMaximumAmbientCacheSize(size: Long): OfflineOperationHandle<Unit> {
    NativeAccess.ensureLoaded()
    // Rejected before any native call; 0 is accepted.
    if (size < 0) throw Status.invalidArgument("size must be non-negative")
    val output = longArrayOf(0)
    check(
      MaplibreNativeC.mln_runtime_set_maximum_ambient_cache_size_start(
        requireLiveHandle(),
        size,
        output,
      ),
    )
    return offlineOperation(
      operationId = output[0],
      kind = OfflineOperationKind.SET_MAXIMUM_AMBIENT_CACHE_SIZE,
      resultKind = OfflineOperationResultKind.NONE,
    )
  }

  /** Starts an asynchronous offline-region creation operation. */
  public fun startCreateOfflineRegion(
    definition: OfflineRegionDefinition,
    metadata: ByteArray,
  ): OfflineOperationHandle<OfflineRegionInfo> {
    val output = longArrayOf(0)
    // The scope converts the definition into native form only for the duration of the start call
    // and frees it afterwards; output is read after the scope has closed because the id is a plain
    // number.
    OfflineRegionDefinitionScope(definition).use { scope ->
      check(
        MaplibreNativeC.mln_runtime_offline_region_create_start(
          requireLiveHandle(),
          scope.definition,
          metadata,
          metadata.size,
          output,
        ),
      )
    }
    return offlineOperation(
      operationId = output[0],
      kind = OfflineOperationKind.REGION_CREATE,
      resultKind = OfflineOperationResultKind.REGION,
    )
  }

  /** Starts reading one offline-region snapshot by identifier. */
  public fun startOfflineRegion(id: Long): OfflineOperationHandle<OfflineRegionInfo?> =
    offlineOperation(
      operationId = startOfflineLongOperation(
        id,
        MaplibreNativeC::mln_runtime_offline_region_get_start,
      ),
      kind = OfflineOperationKind.REGION_GET,
      resultKind = OfflineOperationResultKind.OPTIONAL_REGION,
    )

  /** Starts listing offline-region snapshots. */
  public fun startOfflineRegions(): OfflineOperationHandle<List<OfflineRegionInfo>> =
    offlineOperation(
      operationId = startOfflineOperation(MaplibreNativeC::mln_runtime_offline_regions_list_start),
      kind = OfflineOperationKind.REGIONS_LIST,
      resultKind = OfflineOperationResultKind.REGION_LIST,
    )

  /** Starts a merge from a local offline-region database. */
  public fun startMergeOfflineRegionsDatabase(
    path: String,
  ): OfflineOperationHandle<List<OfflineRegionInfo>> {
    // Rejects a path that cannot be passed as a C string before the native call sees it.
    JavaCppSupport.requireValidCString(path)
    val output = longArrayOf(0)
    check(
      MaplibreNativeC.mln_runtime_offline_regions_merge_database_start(
        requireLiveHandle(),
        path,
        output,
      ),
    )
    return offlineOperation(
      operationId = output[0],
      kind = OfflineOperationKind.REGIONS_MERGE_DATABASE,
      resultKind = OfflineOperationResultKind.REGION_LIST,
    )
  }

  /** Starts an offline-region metadata update. */
  public fun startUpdateOfflineRegionMetadata(
    id: Long,
    metadata: ByteArray,
  ): OfflineOperationHandle<OfflineRegionInfo> {
    val output = longArrayOf(0)
    check(
      MaplibreNativeC.mln_runtime_offline_region_update_metadata_start(
        requireLiveHandle(),
        id,
        metadata,
        metadata.size,
        output,
      ),
    )
    return offlineOperation(
      operationId = output[0],
      kind = OfflineOperationKind.REGION_UPDATE_METADATA,
      resultKind = OfflineOperationResultKind.REGION,
    )
  }

  /** Starts reading one offline-region status snapshot. */
  public fun startOfflineRegionStatus(id: Long): OfflineOperationHandle<OfflineRegionStatus> =
    offlineOperation(
      operationId = startOfflineLongOperation(
        id,
        MaplibreNativeC::mln_runtime_offline_region_get_status_start,
      ),
      kind = OfflineOperationKind.REGION_GET_STATUS,
      resultKind = OfflineOperationResultKind.REGION_STATUS,
    )

  /** Starts setting whether an offline region is observed. */
  public fun startSetOfflineRegionObserved(
    id: Long,
    observed: Boolean,
  ): OfflineOperationHandle<Unit> {
    val output = longArrayOf(0)
    check(
      MaplibreNativeC.mln_runtime_offline_region_set_observed_start(
        requireLiveHandle(),
        id,
        observed,
        output,
      ),
    )
    return offlineOperation(
      operationId = output[0],
      kind = OfflineOperationKind.REGION_SET_OBSERVED,
      resultKind = OfflineOperationResultKind.NONE,
    )
  }

  /** Starts changing an offline-region download state. */
  public fun startSetOfflineRegionDownloadState(
    id: Long,
    downloadState: OfflineRegionDownloadState,
  ): OfflineOperationHandle<Unit> {
    // Download states that do not map to a known native value are refused as input, even though
    // they can be received from native code.
    if (!downloadState.isKnown()) {
      throw Status.invalidArgument(
        "Unknown offline region download state cannot be used as input: " +
          downloadState.nativeValue,
      )
    }
    val output = longArrayOf(0)
    check(
      MaplibreNativeC.mln_runtime_offline_region_set_download_state_start(
        requireLiveHandle(),
        id,
        downloadState.nativeValue,
        output,
      ),
    )
    return offlineOperation(
      operationId = output[0],
      kind = OfflineOperationKind.REGION_SET_DOWNLOAD_STATE,
      resultKind = OfflineOperationResultKind.NONE,
    )
  }

  /** Starts an offline-region cache invalidation. */
  public fun startInvalidateOfflineRegion(id: Long): OfflineOperationHandle<Unit> =
    offlineOperation(
      operationId = startOfflineLongOperation(
        id,
        MaplibreNativeC::mln_runtime_offline_region_invalidate_start,
      ),
      kind = OfflineOperationKind.REGION_INVALIDATE,
      resultKind = OfflineOperationResultKind.NONE,
    )

  /** Starts an offline-region deletion. */
  public fun startDeleteOfflineRegion(id: Long): OfflineOperationHandle<Unit> = offlineOperation(
    operationId = startOfflineLongOperation(id, MaplibreNativeC::mln_runtime_offline_region_delete_start),
    kind = OfflineOperationKind.REGION_DELETE,
    resultKind = OfflineOperationResultKind.NONE,
  )

  /** Takes a definition snapshot from a completed offline-region creation operation. */
  public fun takeCreateOfflineRegionResult(
    operation: OfflineOperationHandle<OfflineRegionInfo>,
  ): OfflineRegionInfo {
    // Checks that the handle belongs to this runtime, is still live, and was started as a region
    // creation with a single-region result; for example, a REGION_GET handle passed here fails
    // this check.
    val native = operation.requireLive(
      runtime = this,
      expectedKind = OfflineOperationKind.REGION_CREATE,
      expectedResult = OfflineOperationResultKind.REGION,
    )
    val result = takeOfflineRegionSnapshot(
      native,
      MaplibreNativeC::mln_runtime_offline_region_create_take_result,
    )
    // Marked consumed only after the native take and the snapshot conversion both succeed, so a
    // failure leaves the handle unconsumed.
    operation.markConsumed()
    return result
  }

  /** Takes a definition snapshot from a completed offline-region lookup. */
  public fun takeOfflineRegionResult(
    operation: OfflineOperationHandle<OfflineRegionInfo?>,
  ): OfflineRegionInfo? {
    val native = operation.requireLive(
      runtime = this,
      expectedKind = OfflineOperationKind.REGION_GET,
      expectedResult = OfflineOperationResultKind.OPTIONAL_REGION,
    )
    // Both output slots are closed on exit; present tells whether a region with that id exists,
    // and snapshot is read only when it does.
    LongPointer(1).use { snapshot ->
      BoolPointer(1).use { present ->
        snapshot.put(0, 0)
        check(
          MaplibreNativeC.mln_runtime_offline_region_get_take_result(
            requireLiveHandle(),
            native,
            snapshot,
            present,
          ),
        )
        // The native take has succeeded at this point, so the handle is consumed before the
        // snapshot is converted.
        operation.markConsumed()
        return if (present.get()) offlineRegionSnapshot(snapshot) else null
      }
    }
  }

  /** Takes definition snapshots from a completed region-list operation. */
  public fun takeOfflineRegionsResult(
    operation: OfflineOperationHandle<List<OfflineRegionInfo>>,
  ): List<OfflineRegionInfo> {
    val native = operation.requireLive(
      runtime = this,
      expectedKind = OfflineOperationKind.REGIONS_LIST,
      expectedResult = OfflineOperationResultKind.REGION_LIST,
    )
    val result = takeOfflineRegionList(
      native,
      MaplibreNativeC::mln_runtime_offline_regions_list_take_result,
    )
    operation.markConsumed()
    return result
  }

  /** Takes definition snapshots from a completed database-merge operation. */
  public fun takeMergeOfflineRegionsDatabaseResult(
    operation: OfflineOperationHandle<List<OfflineRegionInfo>>,
  ): List<OfflineRegionInfo> {
    val native = operation.requireLive(
      runtime = this,
      expectedKind = OfflineOperationKind.REGIONS_MERGE_DATABASE,
      expectedResult = OfflineOperationResultKind.REGION_LIST,
    )
    val result = takeOfflineRegionList(
      native,
      MaplibreNativeC::mln_runtime_offline_regions_merge_database_take_result,
    )
    operation.markConsumed()
    return result
  }

  /** Takes a definition snapshot from a completed metadata-update operation. */
  public fun takeUpdateOfflineRegionMetadataResult(
    operation: OfflineOperationHandle<OfflineRegionInfo>,
  ): OfflineRegionInfo {
    val native = operation.requireLive(
      runtime = this,
      expectedKind = OfflineOperationKind.REGION_UPDATE_METADATA,
      expectedResult = OfflineOperationResultKind.REGION,
    )
    val result = takeOfflineRegionSnapshot(
      native,
      MaplibreNativeC::mln_runtime_offline_region_update_metadata_take_result,
    )
    operation.markConsumed()
    return result
  }

  /** Takes a status snapshot from a completed offline-region status operation. */
  public fun takeOfflineRegionStatusResult(
    operation: OfflineOperationHandle<OfflineRegionStatus>,
  ): OfflineRegionStatus {
    val native = operation.requireLive(
      runtime = this,
      expectedKind = OfflineOperationKind.REGION_GET_STATUS,
      expectedResult = OfflineOperationResultKind.REGION_STATUS,
    )
    // The status struct is closed when the block ends; its size field is set to the struct's own
    // byte size before the native call fills it.
    return MaplibreNativeC.mln_offline_region_status().use { value ->
      value.size(value.sizeof())
      check(
        MaplibreNativeC.mln_runtime_offline_region_get_status_take_result(
          requireLiveHandle(),
          native,
          value,
        ),
      )
      operation.markConsumed()
      offlineRegionStatus(value)
    }
  }

  /**
   * Registers the resource provider on this runtime.
   *
   * Replacing an existing provider is rejected while its callback work is live.
   */
  public fun setResourceProvider(callback: ResourceProviderCallback) {
    // The new state is built before anything else, so the failure path can close it.
    val state = ResourceProviderState(callback)
    val previous = resourceProviderState
    try {
      // Throws while the previous provider still has live callback work, leaving the old
      // registration in place.
      previous?.checkCanClose()
      check(MaplibreNativeC.mln_runtime_set_resource_provider(requireLiveHandle(), state.descriptor()))
      resourceProviderState = state
      // The field is only updated after native registration succeeds, and the new state is then
      // kept as a callback root.
      HandleLeakCleaner.retainNativeCallbackRoot(state)
    } catch (throwable: Throwable) {
      // Any failure closes the new state, adds close errors as suppressed exceptions, and rethrows
      // the original throwable.
      closeAndSuppress(throwable, state)
      throw throwable
    }
    // The previous state is released only after the native side has switched to the new
    // descriptor.
    releaseCallbackRoot(previous)
  }

  /** Clears the resource provider; rejected while its callback work is live. */
  public fun clearResourceProvider() {
    // The check runs before the native clear, so a rejection leaves both the native registration
    // and the field unchanged.
    resourceProviderState?.checkCanClose()
    check(MaplibreNativeC.mln_runtime_clear_resource_provider(requireLiveHandle()))
    val previous = resourceProviderState
    resourceProviderState = null
    releaseCallbackRoot(previous)
  }

  /**
   * Registers the resource transform on this runtime.
   *
   * Replacing an existing transform is rejected while its callback work is live.
   */
  public fun setResourceTransform(callback: ResourceTransformCallback) {
    // Same sequence as setResourceProvider: build, check the previous state, register natively,
    // store, retain, then release the previous state.
    val state = ResourceTransformState(callback)
    val previous = resourceTransformState
    try {
      previous?.checkCanClose()
      check(MaplibreNativeC.mln_runtime_set_resource_transform(requireLiveHandle(), state.descriptor()))
      resourceTransformState = state
      HandleLeakCleaner.retainNativeCallbackRoot(state)
    } catch (throwable: Throwable) {
      closeAndSuppress(throwable, state)
      throw throwable
    }
    releaseCallbackRoot(previous)
  }

  /** Clears the resource transform; rejected while its callback work is live. */
  public fun clearResourceTransform() {
    resourceTransformState?.checkCanClose()
    check(MaplibreNativeC.mln_runtime_clear_resource_transform(requireLiveHandle()))
    val previous = resourceTransformState
    resourceTransformState = null
    releaseCallbackRoot(previous)
  }

  /**
   * Registers the HTTP header transform on this runtime.
   *
   * Replacing an existing transform is rejected while its callback work is live.
   */
  public fun setHttpHeaderTransform(callback: HttpHeaderTransformCallback) {
    // Unlike the other two setters, the previous state is read and released inside the try block,
    // after the new state has been stored and retained.
    val state = HttpHeaderTransformState(callback)
    try {
      httpHeaderTransformState?.checkCanClose()
      check(
        MaplibreNativeC.mln_runtime_set_http_header_transform(
          requireLiveHandle(),
          state.descriptor(),
        ),
      )
      val previous = httpHeaderTransformState
      httpHeaderTransformState = state
      HandleLeakCleaner.retainNativeCallbackRoot(state)
      releaseCallbackRoot(previous)
    } catch (throwable: Throwable) {
      closeAndSuppress(throwable, state)
      throw throwable
    }
  }

  /** Clears the HTTP header transform; rejected while its callback work is live. */
  public fun clearHttpHeaderTransform() {
    // Checked before the native clear for the same reason as clearResourceProvider.
    httpHeaderTransformState?.checkCanClose()
    check(MaplibreNativeC.mln_runtime_clear_http_header_transform(requireLiveHandle()))
    val previous = httpHeaderTransformState
    httpHeaderTransformState = null
    releaseCallbackRoot(previous)
  }

  /**
   * Copies up to maxEvents queued events into a RuntimeEventBatch together with the native
   * remaining count; 0 is passed to the native call unchanged, and negative values are rejected
   * before the native call.
   */
  public fun drainEvents(maxEvents: Int = 0): RuntimeEventBatch {
    NativeAccess.ensureLoaded()
    if (maxEvents < 0) throw Status.invalidArgument("maxEvents must be non-negative")
    val runtime = requireLiveHandle()
    // Writes the binding's struct size into the batch before every drain, because the struct is
    // reused across calls.
    batch.size(EventLayout.BATCH_SIZE)
    check(MaplibreNativeC.mln_runtime_drain_events(runtime, maxEvents, batch))

    val remaining = batch.remaining_count()
    // toIntExact throws if the native count does not fit in an Int.
    val count = Math.toIntExact(batch.event_count())
    // An empty drain returns without touching either byte buffer.
    if (count == 0) return RuntimeEventBatch(emptyList(), remaining)

    val eventSize = batch.event_size()
    // The native record may be larger than this binding's layout but never smaller; the native
    // size is used as the stride, so trailing fields the binding does not know are skipped.
    require(eventSize >= EventLayout.EVENT_SIZE) {
      "Loaded native library reports a $eventSize-byte runtime event, smaller than this binding's ${EventLayout.EVENT_SIZE}-byte record"
    }

    // Example: 3 events of 80 bytes give a 240-byte view, and the records start at offsets 0, 80
    // and 160.
    val eventBytes = eventBytes(batch.events(), count.toLong() * eventSize)
    // Null when the batch carries no message area; message() then receives null.
    val messageBytes = messageBytes(batch.messages(), batch.messages_size())
    val events = ArrayList<RuntimeEvent>(count)
    repeat(count) { index ->
      val base = index * eventSize
      events +=
        eventBytes.copiedEvent(base, eventSize, messageBytes)
          .toRuntimeEvent()
    }
    return RuntimeEventBatch(events, remaining)
  }

  /**
   * Reads and writes the native event mask as raw bits; both directions require a live runtime.
   */
  public var eventMask: RuntimeEventMask
    get() {
      NativeAccess.ensureLoaded()
      val value = LongArray(1)
      check(MaplibreNativeC.mln_runtime_get_event_mask(requireLiveHandle(), value))
      return RuntimeEventMask(value[0])
    }
    set(value) {
      NativeAccess.ensureLoaded()
      check(MaplibreNativeC.mln_runtime_set_event_mask(requireLiveHandle(), value.bits))
    }

  /**
   * All three callback checks run before closeOnce, so a rejection leaves the runtime open with
   * everything still registered.
   */
  override fun close() {
    resourceProviderState?.checkCanClose()
    resourceTransformState?.checkCanClose()
    httpHeaderTransformState?.checkCanClose()
    // destroy frees the native runtime; commit then closes the batch, drops the cached views into
    // native memory, releases each callback root and empties the map registry.
    core.closeOnce(
      destroy = { MaplibreNativeC.mln_runtime_destroy(handleId) },
      commit = {
        batch.close()
        eventBuffer = null
        messageBuffer = null
        releaseCallbackRoot(resourceProviderState)
        resourceProviderState = null
        releaseCallbackRoot(resourceTransformState)
        resourceTransformState = null
        releaseCallbackRoot(httpHeaderTransformState)
        httpHeaderTransformState = null
        liveMaps.clear()
      },
    )
  }

  /**
   * Ties the operation id to its expected kind and result kind; the take methods check these
   * through requireLive.
   */
  private fun <T> offlineOperation(
    operationId: Long,
    kind: OfflineOperationKind,
    resultKind: OfflineOperationResultKind,
  ): OfflineOperationHandle<T> = OfflineOperationHandle(this, operationId, kind, resultKind)

  /**
   * Shared start path for operations that take only the runtime id; the function reference writes
   * the operation id into slot 0 and returns a status that check validates.
   */
  private fun startOfflineOperation(start: (Long, LongArray) -> Int): Long {
    val output = longArrayOf(0)
    check(start(requireLiveHandle(), output))
    return output[0]
  }

  /**
   * Same as startOfflineOperation for start calls that take one extra Long argument, such as a
   * region id.
   */
  private fun startOfflineLongOperation(
    value: Long,
    start: (Long, Long, LongArray) -> Int,
  ): Long {
    val output = longArrayOf(0)
    check(start(requireLiveHandle(), value, output))
    return output[0]
  }

  /**
   * Releases an unfinished operation; a handle that is already closed makes this return
   * immediately.
   */
  internal fun discardOfflineOperation(operation: OfflineOperationHandle<*>) {
    if (operation.isClosed) return
    val native = operation.requireLive(this)
    // A closed runtime still consumes the operation before rethrowing.
    val runtime = try {
      requireLiveHandle()
    } catch (error: InvalidStateException) {
      operation.markConsumed()
      throw error
    }
    // The handle is marked consumed only after a successful native discard.
    check(MaplibreNativeC.mln_runtime_offline_operation_discard(runtime, native))
    operation.markConsumed()
  }

  /**
   * Lets child handles register against this runtime's lifecycle core.
   */
  internal fun retainChild(childTypeName: String): HandleStateCore.ChildRetention =
    core.retainChild(childTypeName)

  /**
   * Throws once the runtime is closed, so children cannot obtain a released id.
   */
  internal fun nativeHandleId(): Long = requireLiveHandle()

  internal fun registerMap(map: MapHandle) {
    // Keyed by the map's native id; registering a second map with the same id replaces the first
    // entry.
    liveMaps[map.nativeHandleId()] = WeakReference(map)
  }

  internal fun unregisterMap(map: MapHandle) {
    liveMaps.remove(map.nativeHandleId())
  }

  /**
   * Builds a CopiedEvent directly so that toRuntimeEvent can be exercised without a native batch.
   */
  internal fun copyEventForTesting(
    type: Int,
    sourceType: Int,
    sourceId: Long,
    code: Int,
    payload: RuntimeEventPayload,
    message: String,
  ): RuntimeEvent =
    CopiedEvent(
        type = type,
        sourceType = sourceType,
        sourceId = sourceId,
        code = code,
        payload = payload,
        message = message,
      )
      .toRuntimeEvent()

  /**
   * Throws through the core once the runtime is released; otherwise returns the unchanged native
   * id.
   */
  private fun requireLiveHandle(): Long {
    core.requireLive()
    return handleId
  }

  // Reuses the cached view while it covers the same native address and enough bytes.
  private fun eventBytes(events: Pointer, bytes: Long): ByteBuffer {
    val current = eventBuffer
    // A different address, or a capacity below the requested byte count, makes a new view.
    if (current != null && eventBufferBase == events.address() && current.capacity() >= bytes) return current
    return directBuffer(events, bytes).also {
      eventBuffer = it
      eventBufferBase = events.address()
    }
  }

  private fun messageBytes(messages: Pointer?, bytes: Long): ByteBuffer? {
    // A null or null-address pointer, or a message area of zero bytes, gives no buffer.
    if (messages == null || messages.isNull() || bytes == 0L) return null
    val current = messageBuffer
    if (current != null && messageBufferBase == messages.address() && current.capacity() >= bytes)
      return current
    return directBuffer(messages, bytes).also {
      messageBuffer = it
      messageBufferBase = messages.address()
    }
  }

  /**
   * Reads one record starting at base; the payload decoder also gets the buffer, base and
   * eventSize, and message text is taken from the shared message area using the record's offset
   * and size.
   */
  private fun ByteBuffer.copiedEvent(
    base: Int,
    eventSize: Int,
    messages: ByteBuffer?,
  ): CopiedEvent =
    CopiedEvent(
      type = getInt(EventLayout.TYPE + base),
      sourceType = getInt(EventLayout.SOURCE_TYPE + base),
      sourceId = getLong(EventLayout.SOURCE + base),
      code = getInt(EventLayout.CODE + base),
      payload = runtimeEventPayload(getInt(EventLayout.PAYLOAD_TYPE + base), this, base, eventSize),
      message =
        message(
          messages,
          getInt(EventLayout.MESSAGE_OFFSET + base),
          getInt(base + EventLayout.MESSAGE_SIZE),
        ),
    )

  /**
   * Converts the numeric type and source type to enums; only RUNTIME-sourced events refer back to
   * this handle, and only MAP-sourced events get a map lookup.
   */
  private fun CopiedEvent.toRuntimeEvent(): RuntimeEvent {
    val sourceType = RuntimeEventSourceType.fromNative(sourceType)
    return RuntimeEvent(
      type = RuntimeEventType.fromNative(type),
      sourceType = sourceType,
      sourceId = sourceId,
      runtime = if (sourceType == RuntimeEventSourceType.RUNTIME) this@RuntimeHandle else null,
      map = if (sourceType == RuntimeEventSourceType.MAP) mapFor(sourceId) else null,
      code = code,
      payload = payload,
      message = message,
    )
  }

  /**
   * Source id 0 never maps to a map; an unknown id returns null, and an entry whose map has been
   * collected is removed and returns null.
   */
  private fun mapFor(source: Long): MapHandle? {
    if (source == 0L) return null
    val reference = liveMaps[source] ?: return null
    val map = reference.get()
    if (map == null) liveMaps.remove(source)
    return map
  }

  /**
   * Shared take path for operations that return one region: zeroes the output slot, runs the
   * native take and converts the snapshot pointer it fills.
   */
  private fun takeOfflineRegionSnapshot(
    operationId: Long,
    take: (Long, Long, LongPointer) -> Int,
  ): OfflineRegionInfo = LongPointer(1).use { snapshot ->
    snapshot.put(0, 0)
    check(take(requireLiveHandle(), operationId, snapshot))
    offlineRegionSnapshot(snapshot)
  }

  /**
   * Same as takeOfflineRegionSnapshot, but converts the output into a list of regions.
   */
  private fun takeOfflineRegionList(
    operationId: Long,
    take: (Long, Long, LongPointer) -> Int,
  ): List<OfflineRegionInfo> = LongPointer(1).use { snapshots ->
    snapshots.put(0, 0)
    check(take(requireLiveHandle(), operationId, snapshots))
    offlineRegionList(snapshots)
  }

  public companion object {
    /**
     * Builds a runtime from options, rejecting a zero handle even after a successful status.
     */
    public fun create(options: RuntimeOptions): RuntimeHandle {
      NativeAccess.ensureLoaded()
      // The options scope holds the native form of the options only while mln_runtime_create runs.
      return RuntimeOptionsScope(options).use { scope ->
        val output = LongPointer(1)
        output.put(0, 0)
        check(MaplibreNativeC.mln_runtime_create(scope.options, output))
        // Constructing the handle registers it with the leak cleaner and zeroes its event batch in
        // init.
        RuntimeHandle(
          requireNotNull(output.get().takeIf { it != 0L }) {
            "mln_runtime_create returned a null runtime"
          },
        )
      }
    }
  }
}
