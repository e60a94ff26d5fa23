package org.maplibre.nativeffi.resource

/** Answers the resource requests of a runtime in place of its network and cache. */
public interface ResourceProviderCallback {
    /** Returns false to leave [request] to the runtime's own loading. */
    public fun provide(request: ResourceRequest): Boolean
}
