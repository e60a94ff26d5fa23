package org.maplibre.nativeffi.runtime

/** A native handle that wakes the runtime's pump from another thread. */
public class WakeSource internal constructor(internal val handle: Long)
