package org.maplibre.compose.style

/** The identity of one loaded style: each style a map loads gets a new one, so work meant for an earlier style can tell. */
public class StyleIdentity internal constructor()
