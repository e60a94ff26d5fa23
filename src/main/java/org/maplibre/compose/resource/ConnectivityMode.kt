package org.maplibre.compose.resource

/**
 * How network reachability is reported to the map runtime.
 */
public sealed interface ConnectivityMode {
    /** Follow OS reachability. */
    public data object Automatic : ConnectivityMode

    /** Pretend offline regardless of OS state. */
    public data object ForceOffline : ConnectivityMode

    /** Pretend online regardless of OS state. */
    public data object ForceOnline : ConnectivityMode
}
