// Stand-in for the native MapLibre C ABI (libmaplibre-native and its JavaCPP binding), which no registry serves.
// The renderer is not rebuilt: each call answers OK and keeps what it is handed (runtimes, maps, event masks, hooks,
// sources, style images and layers, offline regions, cameras) so that it reads back; no frame is drawn and no event is emitted. Cameras are
// projected with Web-Mercator math (AndroidNativeBridge). Structs keep in Java fields the fields that are read back;
// the setters of the others only chain.
package org.maplibre.nativeffi.internal.javacpp;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import org.bytedeco.javacpp.BoolPointer;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.SizeTPointer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.maplibre.nativeffi.render.PremultipliedRgba8Image;
import org.maplibre.nativeffi.resource.HttpHeader;
import org.maplibre.nativeffi.resource.ResourceRequest;
import org.maplibre.nativeffi.runtime.EventLayout;
import kotlin.Pair;

public final class MaplibreNativeC {
    private MaplibreNativeC() {}

    static final int OK = 0;
    static final int INVALID_ARGUMENT = -1;
    static final int INVALID_STATE = -2;
    static final long ALL_EVENTS = 0x7FFL;

    private static final AtomicLong ids = new AtomicLong(1);

    static final class Runtime {
        long eventMask;
        Object provider, transform, headerTransform;
        final Map<Long, Object> operations = new ConcurrentHashMap<>();
        final Map<Long, Region> regions = new LinkedHashMap<>();
        int maps;
    }

    static final class Region {
        final long id;
        String styleUrl;
        double south, west, north, east, minZoom, maxZoom;
        float pixelRatio;
        boolean includeIdeographs;
        byte[] metadata;
        int downloadState;

        Region(long id) { this.id = id; }
    }

    /** The camera and viewport a map or projection holds. */
    static final class Camera {
        final Runtime runtime;
        int width, height;
        double latitude, longitude, altitude, top, left, bottom, right, zoom, bearing, pitch, roll, fieldOfView = 36.87;
        final Map<String, String> sources = new LinkedHashMap<>();
        final Map<String, Object[]> images = new LinkedHashMap<>();
        final Map<String, String[]> layers = new LinkedHashMap<>();

        Camera(Runtime runtime) { this.runtime = runtime; }

        Camera copy() {
            Camera copy = new Camera(runtime);
            copy.width = width; copy.height = height; copy.latitude = latitude; copy.longitude = longitude;
            copy.altitude = altitude; copy.top = top; copy.left = left; copy.bottom = bottom; copy.right = right;
            copy.zoom = zoom; copy.bearing = bearing; copy.pitch = pitch; copy.roll = roll; copy.fieldOfView = fieldOfView;
            return copy;
        }

        /**
         * The anchor a caller puts on mln_camera_options is dropped by that struct's setter, so
         * zoom and bearing here always turn about the viewport centre, whereas MapLibre keeps the
         * anchor point fixed on screen while it zooms or rotates.
         */
        void set(mln_camera_options options) {
            int fields = options.fields();
            if ((fields & 0x1) != 0) { latitude = options.latitude(); longitude = options.longitude(); }
            if ((fields & 0x2) != 0) zoom = options.zoom();
            if ((fields & 0x4) != 0) bearing = options.bearing();
            if ((fields & 0x8) != 0) pitch = options.pitch();
            if ((fields & 0x10) != 0) altitude = options.center_altitude();
            if ((fields & 0x20) != 0) {
                mln_edge_insets p = options.padding();
                top = p.top(); left = p.left(); bottom = p.bottom(); right = p.right();
            }
            if ((fields & 0x80) != 0) roll = options.roll();
            if ((fields & 0x100) != 0) fieldOfView = options.field_of_view();
        }
    }

    static final Map<Long, Runtime> runtimes = new ConcurrentHashMap<>();
    static final Map<Long, Camera> maps = new ConcurrentHashMap<>();
    static final Map<Long, Camera> projections = new ConcurrentHashMap<>();
    private static final Map<Long, Object> snapshots = new ConcurrentHashMap<>();

    private static long newId() { return ids.getAndIncrement(); }

    /** Runs use on the state kept under id; INVALID_ARGUMENT when there is none. */
    static <T> int withState(Map<Long, T> states, long id, Consumer<T> use) {
        T state = states.get(id);
        if (state == null) return INVALID_ARGUMENT;
        use.accept(state);
        return OK;
    }

    private static int out(long[] output, long value) { output[0] = value; return OK; }

    private static int out(LongPointer output, long value) { output.put(0, value); return OK; }

    private static String string(mln_buffer_view view) {
        if (view == null || view.size() == 0) return "";
        byte[] bytes = new byte[(int) view.size()];
        new BytePointer(view.data()).get(bytes, 0, bytes.length);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // Runtime

    public static int mln_runtime_create(mln_runtime_options options, LongPointer output) {
        Runtime runtime = new Runtime();
        runtime.eventMask = options.event_mask();
        long id = newId();
        runtimes.put(id, runtime);
        return out(output, id);
    }

    public static int mln_runtime_destroy(long runtime) {
        Runtime state = runtimes.get(runtime);
        if (state == null) return INVALID_ARGUMENT;
        if (state.maps > 0) return INVALID_STATE;
        runtimes.remove(runtime);
        return OK;
    }

    public static int mln_runtime_pump(long runtime, long timeoutMillis, long budgetMillis) {
        return runtimes.containsKey(runtime) ? OK : INVALID_ARGUMENT;
    }

    public static int mln_runtime_wake_source_acquire(long runtime, LongPointer output) {
        return runtimes.containsKey(runtime) ? out(output, newId()) : INVALID_ARGUMENT;
    }

    /** Nothing renders, so there is never an event to drain. */
    public static int mln_runtime_drain_events(long runtime, int maxEvents, mln_runtime_event_batch batch) {
        if (!runtimes.containsKey(runtime)) return INVALID_ARGUMENT;
        batch.remaining_count(0).event_count(0).event_size(EventLayout.EVENT_SIZE).messages_size(0);
        return OK;
    }

    public static int mln_runtime_get_event_mask(long runtime, long[] output) {
        Runtime state = runtimes.get(runtime);
        return state == null ? INVALID_ARGUMENT : out(output, state.eventMask);
    }

    public static int mln_runtime_set_event_mask(long runtime, long mask) {
        return withState(runtimes, runtime, state -> state.eventMask = mask);
    }

    public static int mln_runtime_set_resource_provider(long runtime, mln_resource_provider descriptor) {
        return withState(runtimes, runtime, state -> state.provider = descriptor);
    }

    public static int mln_runtime_set_resource_transform(long runtime, mln_resource_transform descriptor) {
        return withState(runtimes, runtime, state -> state.transform = descriptor);
    }

    public static int mln_runtime_set_http_header_transform(long runtime, mln_http_header_transform descriptor) {
        return withState(runtimes, runtime, state -> state.headerTransform = descriptor);
    }

    /** A resource request handed to a provider, and the response it was completed with. The stand-in core never cancels one. */
    static final class Request {
        volatile Object[] response;
    }

    static final Map<Long, Request> requests = new ConcurrentHashMap<>();

    /**
     * The core asking the runtime's provider for a resource. The stand-in core loads nothing itself, so only callers
     * playing the core use it. As the core does, it first applies the runtime's hooks: the resource transform's URL
     * (if any) becomes the resolved URL, and the header transform's headers for that URL go with the request.
     * Returns true when the provider took the request, whose id is then in output.
     */
    public static boolean mln_runtime_request_resource(long runtime, ResourceRequest request, long[] output) {
        Runtime state = runtimes.get(runtime);
        if (state == null || !(state.provider instanceof mln_resource_provider)) return false;
        String url = request.getResolvedUrl();
        if (state.transform instanceof mln_resource_transform) {
            String rewritten = ((mln_resource_transform) state.transform).callback().call(request.getKind(), url);
            if (rewritten != null) url = rewritten;
        }
        List<HttpHeader> headers = new ArrayList<>(request.getHeaders());
        if (state.headerTransform instanceof mln_http_header_transform) {
            for (Pair<String, String> header : ((mln_http_header_transform) state.headerTransform).callback().call(request.getKind(), url)) {
                headers.add(new HttpHeader(header.getFirst(), header.getSecond()));
            }
        }
        ResourceRequest resolved = new ResourceRequest(request.getRequestedUrl(), url, request.getKind(), request.getLoadingMethod(),
            request.getPriority(), request.getUsage(), request.getStoragePolicy(), request.getRange(), request.getPriorModifiedUnixMs(),
            request.getPriorExpiresUnixMs(), request.getPriorEtag(), request.getPriorData(), headers);
        long id = ids.getAndIncrement();
        requests.put(id, new Request());
        output[0] = id;
        return ((mln_resource_provider) state.provider).callback().call(resolved, id);
    }

    public static boolean mln_resource_request_is_cancelled(long request) {
        return !requests.containsKey(request);
    }

    public static int mln_resource_request_set_cancel_callback(long request, Runnable callback) {
        return requests.containsKey(request) ? OK : INVALID_ARGUMENT;
    }

    /** Completes a request once: with data, or with an error reason (non-zero) and message. */
    public static int mln_resource_request_complete(long request, int error, byte[] data, String message) {
        Request state = requests.get(request);
        if (state == null) return INVALID_ARGUMENT;
        if (state.response != null) return INVALID_STATE;
        state.response = new Object[] {error, data == null ? null : data.clone(), message};
        return OK;
    }

    /** The response a request was completed with ({error, data, message}), or null. */
    public static Object[] mln_resource_request_response(long request) {
        Request state = requests.get(request);
        return state == null ? null : state.response;
    }

    public static void mln_resource_request_release(long request) {}

    public static int mln_runtime_clear_resource_provider(long runtime) {
        return withState(runtimes, runtime, state -> state.provider = null);
    }

    public static int mln_runtime_clear_resource_transform(long runtime) {
        return withState(runtimes, runtime, state -> state.transform = null);
    }

    public static int mln_runtime_clear_http_header_transform(long runtime) {
        return withState(runtimes, runtime, state -> state.headerTransform = null);
    }

    // Offline operations complete at once; each keeps its result until it is taken or discarded.

    private static final Object NO_RESULT = new Object();

    private static int operation(long runtime, Object result, long[] output) {
        Runtime state = runtimes.get(runtime);
        if (state == null) return INVALID_ARGUMENT;
        long id = newId();
        state.operations.put(id, result);
        return out(output, id);
    }

    private static Object take(long runtime, long operation) {
        Runtime state = runtimes.get(runtime);
        return state == null ? null : state.operations.remove(operation);
    }

    private static Region region(long runtime, long id) {
        Runtime state = runtimes.get(runtime);
        return state == null ? null : state.regions.get(id);
    }

    /**
     * No cache is touched: the operation is only registered so that its id can later be discarded,
     * whereas MapLibre runs the requested operation on its ambient cache.
     */
    public static int mln_runtime_run_ambient_cache_operation_start(long runtime, int operation, long[] output) {
        return operation(runtime, NO_RESULT, output);
    }

    /**
     * The size is ignored and nothing is evicted, whereas MapLibre applies the size as the limit
     * of its ambient cache.
     */
    public static int mln_runtime_set_maximum_ambient_cache_size_start(long runtime, long size, long[] output) {
        return operation(runtime, NO_RESULT, output);
    }

    public static int mln_runtime_offline_region_create_start(
            long runtime, mln_offline_region_definition definition, byte[] metadata, int size, long[] output) {
        Runtime state = runtimes.get(runtime);
        if (state == null) return INVALID_ARGUMENT;
        Region region = new Region(newId());
        region.styleUrl = definition.style_url();
        mln_lat_lng_bounds bounds = definition.bounds();
        region.south = bounds.southwest().latitude();
        region.west = bounds.southwest().longitude();
        region.north = bounds.northeast().latitude();
        region.east = bounds.northeast().longitude();
        region.minZoom = definition.min_zoom();
        region.maxZoom = definition.max_zoom();
        region.pixelRatio = definition.pixel_ratio();
        region.includeIdeographs = definition.include_ideographs();
        region.metadata = Arrays.copyOf(metadata, size);
        state.regions.put(region.id, region);
        return operation(runtime, region, output);
    }

    public static int mln_runtime_offline_region_get_start(long runtime, long id, long[] output) {
        Region region = region(runtime, id);
        return operation(runtime, region == null ? NO_RESULT : region, output);
    }

    public static int mln_runtime_offline_region_get_status_start(long runtime, long id, long[] output) {
        Region region = region(runtime, id);
        return region == null ? INVALID_ARGUMENT : operation(runtime, region, output);
    }

    /**
     * Nothing is marked stale here, whereas MapLibre's invalidation makes the region's stored
     * resources be revalidated when they are next used.
     */
    public static int mln_runtime_offline_region_invalidate_start(long runtime, long id, long[] output) {
        return region(runtime, id) == null ? INVALID_ARGUMENT : operation(runtime, NO_RESULT, output);
    }

    public static int mln_runtime_offline_region_delete_start(long runtime, long id, long[] output) {
        // Only the region record is dropped, since nothing was stored for it here; MapLibre also
        // deletes the region's stored resources that no other region shares.
        if (region(runtime, id) == null) return INVALID_ARGUMENT;
        runtimes.get(runtime).regions.remove(id);
        return operation(runtime, NO_RESULT, output);
    }

    public static int mln_runtime_offline_regions_list_start(long runtime, long[] output) {
        Runtime state = runtimes.get(runtime);
        return state == null ? INVALID_ARGUMENT : operation(runtime, new ArrayList<>(state.regions.values()), output);
    }

    /** There is no database to merge from, so nothing is added. */
    public static int mln_runtime_offline_regions_merge_database_start(long runtime, String path, long[] output) {
        return operation(runtime, new ArrayList<Region>(), output);
    }

    public static int mln_runtime_offline_region_update_metadata_start(
            long runtime, long id, byte[] metadata, int size, long[] output) {
        Region region = region(runtime, id);
        if (region == null) return INVALID_ARGUMENT;
        region.metadata = Arrays.copyOf(metadata, size);
        return operation(runtime, region, output);
    }

    /**
     * The observed flag is ignored and no status update is ever delivered, whereas MapLibre
     * reports download progress for a region that is observed.
     */
    public static int mln_runtime_offline_region_set_observed_start(long runtime, long id, boolean observed, long[] output) {
        return region(runtime, id) == null ? INVALID_ARGUMENT : operation(runtime, NO_RESULT, output);
    }

    /**
     * The state is only stored for the status query to echo back: nothing is fetched and the
     * counts never change, whereas MapLibre starts or stops downloading the region's tiles and
     * resources when its download state changes.
     */
    public static int mln_runtime_offline_region_set_download_state_start(long runtime, long id, int state, long[] output) {
        Region region = region(runtime, id);
        if (region == null) return INVALID_ARGUMENT;
        region.downloadState = state;
        return operation(runtime, NO_RESULT, output);
    }

    private static int takeSnapshot(long runtime, long operation, LongPointer output) {
        Object result = take(runtime, operation);
        if (!(result instanceof Region) && !(result instanceof List)) return INVALID_ARGUMENT;
        long id = newId();
        snapshots.put(id, result);
        return out(output, id);
    }

    public static int mln_runtime_offline_region_create_take_result(long runtime, long operation, LongPointer output) {
        return takeSnapshot(runtime, operation, output);
    }

    public static int mln_runtime_offline_regions_list_take_result(long runtime, long operation, LongPointer output) {
        return takeSnapshot(runtime, operation, output);
    }

    public static int mln_runtime_offline_regions_merge_database_take_result(long runtime, long operation, LongPointer output) {
        return takeSnapshot(runtime, operation, output);
    }

    public static int mln_runtime_offline_region_update_metadata_take_result(long runtime, long operation, LongPointer output) {
        return takeSnapshot(runtime, operation, output);
    }

    public static int mln_runtime_offline_region_get_take_result(
            long runtime, long operation, LongPointer output, BoolPointer present) {
        Object result = take(runtime, operation);
        if (result == null) return INVALID_ARGUMENT;
        present.put(result instanceof Region);
        if (result instanceof Region) {
            long id = newId();
            snapshots.put(id, result);
            output.put(0, id);
        }
        return OK;
    }

    /**
     * Every resource and tile count stays at zero and only the stored download state and a precise
     * flag are filled in, whereas MapLibre's status counts what it has downloaded and what the
     * region still needs.
     */
    public static int mln_runtime_offline_region_get_status_take_result(
            long runtime, long operation, mln_offline_region_status status) {
        Object result = take(runtime, operation);
        if (!(result instanceof Region)) return INVALID_ARGUMENT;
        status.download_state(((Region) result).downloadState).required_resource_count_is_precise(true);
        return OK;
    }

    public static int mln_runtime_offline_operation_discard(long runtime, long operation) {
        return take(runtime, operation) == null ? INVALID_ARGUMENT : OK;
    }

    /** Fills info from the region; the metadata bytes stay valid until the snapshot is destroyed. */
    private static void fill(Region region, mln_offline_region_info info, List<Pointer> owned) {
        mln_offline_region_definition definition = new mln_offline_region_definition()
                .style_url(region.styleUrl).min_zoom(region.minZoom).max_zoom(region.maxZoom)
                .pixel_ratio(region.pixelRatio).include_ideographs(region.includeIdeographs);
        definition.bounds().southwest().latitude(region.south).longitude(region.west);
        definition.bounds().northeast().latitude(region.north).longitude(region.east);
        BytePointer metadata = new BytePointer(Math.max(region.metadata.length, 1));
        metadata.put(region.metadata, 0, region.metadata.length);
        owned.add(metadata);
        info.id(region.id).definition(definition).metadata(metadata).metadata_size(region.metadata.length);
    }

    private static final Map<Long, List<Pointer>> snapshotMemory = new ConcurrentHashMap<>();

    public static int mln_offline_region_snapshot_get(long snapshot, mln_offline_region_info info) {
        Object region = snapshots.get(snapshot);
        if (!(region instanceof Region)) return INVALID_ARGUMENT;
        fill((Region) region, info, snapshotMemory.computeIfAbsent(snapshot, id -> new ArrayList<>()));
        return OK;
    }

    public static void mln_offline_region_snapshot_destroy(long snapshot) {
        snapshots.remove(snapshot);
        List<Pointer> memory = snapshotMemory.remove(snapshot);
        if (memory != null) memory.forEach(Pointer::close);
    }

    public static int mln_offline_region_list_count(long list, LongPointer output) {
        Object regions = snapshots.get(list);
        return regions instanceof List ? out(output, ((List<?>) regions).size()) : INVALID_ARGUMENT;
    }

    public static int mln_offline_region_list_get(long list, long index, mln_offline_region_info info) {
        Object regions = snapshots.get(list);
        if (!(regions instanceof List) || index < 0 || index >= ((List<?>) regions).size()) return INVALID_ARGUMENT;
        fill((Region) ((List<?>) regions).get((int) index), info, snapshotMemory.computeIfAbsent(list, id -> new ArrayList<>()));
        return OK;
    }

    public static void mln_offline_region_list_destroy(long list) {
        mln_offline_region_snapshot_destroy(list);
    }

    // Maps and projections

    public static int mln_map_create(long runtime, mln_map_options options, LongPointer output) {
        Runtime state = runtimes.get(runtime);
        if (state == null) return INVALID_ARGUMENT;
        Camera map = new Camera(state);
        map.width = options.width();
        map.height = options.height();
        state.maps++;
        long id = newId();
        maps.put(id, map);
        return out(output, id);
    }

    public static int mln_map_destroy(long map) {
        Camera state = maps.remove(map);
        if (state == null) return INVALID_ARGUMENT;
        state.runtime.maps--;
        return OK;
    }

    public static int mln_map_set_camera(long map, mln_camera_options camera) {
        return withState(maps, map, state -> state.set(camera));
    }

    public static int mln_map_projection_create(long map, LongPointer output) {
        Camera state = maps.get(map);
        if (state == null) return INVALID_ARGUMENT;
        long id = newId();
        projections.put(id, state.copy());
        return out(output, id);
    }

    public static int mln_map_projection_destroy(long projection) {
        return projections.remove(projection) == null ? INVALID_ARGUMENT : OK;
    }

    public static int mln_map_projection_set_camera(long projection, mln_camera_options camera) {
        return withState(projections, projection, state -> state.set(camera));
    }

    /** Centres the coordinates and zooms so that they fit inside the padded viewport (north up). */
    public static int mln_map_projection_set_visible_coordinates(
            long projection, mln_lat_lng coordinates, long count, mln_edge_insets padding) {
        Camera state = projections.get(projection);
        if (state == null || count < 1) return INVALID_ARGUMENT;
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (long i = 0; i < count; i++) {
            mln_lat_lng coordinate = coordinates.position(i);
            double x = AndroidNativeBridge.mercatorX(coordinate.longitude());
            double y = AndroidNativeBridge.mercatorY(coordinate.latitude());
            minX = Math.min(minX, x); maxX = Math.max(maxX, x); minY = Math.min(minY, y); maxY = Math.max(maxY, y);
        }
        // Padding here only shrinks the area the coordinates must fit. It is neither stored on the
        // camera nor used to move the centre, whereas MapLibre's fit places the coordinates in the
        // middle of the padded area.
        double width = state.width - padding.left() - padding.right();
        double height = state.height - padding.top() - padding.bottom();
        double scale = Math.min(width / Math.max(maxX - minX, 1e-12), height / Math.max(maxY - minY, 1e-12));
        state.zoom = Math.max(0, Math.min(AndroidNativeBridge.MAX_ZOOM, Math.log(scale / AndroidNativeBridge.TILE_SIZE) / Math.log(2)));
        state.latitude = AndroidNativeBridge.latitude((minY + maxY) / 2);
        state.longitude = AndroidNativeBridge.longitude((minX + maxX) / 2);
        state.bearing = 0;
        return OK;
    }

    public static int mln_map_projection_set_visible_geometry(long projection, mln_buffer_view geometry, mln_edge_insets padding) {
        return projections.containsKey(projection) ? OK : INVALID_ARGUMENT;
    }

    public static int mln_map_projection_meters_per_pixel_at_latitude(long projection, double latitude, double[] output) {
        return withState(projections, projection, state -> output[0] = AndroidNativeBridge.metersPerPixel(latitude, state.zoom));
    }

    private static int boundsForCamera(long map, mln_camera_options camera, mln_lat_lng_bounds output, boolean unwrapped) {
        Camera state = maps.get(map);
        if (state == null) return INVALID_ARGUMENT;
        Camera view = state.copy();
        view.set(camera);
        double south = 90, north = -90, west = Double.MAX_VALUE, east = -Double.MAX_VALUE;
        for (double[] corner : new double[][] {{0, 0}, {view.width, 0}, {0, view.height}, {view.width, view.height}}) {
            double[] latLng = AndroidNativeBridge.latLngForPixel(view, corner[0], corner[1], unwrapped);
            south = Math.min(south, latLng[0]); north = Math.max(north, latLng[0]);
            west = Math.min(west, latLng[1]); east = Math.max(east, latLng[1]);
        }
        output.southwest().latitude(south).longitude(west);
        output.northeast().latitude(north).longitude(east);
        return OK;
    }

    public static int mln_map_lat_lng_bounds_for_camera(long map, mln_camera_options camera, mln_lat_lng_bounds output) {
        return boundsForCamera(map, camera, output, false);
    }

    public static int mln_map_lat_lng_bounds_for_camera_unwrapped(long map, mln_camera_options camera, mln_lat_lng_bounds output) {
        return boundsForCamera(map, camera, output, true);
    }

    // Sources: kept by id with their URL or tile templates; a second source of the same id is refused.

    private static int addSource(long map, mln_buffer_view source, String description) {
        Camera state = maps.get(map);
        if (state == null) return INVALID_ARGUMENT;
        return state.sources.putIfAbsent(string(source), description) == null ? OK : INVALID_ARGUMENT;
    }

    private static String tiles(String type, mln_buffer_view tiles, long count) {
        StringBuilder description = new StringBuilder(type);
        for (long i = 0; i < count; i++) description.append(' ').append(string(tiles.position(i)));
        return description.toString();
    }

    /**
     * For all six source kinds the min and max zoom, bounds, scheme, tile size, encodings and
     * attribution in options are not kept, and only the kind and the URLs are recorded, whereas
     * MapLibre applies these options when it requests tiles.
     */
    public static int mln_map_add_raster_dem_source_tiles(
            long map, mln_buffer_view source, mln_buffer_view tiles, long count, mln_style_tile_source_options options) {
        return addSource(map, source, tiles("raster-dem", tiles, count));
    }

    public static int mln_map_add_raster_source_tiles(
            long map, mln_buffer_view source, mln_buffer_view tiles, long count, mln_style_tile_source_options options) {
        return addSource(map, source, tiles("raster", tiles, count));
    }

    public static int mln_map_add_vector_source_tiles(
            long map, mln_buffer_view source, mln_buffer_view tiles, long count, mln_style_tile_source_options options) {
        return addSource(map, source, tiles("vector", tiles, count));
    }

    public static int mln_map_add_raster_dem_source_url(
            long map, mln_buffer_view source, mln_buffer_view url, mln_style_tile_source_options options) {
        return addSource(map, source, "raster-dem " + string(url));
    }

    public static int mln_map_add_raster_source_url(
            long map, mln_buffer_view source, mln_buffer_view url, mln_style_tile_source_options options) {
        return addSource(map, source, "raster " + string(url));
    }

    public static int mln_map_add_vector_source_url(
            long map, mln_buffer_view source, mln_buffer_view url, mln_style_tile_source_options options) {
        return addSource(map, source, "vector " + string(url));
    }

    /**
     * The source is removed even while layers still refer to it, whereas MapLibre refuses to
     * remove a source that a layer is using.
     */
    public static int mln_map_remove_source(long map, mln_buffer_view source, boolean[] removed) {
        return withState(maps, map, state -> removed[0] = state.sources.remove(string(source)) != null);
    }

    /** An image source of that id takes a new URL, image or corners (latitude, longitude pairs); no other kind does. */
    public static int mln_map_set_image_source(long map, mln_buffer_view source, Object content) {
        Camera state = maps.get(map);
        if (state == null) return INVALID_ARGUMENT;
        String id = string(source), old = state.sources.get(id);
        if (old == null || !old.startsWith("image")) return INVALID_ARGUMENT;
        state.sources.put(id, "image " + (content instanceof double[] ? Arrays.toString((double[]) content)
                : content instanceof PremultipliedRgba8Image ? ((PremultipliedRgba8Image) content).getWidth() + "x"
                        + ((PremultipliedRgba8Image) content).getHeight() : content));
        return OK;
    }

    // Style images: kept by id with their size, pixels, pixel ratio and sdf flag; an image of the same id replaces it.

    public static int mln_map_add_style_image(
            long map, mln_buffer_view id, mln_premultiplied_rgba8_image image, byte[] pixels, mln_style_image_options options) {
        Camera state = maps.get(map);
        if (state == null || image.width() <= 0 || image.height() <= 0 || image.stride() < 4L * image.width()
                || pixels.length != image.byte_length() || image.byte_length() < (long) image.stride() * image.height()) {
            return INVALID_ARGUMENT;
        }
        float ratio = (options.fields() & 1) != 0 ? options.pixel_ratio() : 1;
        state.images.put(string(id), new Object[] {image.width(), image.height(), image.stride(), pixels.clone(), ratio, options.sdf()});
        return OK;
    }

    public static int mln_map_remove_style_image(long map, mln_buffer_view id, boolean[] removed) {
        return withState(maps, map, state -> removed[0] = state.images.remove(string(id)) != null);
    }

    // Style layers: kept in order by id with their type, source and source layer read from the layer's style JSON.

    public static int mln_map_add_style_layer_json(long map, mln_buffer_view json) {
        Camera state = maps.get(map);
        if (state == null) return INVALID_ARGUMENT;
        JsonObject layer;
        try {
            layer = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(string(json)));
        } catch (RuntimeException error) {
            return INVALID_ARGUMENT;
        }
        String id = content(layer, "id"), type = content(layer, "type");
        if (id == null || type == null || state.layers.containsKey(id)) return INVALID_ARGUMENT;
        // Paint, layout, filter and zoom range in the JSON are dropped, whereas MapLibre keeps
        // them on the layer and renders with them.
        state.layers.put(id, new String[] {id, type, content(layer, "source"), content(layer, "source-layer")});
        return OK;
    }

    private static String content(JsonObject layer, String key) {
        return layer.get(key) instanceof JsonPrimitive ? ((JsonPrimitive) layer.get(key)).getContent() : null;
    }

    public static int mln_map_remove_style_layer(long map, mln_buffer_view id, boolean[] removed) {
        return withState(maps, map, state -> removed[0] = state.layers.remove(string(id)) != null);
    }

    /** Adds each layer, bottom to top, to [output] as its id, type, source and source layer. */
    public static int mln_map_get_style_layers(long map, List<String[]> output) {
        return withState(maps, map, state -> { for (String[] layer : state.layers.values()) output.add(layer.clone()); });
    }

    // Queried features: nothing is rendered, so every list is empty.

    public static int mln_queried_feature_list_count(long list, SizeTPointer output) {
        output.put(0, 0);
        return OK;
    }

    public static int mln_queried_feature_list_get(long list, int index, mln_queried_feature feature) {
        return INVALID_ARGUMENT;
    }

    public static void mln_queried_feature_list_destroy(long list) {}

    public static mln_rendered_query_geometry mln_rendered_query_geometry_point(mln_screen_point point) {
        return new mln_rendered_query_geometry().type(0).point(point);
    }

    public static mln_rendered_query_geometry mln_rendered_query_geometry_box(mln_screen_box box) {
        return new mln_rendered_query_geometry().type(1).box(box);
    }

    public static mln_rendered_query_geometry mln_rendered_query_geometry_line_string(mln_screen_point points, long count) {
        return new mln_rendered_query_geometry().type(2).points(points).point_count(count);
    }

    // Defaults

    public static mln_runtime_options mln_runtime_options_default() { return new mln_runtime_options().event_mask(ALL_EVENTS); }
    public static mln_map_options mln_map_options_default() {
        return new mln_map_options().width(512).height(512).scale_factor(1).event_mask(ALL_EVENTS);
    }
    public static mln_animation_options mln_animation_options_default() { return new mln_animation_options(); }
    public static mln_bound_options mln_bound_options_default() { return new mln_bound_options(); }
    public static mln_camera_fit_options mln_camera_fit_options_default() { return new mln_camera_fit_options(); }
    public static mln_camera_options mln_camera_options_default() { return new mln_camera_options(); }
    public static mln_custom_geometry_source_options mln_custom_geometry_source_options_default() {
        return new mln_custom_geometry_source_options();
    }
    public static mln_map_tile_options mln_map_tile_options_default() { return new mln_map_tile_options(); }
    public static mln_map_viewport_options mln_map_viewport_options_default() { return new mln_map_viewport_options(); }
    public static mln_premultiplied_rgba8_image mln_premultiplied_rgba8_image_default() { return new mln_premultiplied_rgba8_image(); }
    public static mln_projection_mode mln_projection_mode_default() { return new mln_projection_mode(); }
    public static mln_style_image_options mln_style_image_options_default() { return new mln_style_image_options().pixel_ratio(1); }
    public static mln_style_transition_options mln_style_transition_options_default() { return new mln_style_transition_options(); }
    public static mln_style_tile_source_options mln_style_tile_source_options_default() { return new mln_style_tile_source_options(); }
    public static mln_rendered_feature_query_options mln_rendered_feature_query_options_default() {
        return new mln_rendered_feature_query_options();
    }
    public static mln_source_feature_query_options mln_source_feature_query_options_default() {
        return new mln_source_feature_query_options();
    }
    public static mln_metal_owned_texture_descriptor mln_metal_owned_texture_descriptor_default() { return new mln_metal_owned_texture_descriptor(); }
    public static mln_metal_borrowed_texture_descriptor mln_metal_borrowed_texture_descriptor_default() { return new mln_metal_borrowed_texture_descriptor(); }
    public static mln_metal_surface_descriptor mln_metal_surface_descriptor_default() { return new mln_metal_surface_descriptor(); }
    public static mln_vulkan_owned_texture_descriptor mln_vulkan_owned_texture_descriptor_default() { return new mln_vulkan_owned_texture_descriptor(); }
    public static mln_vulkan_borrowed_texture_descriptor mln_vulkan_borrowed_texture_descriptor_default() { return new mln_vulkan_borrowed_texture_descriptor(); }
    public static mln_vulkan_surface_descriptor mln_vulkan_surface_descriptor_default() { return new mln_vulkan_surface_descriptor(); }
    public static mln_opengl_owned_texture_descriptor mln_opengl_owned_texture_descriptor_default() { return new mln_opengl_owned_texture_descriptor(); }
    public static mln_opengl_borrowed_texture_descriptor mln_opengl_borrowed_texture_descriptor_default() { return new mln_opengl_borrowed_texture_descriptor(); }
    public static mln_opengl_surface_descriptor mln_opengl_surface_descriptor_default() { return new mln_opengl_surface_descriptor(); }

    // Callbacks that Kotlin code hands to the core

    public static class mln_custom_geometry_source_tile_callback extends Pointer {
        public mln_custom_geometry_source_tile_callback() { super((Pointer) null); }
        public void call(Pointer userData, mln_canonical_tile_id tileId) {}
    }

    public static class mln_custom_geometry_source_release_callback extends Pointer {
        public mln_custom_geometry_source_release_callback() { super((Pointer) null); }
        public void call(Pointer userData) {}
    }

    public static class mln_resource_provider_callback extends Pointer {
        public mln_resource_provider_callback() { super((Pointer) null); }
        public boolean call(ResourceRequest request, long requestId) { return false; }
    }

    public static class mln_resource_transform_callback extends Pointer {
        public mln_resource_transform_callback() { super((Pointer) null); }
        public String call(int kind, String url) { return null; }
    }

    public static class mln_http_header_transform_callback extends Pointer {
        public mln_http_header_transform_callback() { super((Pointer) null); }
        public List<Pair<String, String>> call(int kind, String url) { return List.of(); }
    }

    // Structs

    public static class mln_buffer_view extends Pointer {
        private Pointer data;
        public Pointer data() { return data != null ? data : new Pointer((Pointer) null); }
        public mln_buffer_view data(Pointer value) { data = value; return this; }
        private long size;
        public long size() { return size; }
        public mln_buffer_view size(long value) { size = value; return this; }
        private final List<mln_buffer_view> elements = new ArrayList<>();
        /**
         * Like every struct here except the event batch, it takes no native memory and its address
         * stays zero, and the values its accessors set live only in Java fields. A JavaCPP
         * struct's constructor allocates native memory instead.
         */
        public mln_buffer_view() { super((Pointer) null); elements.add(this); }
        public mln_buffer_view(long count) { this(); for (long i = 1; i < count; i++) elements.add(new mln_buffer_view()); }
        /**
         * Unlike JavaCPP, where position moves this pointer's offset and returns the same object,
         * each index here has its own element object made by the count constructor. An index at or
         * past the count throws, and a view built without a count holds only index 0.
         */
        @Override public mln_buffer_view position(long index) { return elements.get((int) index); }
        public mln_buffer_view put(mln_buffer_view other) {
            data = other.data;
            size = other.size;
            return this;
        }
    }

    public static class mln_edge_insets extends Pointer {
        private double top;
        public double top() { return top; }
        public mln_edge_insets top(double value) { top = value; return this; }
        private double left;
        public double left() { return left; }
        public mln_edge_insets left(double value) { left = value; return this; }
        private double bottom;
        public double bottom() { return bottom; }
        public mln_edge_insets bottom(double value) { bottom = value; return this; }
        private double right;
        public double right() { return right; }
        public mln_edge_insets right(double value) { right = value; return this; }
        public mln_edge_insets() { super((Pointer) null); }
    }

    public static class mln_screen_point extends Pointer {
        private double x;
        public double x() { return x; }
        public mln_screen_point x(double value) { x = value; return this; }
        private double y;
        public double y() { return y; }
        public mln_screen_point y(double value) { y = value; return this; }
        private final List<mln_screen_point> elements = new ArrayList<>();
        public mln_screen_point() { super((Pointer) null); elements.add(this); }
        public mln_screen_point(long count) { this(); for (long i = 1; i < count; i++) elements.add(new mln_screen_point()); }
        /**
         * Each index has its own element object, as in mln_buffer_view, rather than JavaCPP's move
         * of this pointer's offset.
         */
        @Override public mln_screen_point position(long index) { return elements.get((int) index); }
        public mln_screen_point put(mln_screen_point other) {
            x = other.x;
            y = other.y;
            return this;
        }
    }

    public static class mln_screen_box extends Pointer {
        public mln_screen_box min(mln_screen_point value) { return this; }
        public mln_screen_box max(mln_screen_point value) { return this; }
        public mln_screen_box() { super((Pointer) null); }
    }

    public static class mln_lat_lng extends Pointer {
        private double latitude;
        public double latitude() { return latitude; }
        public mln_lat_lng latitude(double value) { latitude = value; return this; }
        private double longitude;
        public double longitude() { return longitude; }
        public mln_lat_lng longitude(double value) { longitude = value; return this; }
        private final List<mln_lat_lng> elements = new ArrayList<>();
        public mln_lat_lng() { super((Pointer) null); elements.add(this); }
        public mln_lat_lng(long count) { this(); for (long i = 1; i < count; i++) elements.add(new mln_lat_lng()); }
        /**
         * Each index has its own element object, as in mln_buffer_view, so set_visible_coordinates
         * reads the elements made by the count constructor, not memory at an offset.
         */
        @Override public mln_lat_lng position(long index) { return elements.get((int) index); }
        public mln_lat_lng put(mln_lat_lng other) {
            latitude = other.latitude;
            longitude = other.longitude;
            return this;
        }
    }

    public static class mln_lat_lng_bounds extends Pointer {
        private mln_lat_lng southwest = new mln_lat_lng();
        public mln_lat_lng southwest() { return southwest; }
        public mln_lat_lng_bounds southwest(mln_lat_lng value) { southwest = value; return this; }
        private mln_lat_lng northeast = new mln_lat_lng();
        public mln_lat_lng northeast() { return northeast; }
        public mln_lat_lng_bounds northeast(mln_lat_lng value) { northeast = value; return this; }
        public mln_lat_lng_bounds() { super((Pointer) null); }
    }

    public static class mln_unit_bezier extends Pointer {
        public mln_unit_bezier x1(double value) { return this; }
        public mln_unit_bezier y1(double value) { return this; }
        public mln_unit_bezier x2(double value) { return this; }
        public mln_unit_bezier y2(double value) { return this; }
        public mln_unit_bezier() { super((Pointer) null); }
    }

    public static class mln_canonical_tile_id extends Pointer {
        private int z;
        public int z() { return z; }
        public mln_canonical_tile_id z(int value) { z = value; return this; }
        private int x;
        public int x() { return x; }
        public mln_canonical_tile_id x(int value) { x = value; return this; }
        private int y;
        public int y() { return y; }
        public mln_canonical_tile_id y(int value) { y = value; return this; }
        public mln_canonical_tile_id() { super((Pointer) null); }
    }

    public static class mln_runtime_options extends Pointer {
        private long event_mask;
        public long event_mask() { return event_mask; }
        public mln_runtime_options event_mask(long value) { event_mask = value; return this; }
        public mln_runtime_options cache_path(String value) { return this; }
        public mln_runtime_options() { super((Pointer) null); }
    }

    public static class mln_map_options extends Pointer {
        private int width;
        public int width() { return width; }
        public mln_map_options width(int value) { width = value; return this; }
        private int height;
        public int height() { return height; }
        public mln_map_options height(int value) { height = value; return this; }
        private double scale_factor;
        public double scale_factor() { return scale_factor; }
        public mln_map_options scale_factor(double value) { scale_factor = value; return this; }
        public mln_map_options map_mode(int value) { return this; }
        public mln_map_options fast_pfor_enabled(boolean value) { return this; }
        private long event_mask;
        public long event_mask() { return event_mask; }
        public mln_map_options event_mask(long value) { event_mask = value; return this; }
        public mln_map_options() { super((Pointer) null); }
    }

    public static class mln_runtime_event_batch extends Pointer {
        private long size;
        public long size() { return size; }
        public mln_runtime_event_batch size(long value) { size = value; return this; }
        private long remaining_count;
        public long remaining_count() { return remaining_count; }
        public mln_runtime_event_batch remaining_count(long value) { remaining_count = value; return this; }
        private long event_count;
        public long event_count() { return event_count; }
        public mln_runtime_event_batch event_count(long value) { event_count = value; return this; }
        private int event_size;
        public int event_size() { return event_size; }
        public mln_runtime_event_batch event_size(int value) { event_size = value; return this; }
        private Pointer events;
        public Pointer events() { return events != null ? events : new Pointer((Pointer) null); }
        public mln_runtime_event_batch events(Pointer value) { events = value; return this; }
        private Pointer messages;
        public Pointer messages() { return messages != null ? messages : new Pointer((Pointer) null); }
        public mln_runtime_event_batch messages(Pointer value) { messages = value; return this; }
        private long messages_size;
        public long messages_size() { return messages_size; }
        public mln_runtime_event_batch messages_size(long value) { messages_size = value; return this; }
        private final BytePointer memory = new BytePointer(EventLayout.BATCH_SIZE);
        public mln_runtime_event_batch() { super((Pointer) null); address = memory.address(); capacity = EventLayout.BATCH_SIZE; limit = capacity; }
        @Override public void close() { memory.close(); }
    }

    public static class mln_offline_region_status extends Pointer {
        private int size;
        public int size() { return size; }
        public mln_offline_region_status size(int value) { size = value; return this; }
        private int download_state;
        public int download_state() { return download_state; }
        public mln_offline_region_status download_state(int value) { download_state = value; return this; }
        private long completed_resource_count;
        public long completed_resource_count() { return completed_resource_count; }
        public mln_offline_region_status completed_resource_count(long value) { completed_resource_count = value; return this; }
        private long completed_resource_size;
        public long completed_resource_size() { return completed_resource_size; }
        public mln_offline_region_status completed_resource_size(long value) { completed_resource_size = value; return this; }
        private long completed_tile_count;
        public long completed_tile_count() { return completed_tile_count; }
        public mln_offline_region_status completed_tile_count(long value) { completed_tile_count = value; return this; }
        private long completed_tile_size;
        public long completed_tile_size() { return completed_tile_size; }
        public mln_offline_region_status completed_tile_size(long value) { completed_tile_size = value; return this; }
        private long required_resource_count;
        public long required_resource_count() { return required_resource_count; }
        public mln_offline_region_status required_resource_count(long value) { required_resource_count = value; return this; }
        private boolean required_resource_count_is_precise;
        public boolean required_resource_count_is_precise() { return required_resource_count_is_precise; }
        public mln_offline_region_status required_resource_count_is_precise(boolean value) { required_resource_count_is_precise = value; return this; }
        public mln_offline_region_status() { super((Pointer) null); }
        @Override public int sizeof() { return 64; }
    }

    public static class mln_offline_region_definition extends Pointer {
        private String style_url;
        public String style_url() { return style_url; }
        public mln_offline_region_definition style_url(String value) { style_url = value; return this; }
        private mln_lat_lng_bounds bounds = new mln_lat_lng_bounds();
        public mln_lat_lng_bounds bounds() { return bounds; }
        public mln_offline_region_definition bounds(mln_lat_lng_bounds value) { bounds = value; return this; }
        private double min_zoom;
        public double min_zoom() { return min_zoom; }
        public mln_offline_region_definition min_zoom(double value) { min_zoom = value; return this; }
        private double max_zoom;
        public double max_zoom() { return max_zoom; }
        public mln_offline_region_definition max_zoom(double value) { max_zoom = value; return this; }
        private float pixel_ratio;
        public float pixel_ratio() { return pixel_ratio; }
        public mln_offline_region_definition pixel_ratio(float value) { pixel_ratio = value; return this; }
        private boolean include_ideographs;
        public boolean include_ideographs() { return include_ideographs; }
        public mln_offline_region_definition include_ideographs(boolean value) { include_ideographs = value; return this; }
        public mln_offline_region_definition() { super((Pointer) null); }
    }

    public static class mln_offline_region_info extends Pointer {
        private long id;
        public long id() { return id; }
        public mln_offline_region_info id(long value) { id = value; return this; }
        private mln_offline_region_definition definition = new mln_offline_region_definition();
        public mln_offline_region_definition definition() { return definition; }
        public mln_offline_region_info definition(mln_offline_region_definition value) { definition = value; return this; }
        private Pointer metadata;
        public Pointer metadata() { return metadata != null ? metadata : new Pointer((Pointer) null); }
        public mln_offline_region_info metadata(Pointer value) { metadata = value; return this; }
        private long metadata_size;
        public long metadata_size() { return metadata_size; }
        public mln_offline_region_info metadata_size(long value) { metadata_size = value; return this; }
        public mln_offline_region_info() { super((Pointer) null); }
    }

    public static class mln_animation_options extends Pointer {
        public mln_animation_options duration_ms(double value) { return this; }
        public mln_animation_options velocity(double value) { return this; }
        private double min_zoom;
        public double min_zoom() { return min_zoom; }
        public mln_animation_options min_zoom(double value) { min_zoom = value; return this; }
        public mln_animation_options easing(mln_unit_bezier value) { return this; }
        public mln_animation_options transition_id(long value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_animation_options fields(int value) { fields = value; return this; }
        public mln_animation_options() { super((Pointer) null); }
    }

    public static class mln_bound_options extends Pointer {
        private mln_lat_lng_bounds bounds = new mln_lat_lng_bounds();
        public mln_lat_lng_bounds bounds() { return bounds; }
        public mln_bound_options bounds(mln_lat_lng_bounds value) { bounds = value; return this; }
        private double min_zoom;
        public double min_zoom() { return min_zoom; }
        public mln_bound_options min_zoom(double value) { min_zoom = value; return this; }
        private double max_zoom;
        public double max_zoom() { return max_zoom; }
        public mln_bound_options max_zoom(double value) { max_zoom = value; return this; }
        public mln_bound_options min_pitch(double value) { return this; }
        public mln_bound_options max_pitch(double value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_bound_options fields(int value) { fields = value; return this; }
        public mln_bound_options() { super((Pointer) null); }
    }

    public static class mln_camera_fit_options extends Pointer {
        private mln_edge_insets padding = new mln_edge_insets();
        public mln_edge_insets padding() { return padding; }
        public mln_camera_fit_options padding(mln_edge_insets value) { padding = value; return this; }
        private double bearing;
        public double bearing() { return bearing; }
        public mln_camera_fit_options bearing(double value) { bearing = value; return this; }
        private double pitch;
        public double pitch() { return pitch; }
        public mln_camera_fit_options pitch(double value) { pitch = value; return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_camera_fit_options fields(int value) { fields = value; return this; }
        public mln_camera_fit_options() { super((Pointer) null); }
    }

    public static class mln_camera_options extends Pointer {
        private double latitude;
        public double latitude() { return latitude; }
        public mln_camera_options latitude(double value) { latitude = value; return this; }
        private double longitude;
        public double longitude() { return longitude; }
        public mln_camera_options longitude(double value) { longitude = value; return this; }
        private double center_altitude;
        public double center_altitude() { return center_altitude; }
        public mln_camera_options center_altitude(double value) { center_altitude = value; return this; }
        private mln_edge_insets padding = new mln_edge_insets();
        public mln_edge_insets padding() { return padding; }
        public mln_camera_options padding(mln_edge_insets value) { padding = value; return this; }
        public mln_camera_options anchor(mln_screen_point value) { return this; }
        private double zoom;
        public double zoom() { return zoom; }
        public mln_camera_options zoom(double value) { zoom = value; return this; }
        private double bearing;
        public double bearing() { return bearing; }
        public mln_camera_options bearing(double value) { bearing = value; return this; }
        private double pitch;
        public double pitch() { return pitch; }
        public mln_camera_options pitch(double value) { pitch = value; return this; }
        private double roll;
        public double roll() { return roll; }
        public mln_camera_options roll(double value) { roll = value; return this; }
        private double field_of_view;
        public double field_of_view() { return field_of_view; }
        public mln_camera_options field_of_view(double value) { field_of_view = value; return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_camera_options fields(int value) { fields = value; return this; }
        public mln_camera_options() { super((Pointer) null); }
    }

    public static class mln_custom_geometry_source_options extends Pointer {
        public mln_custom_geometry_source_options fetch_tile(mln_custom_geometry_source_tile_callback value) { return this; }
        public mln_custom_geometry_source_options cancel_tile(mln_custom_geometry_source_tile_callback value) { return this; }
        public mln_custom_geometry_source_options release_user_data(mln_custom_geometry_source_release_callback value) { return this; }
        public mln_custom_geometry_source_options user_data(Pointer value) { return this; }
        private double min_zoom;
        public double min_zoom() { return min_zoom; }
        public mln_custom_geometry_source_options min_zoom(double value) { min_zoom = value; return this; }
        private double max_zoom;
        public double max_zoom() { return max_zoom; }
        public mln_custom_geometry_source_options max_zoom(double value) { max_zoom = value; return this; }
        public mln_custom_geometry_source_options tolerance(double value) { return this; }
        public mln_custom_geometry_source_options tile_size(int value) { return this; }
        public mln_custom_geometry_source_options buffer(int value) { return this; }
        public mln_custom_geometry_source_options clip(boolean value) { return this; }
        public mln_custom_geometry_source_options wrap(boolean value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_custom_geometry_source_options fields(int value) { fields = value; return this; }
        public mln_custom_geometry_source_options() { super((Pointer) null); }
    }

    public static class mln_map_tile_options extends Pointer {
        public mln_map_tile_options prefetch_zoom_delta(int value) { return this; }
        public mln_map_tile_options lod_min_radius(double value) { return this; }
        public mln_map_tile_options lod_scale(double value) { return this; }
        public mln_map_tile_options lod_pitch_threshold(double value) { return this; }
        public mln_map_tile_options lod_zoom_shift(double value) { return this; }
        public mln_map_tile_options lod_mode(int value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_map_tile_options fields(int value) { fields = value; return this; }
        public mln_map_tile_options() { super((Pointer) null); }
    }

    public static class mln_map_viewport_options extends Pointer {
        public mln_map_viewport_options north_orientation(int value) { return this; }
        public mln_map_viewport_options constrain_mode(int value) { return this; }
        public mln_map_viewport_options viewport_mode(int value) { return this; }
        private mln_edge_insets frustum_offset = new mln_edge_insets();
        public mln_edge_insets frustum_offset() { return frustum_offset; }
        public mln_map_viewport_options frustum_offset(mln_edge_insets value) { frustum_offset = value; return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_map_viewport_options fields(int value) { fields = value; return this; }
        public mln_map_viewport_options() { super((Pointer) null); }
    }

    public static class mln_premultiplied_rgba8_image extends Pointer {
        private int width;
        public int width() { return width; }
        public mln_premultiplied_rgba8_image width(int value) { width = value; return this; }
        private int height;
        public int height() { return height; }
        public mln_premultiplied_rgba8_image height(int value) { height = value; return this; }
        private int stride;
        public int stride() { return stride; }
        public mln_premultiplied_rgba8_image stride(int value) { stride = value; return this; }
        private long byte_length;
        public long byte_length() { return byte_length; }
        public mln_premultiplied_rgba8_image byte_length(long value) { byte_length = value; return this; }
        public mln_premultiplied_rgba8_image() { super((Pointer) null); }
    }

    public static class mln_projection_mode extends Pointer {
        public mln_projection_mode axonometric(boolean value) { return this; }
        public mln_projection_mode x_skew(double value) { return this; }
        public mln_projection_mode y_skew(double value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_projection_mode fields(int value) { fields = value; return this; }
        public mln_projection_mode() { super((Pointer) null); }
    }

    public static class mln_image_content extends Pointer {
        private float left;
        public float left() { return left; }
        public mln_image_content left(float value) { left = value; return this; }
        private float top;
        public float top() { return top; }
        public mln_image_content top(float value) { top = value; return this; }
        private float right;
        public float right() { return right; }
        public mln_image_content right(float value) { right = value; return this; }
        private float bottom;
        public float bottom() { return bottom; }
        public mln_image_content bottom(float value) { bottom = value; return this; }
        public mln_image_content() { super((Pointer) null); }
    }

    public static class mln_style_image_options extends Pointer {
        private float pixel_ratio;
        public float pixel_ratio() { return pixel_ratio; }
        public mln_style_image_options pixel_ratio(float value) { pixel_ratio = value; return this; }
        private boolean sdf;
        public boolean sdf() { return sdf; }
        public mln_style_image_options sdf(boolean value) { sdf = value; return this; }
        public mln_style_image_options stretch_x(Pointer value) { return this; }
        public mln_style_image_options stretch_x_count(long value) { return this; }
        public mln_style_image_options stretch_y(Pointer value) { return this; }
        public mln_style_image_options stretch_y_count(long value) { return this; }
        private mln_image_content content = new mln_image_content();
        public mln_image_content content() { return content; }
        public mln_style_image_options content(mln_image_content value) { content = value; return this; }
        public mln_style_image_options text_fit_width(int value) { return this; }
        public mln_style_image_options text_fit_height(int value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_style_image_options fields(int value) { fields = value; return this; }
        public mln_style_image_options() { super((Pointer) null); }
    }

    public static class mln_style_transition_options extends Pointer {
        public mln_style_transition_options enable_placement_transitions(boolean value) { return this; }
        public mln_style_transition_options duration_ms(double value) { return this; }
        public mln_style_transition_options delay_ms(double value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_style_transition_options fields(int value) { fields = value; return this; }
        public mln_style_transition_options() { super((Pointer) null); }
    }

    public static class mln_style_tile_source_options extends Pointer {
        private double min_zoom;
        public double min_zoom() { return min_zoom; }
        public mln_style_tile_source_options min_zoom(double value) { min_zoom = value; return this; }
        private double max_zoom;
        public double max_zoom() { return max_zoom; }
        public mln_style_tile_source_options max_zoom(double value) { max_zoom = value; return this; }
        public mln_style_tile_source_options attribution(mln_buffer_view value) { return this; }
        public mln_style_tile_source_options scheme(int value) { return this; }
        private mln_lat_lng_bounds bounds = new mln_lat_lng_bounds();
        public mln_lat_lng_bounds bounds() { return bounds; }
        public mln_style_tile_source_options bounds(mln_lat_lng_bounds value) { bounds = value; return this; }
        public mln_style_tile_source_options tile_size(int value) { return this; }
        public mln_style_tile_source_options vector_encoding(int value) { return this; }
        public mln_style_tile_source_options raster_encoding(int value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_style_tile_source_options fields(int value) { fields = value; return this; }
        public mln_style_tile_source_options() { super((Pointer) null); }
    }

    public static class mln_texture_image_info extends Pointer {
        private int width;
        public int width() { return width; }
        public mln_texture_image_info width(int value) { width = value; return this; }
        private int height;
        public int height() { return height; }
        public mln_texture_image_info height(int value) { height = value; return this; }
        private int stride;
        public int stride() { return stride; }
        public mln_texture_image_info stride(int value) { stride = value; return this; }
        private long byte_length;
        public long byte_length() { return byte_length; }
        public mln_texture_image_info byte_length(long value) { byte_length = value; return this; }
        public mln_texture_image_info() { super((Pointer) null); }
    }

    public static class mln_render_target_extent extends Pointer {
        private int width;
        public int width() { return width; }
        public mln_render_target_extent width(int value) { width = value; return this; }
        private int height;
        public int height() { return height; }
        public mln_render_target_extent height(int value) { height = value; return this; }
        private double scale_factor;
        public double scale_factor() { return scale_factor; }
        public mln_render_target_extent scale_factor(double value) { scale_factor = value; return this; }
        public mln_render_target_extent() { super((Pointer) null); }
    }

    public static class mln_metal_context_descriptor extends Pointer {
        private Pointer device;
        public Pointer device() { return device != null ? device : new Pointer((Pointer) null); }
        public mln_metal_context_descriptor device(Pointer value) { device = value; return this; }
        public mln_metal_context_descriptor() { super((Pointer) null); }
    }

    public static class mln_metal_owned_texture_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_metal_owned_texture_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        private mln_metal_context_descriptor context = new mln_metal_context_descriptor();
        public mln_metal_context_descriptor context() { return context; }
        public mln_metal_owned_texture_descriptor context(mln_metal_context_descriptor value) { context = value; return this; }
        public mln_metal_owned_texture_descriptor() { super((Pointer) null); }
    }

    public static class mln_metal_borrowed_texture_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_metal_borrowed_texture_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        public mln_metal_borrowed_texture_descriptor physical_width(int value) { return this; }
        public mln_metal_borrowed_texture_descriptor physical_height(int value) { return this; }
        private Pointer texture;
        public Pointer texture() { return texture != null ? texture : new Pointer((Pointer) null); }
        public mln_metal_borrowed_texture_descriptor texture(Pointer value) { texture = value; return this; }
        public mln_metal_borrowed_texture_descriptor() { super((Pointer) null); }
    }

    public static class mln_metal_surface_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_metal_surface_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        private mln_metal_context_descriptor context = new mln_metal_context_descriptor();
        public mln_metal_context_descriptor context() { return context; }
        public mln_metal_surface_descriptor context(mln_metal_context_descriptor value) { context = value; return this; }
        public mln_metal_surface_descriptor layer(Pointer value) { return this; }
        public mln_metal_surface_descriptor() { super((Pointer) null); }
    }

    public static class mln_vulkan_context_descriptor extends Pointer {
        public mln_vulkan_context_descriptor instance(Pointer value) { return this; }
        public mln_vulkan_context_descriptor physical_device(Pointer value) { return this; }
        private Pointer device;
        public Pointer device() { return device != null ? device : new Pointer((Pointer) null); }
        public mln_vulkan_context_descriptor device(Pointer value) { device = value; return this; }
        public mln_vulkan_context_descriptor graphics_queue(Pointer value) { return this; }
        public mln_vulkan_context_descriptor graphics_queue_family_index(int value) { return this; }
        public mln_vulkan_context_descriptor get_instance_proc_addr(Pointer value) { return this; }
        public mln_vulkan_context_descriptor get_device_proc_addr(Pointer value) { return this; }
        public mln_vulkan_context_descriptor() { super((Pointer) null); }
    }

    public static class mln_vulkan_owned_texture_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_vulkan_owned_texture_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        private mln_vulkan_context_descriptor context = new mln_vulkan_context_descriptor();
        public mln_vulkan_context_descriptor context() { return context; }
        public mln_vulkan_owned_texture_descriptor context(mln_vulkan_context_descriptor value) { context = value; return this; }
        public mln_vulkan_owned_texture_descriptor() { super((Pointer) null); }
    }

    public static class mln_vulkan_borrowed_texture_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_vulkan_borrowed_texture_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        public mln_vulkan_borrowed_texture_descriptor physical_width(int value) { return this; }
        public mln_vulkan_borrowed_texture_descriptor physical_height(int value) { return this; }
        private mln_vulkan_context_descriptor context = new mln_vulkan_context_descriptor();
        public mln_vulkan_context_descriptor context() { return context; }
        public mln_vulkan_borrowed_texture_descriptor context(mln_vulkan_context_descriptor value) { context = value; return this; }
        private long image;
        public long image() { return image; }
        public mln_vulkan_borrowed_texture_descriptor image(long value) { image = value; return this; }
        private long image_view;
        public long image_view() { return image_view; }
        public mln_vulkan_borrowed_texture_descriptor image_view(long value) { image_view = value; return this; }
        private int format;
        public int format() { return format; }
        public mln_vulkan_borrowed_texture_descriptor format(int value) { format = value; return this; }
        public mln_vulkan_borrowed_texture_descriptor initial_layout(int value) { return this; }
        private int final_layout;
        public int final_layout() { return final_layout; }
        public mln_vulkan_borrowed_texture_descriptor final_layout(int value) { final_layout = value; return this; }
        public mln_vulkan_borrowed_texture_descriptor() { super((Pointer) null); }
    }

    public static class mln_vulkan_surface_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_vulkan_surface_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        private mln_vulkan_context_descriptor context = new mln_vulkan_context_descriptor();
        public mln_vulkan_context_descriptor context() { return context; }
        public mln_vulkan_surface_descriptor context(mln_vulkan_context_descriptor value) { context = value; return this; }
        public mln_vulkan_surface_descriptor surface(long value) { return this; }
        public mln_vulkan_surface_descriptor() { super((Pointer) null); }
    }

    public static class mln_opengl_wgl_context extends Pointer {
        private int size;
        public int size() { return size; }
        public mln_opengl_wgl_context size(int value) { size = value; return this; }
        public mln_opengl_wgl_context device_context(Pointer value) { return this; }
        public mln_opengl_wgl_context share_context(Pointer value) { return this; }
        public mln_opengl_wgl_context get_proc_address(Pointer value) { return this; }
        public mln_opengl_wgl_context() { super((Pointer) null); }
        @Override public int sizeof() { return 32; }
    }

    public static class mln_opengl_egl_context extends Pointer {
        private int size;
        public int size() { return size; }
        public mln_opengl_egl_context size(int value) { size = value; return this; }
        private Pointer display;
        public Pointer display() { return display != null ? display : new Pointer((Pointer) null); }
        public mln_opengl_egl_context display(Pointer value) { display = value; return this; }
        public mln_opengl_egl_context config(Pointer value) { return this; }
        public mln_opengl_egl_context share_context(Pointer value) { return this; }
        public mln_opengl_egl_context client_api(int value) { return this; }
        public mln_opengl_egl_context get_proc_address(Pointer value) { return this; }
        public mln_opengl_egl_context() { super((Pointer) null); }
        @Override public int sizeof() { return 48; }
    }

    public static class mln_opengl_context_descriptor extends Pointer {
        private int size;
        public int size() { return size; }
        public mln_opengl_context_descriptor size(int value) { size = value; return this; }
        public mln_opengl_context_descriptor ownership(int value) { return this; }
        private int platform;
        public int platform() { return platform; }
        public mln_opengl_context_descriptor platform(int value) { platform = value; return this; }
        private mln_opengl_wgl_context data_wgl = new mln_opengl_wgl_context();
        public mln_opengl_wgl_context data_wgl() { return data_wgl; }
        public mln_opengl_context_descriptor data_wgl(mln_opengl_wgl_context value) { data_wgl = value; return this; }
        private mln_opengl_egl_context data_egl = new mln_opengl_egl_context();
        public mln_opengl_egl_context data_egl() { return data_egl; }
        public mln_opengl_context_descriptor data_egl(mln_opengl_egl_context value) { data_egl = value; return this; }
        public mln_opengl_context_descriptor() { super((Pointer) null); }
        @Override public int sizeof() { return 64; }
    }

    public static class mln_opengl_owned_texture_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_opengl_owned_texture_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        private mln_opengl_context_descriptor context = new mln_opengl_context_descriptor();
        public mln_opengl_context_descriptor context() { return context; }
        public mln_opengl_owned_texture_descriptor context(mln_opengl_context_descriptor value) { context = value; return this; }
        public mln_opengl_owned_texture_descriptor() { super((Pointer) null); }
    }

    public static class mln_opengl_borrowed_texture_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_opengl_borrowed_texture_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        public mln_opengl_borrowed_texture_descriptor physical_width(int value) { return this; }
        public mln_opengl_borrowed_texture_descriptor physical_height(int value) { return this; }
        private mln_opengl_context_descriptor context = new mln_opengl_context_descriptor();
        public mln_opengl_context_descriptor context() { return context; }
        public mln_opengl_borrowed_texture_descriptor context(mln_opengl_context_descriptor value) { context = value; return this; }
        private long texture;
        public long texture() { return texture; }
        public mln_opengl_borrowed_texture_descriptor texture(long value) { texture = value; return this; }
        private int target;
        public int target() { return target; }
        public mln_opengl_borrowed_texture_descriptor target(int value) { target = value; return this; }
        public mln_opengl_borrowed_texture_descriptor() { super((Pointer) null); }
    }

    public static class mln_opengl_surface_descriptor extends Pointer {
        private mln_render_target_extent extent = new mln_render_target_extent();
        public mln_render_target_extent extent() { return extent; }
        public mln_opengl_surface_descriptor extent(mln_render_target_extent value) { extent = value; return this; }
        private mln_opengl_context_descriptor context = new mln_opengl_context_descriptor();
        public mln_opengl_context_descriptor context() { return context; }
        public mln_opengl_surface_descriptor context(mln_opengl_context_descriptor value) { context = value; return this; }
        public mln_opengl_surface_descriptor surface(Pointer value) { return this; }
        public mln_opengl_surface_descriptor() { super((Pointer) null); }
    }

    public static class mln_metal_owned_texture_frame extends Pointer {
        private long generation;
        public long generation() { return generation; }
        public mln_metal_owned_texture_frame generation(long value) { generation = value; return this; }
        private int width;
        public int width() { return width; }
        public mln_metal_owned_texture_frame width(int value) { width = value; return this; }
        private int height;
        public int height() { return height; }
        public mln_metal_owned_texture_frame height(int value) { height = value; return this; }
        private double scale_factor;
        public double scale_factor() { return scale_factor; }
        public mln_metal_owned_texture_frame scale_factor(double value) { scale_factor = value; return this; }
        private long frame_id;
        public long frame_id() { return frame_id; }
        public mln_metal_owned_texture_frame frame_id(long value) { frame_id = value; return this; }
        private Pointer texture;
        public Pointer texture() { return texture != null ? texture : new Pointer((Pointer) null); }
        public mln_metal_owned_texture_frame texture(Pointer value) { texture = value; return this; }
        private Pointer device;
        public Pointer device() { return device != null ? device : new Pointer((Pointer) null); }
        public mln_metal_owned_texture_frame device(Pointer value) { device = value; return this; }
        private int pixel_format;
        public int pixel_format() { return pixel_format; }
        public mln_metal_owned_texture_frame pixel_format(int value) { pixel_format = value; return this; }
        public mln_metal_owned_texture_frame() { super((Pointer) null); }
    }

    public static class mln_vulkan_owned_texture_frame extends Pointer {
        private long generation;
        public long generation() { return generation; }
        public mln_vulkan_owned_texture_frame generation(long value) { generation = value; return this; }
        private int width;
        public int width() { return width; }
        public mln_vulkan_owned_texture_frame width(int value) { width = value; return this; }
        private int height;
        public int height() { return height; }
        public mln_vulkan_owned_texture_frame height(int value) { height = value; return this; }
        private double scale_factor;
        public double scale_factor() { return scale_factor; }
        public mln_vulkan_owned_texture_frame scale_factor(double value) { scale_factor = value; return this; }
        private long frame_id;
        public long frame_id() { return frame_id; }
        public mln_vulkan_owned_texture_frame frame_id(long value) { frame_id = value; return this; }
        private long image;
        public long image() { return image; }
        public mln_vulkan_owned_texture_frame image(long value) { image = value; return this; }
        private long image_view;
        public long image_view() { return image_view; }
        public mln_vulkan_owned_texture_frame image_view(long value) { image_view = value; return this; }
        private Pointer device;
        public Pointer device() { return device != null ? device : new Pointer((Pointer) null); }
        public mln_vulkan_owned_texture_frame device(Pointer value) { device = value; return this; }
        private int format;
        public int format() { return format; }
        public mln_vulkan_owned_texture_frame format(int value) { format = value; return this; }
        private int layout;
        public int layout() { return layout; }
        public mln_vulkan_owned_texture_frame layout(int value) { layout = value; return this; }
        public mln_vulkan_owned_texture_frame() { super((Pointer) null); }
    }

    public static class mln_opengl_owned_texture_frame extends Pointer {
        private long generation;
        public long generation() { return generation; }
        public mln_opengl_owned_texture_frame generation(long value) { generation = value; return this; }
        private int width;
        public int width() { return width; }
        public mln_opengl_owned_texture_frame width(int value) { width = value; return this; }
        private int height;
        public int height() { return height; }
        public mln_opengl_owned_texture_frame height(int value) { height = value; return this; }
        private double scale_factor;
        public double scale_factor() { return scale_factor; }
        public mln_opengl_owned_texture_frame scale_factor(double value) { scale_factor = value; return this; }
        private long frame_id;
        public long frame_id() { return frame_id; }
        public mln_opengl_owned_texture_frame frame_id(long value) { frame_id = value; return this; }
        private long texture;
        public long texture() { return texture; }
        public mln_opengl_owned_texture_frame texture(long value) { texture = value; return this; }
        private int target;
        public int target() { return target; }
        public mln_opengl_owned_texture_frame target(int value) { target = value; return this; }
        private int internal_format;
        public int internal_format() { return internal_format; }
        public mln_opengl_owned_texture_frame internal_format(int value) { internal_format = value; return this; }
        private int format;
        public int format() { return format; }
        public mln_opengl_owned_texture_frame format(int value) { format = value; return this; }
        private int type;
        public int type() { return type; }
        public mln_opengl_owned_texture_frame type(int value) { type = value; return this; }
        public mln_opengl_owned_texture_frame() { super((Pointer) null); }
    }

    public static class mln_queried_feature extends Pointer {
        private int size;
        public int size() { return size; }
        public mln_queried_feature size(int value) { size = value; return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_queried_feature fields(int value) { fields = value; return this; }
        private mln_buffer_view feature = new mln_buffer_view();
        public mln_buffer_view feature() { return feature; }
        public mln_queried_feature feature(mln_buffer_view value) { feature = value; return this; }
        private mln_buffer_view source_id = new mln_buffer_view();
        public mln_buffer_view source_id() { return source_id; }
        public mln_queried_feature source_id(mln_buffer_view value) { source_id = value; return this; }
        private mln_buffer_view source_layer_id = new mln_buffer_view();
        public mln_buffer_view source_layer_id() { return source_layer_id; }
        public mln_queried_feature source_layer_id(mln_buffer_view value) { source_layer_id = value; return this; }
        private mln_buffer_view state = new mln_buffer_view();
        public mln_buffer_view state() { return state; }
        public mln_queried_feature state(mln_buffer_view value) { state = value; return this; }
        public mln_queried_feature() { super((Pointer) null); }
        @Override public int sizeof() { return 104; }
    }

    public static class mln_rendered_feature_query_options extends Pointer {
        public mln_rendered_feature_query_options layer_ids(mln_buffer_view value) { return this; }
        public mln_rendered_feature_query_options layer_id_count(long value) { return this; }
        public mln_rendered_feature_query_options filter(mln_buffer_view value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_rendered_feature_query_options fields(int value) { fields = value; return this; }
        public mln_rendered_feature_query_options() { super((Pointer) null); }
    }

    public static class mln_source_feature_query_options extends Pointer {
        public mln_source_feature_query_options source_layer_ids(mln_buffer_view value) { return this; }
        public mln_source_feature_query_options source_layer_id_count(long value) { return this; }
        public mln_source_feature_query_options filter(mln_buffer_view value) { return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_source_feature_query_options fields(int value) { fields = value; return this; }
        public mln_source_feature_query_options() { super((Pointer) null); }
    }

    public static class mln_rendered_query_geometry extends Pointer {
        private int type;
        public int type() { return type; }
        public mln_rendered_query_geometry type(int value) { type = value; return this; }
        public mln_rendered_query_geometry point(mln_screen_point value) { return this; }
        public mln_rendered_query_geometry box(mln_screen_box value) { return this; }
        public mln_rendered_query_geometry points(mln_screen_point value) { return this; }
        public mln_rendered_query_geometry point_count(long value) { return this; }
        public mln_rendered_query_geometry() { super((Pointer) null); }
    }

    public static class mln_feature_state_selector extends Pointer {
        private mln_buffer_view source_id = new mln_buffer_view();
        public mln_buffer_view source_id() { return source_id; }
        public mln_feature_state_selector source_id(mln_buffer_view value) { source_id = value; return this; }
        private mln_buffer_view source_layer_id = new mln_buffer_view();
        public mln_buffer_view source_layer_id() { return source_layer_id; }
        public mln_feature_state_selector source_layer_id(mln_buffer_view value) { source_layer_id = value; return this; }
        private mln_buffer_view feature_id = new mln_buffer_view();
        public mln_buffer_view feature_id() { return feature_id; }
        public mln_feature_state_selector feature_id(mln_buffer_view value) { feature_id = value; return this; }
        private mln_buffer_view state_key = new mln_buffer_view();
        public mln_buffer_view state_key() { return state_key; }
        public mln_feature_state_selector state_key(mln_buffer_view value) { state_key = value; return this; }
        private int fields;
        public int fields() { return fields; }
        public mln_feature_state_selector fields(int value) { fields = value; return this; }
        public mln_feature_state_selector() { super((Pointer) null); }
    }

    public static class mln_resource_provider extends Pointer {
        private mln_resource_provider_callback callback = new mln_resource_provider_callback();
        public mln_resource_provider_callback callback() { return callback; }
        public mln_resource_provider callback(mln_resource_provider_callback value) { callback = value; return this; }
        public mln_resource_provider() { super((Pointer) null); }
    }

    public static class mln_resource_transform extends Pointer {
        private mln_resource_transform_callback callback = new mln_resource_transform_callback();
        public mln_resource_transform_callback callback() { return callback; }
        public mln_resource_transform callback(mln_resource_transform_callback value) { callback = value; return this; }
        public mln_resource_transform() { super((Pointer) null); }
    }

    public static class mln_http_header_transform extends Pointer {
        private mln_http_header_transform_callback callback = new mln_http_header_transform_callback();
        public mln_http_header_transform_callback callback() { return callback; }
        public mln_http_header_transform callback(mln_http_header_transform_callback value) { callback = value; return this; }
        public mln_http_header_transform() { super((Pointer) null); }
    }
}
