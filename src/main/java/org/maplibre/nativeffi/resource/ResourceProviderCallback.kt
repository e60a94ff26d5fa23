package org.maplibre.nativeffi.resource

/** Answers the resource requests of a runtime in place of its network and cache. */
public interface ResourceProviderCallback {
    /**
     * Returns false to leave [request] to the runtime's own loading. Returning true takes it: [handle] must then be
     * completed or closed.
     */
    public fun provide(request: ResourceRequest, handle: ResourceRequestHandle): Boolean
}
