package org.maplibre.nativeffi.render

/** The lifetime of one acquired frame; pointers read from the frame belong to it. */
public class FrameScope internal constructor()
