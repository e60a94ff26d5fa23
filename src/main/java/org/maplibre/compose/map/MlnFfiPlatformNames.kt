/*
 * Names the platform and processor architecture reported in native-engine diagnostics; the
 * architecture is read from the JVM's os.arch property.
 */
package org.maplibre.compose.map

/** The operating system and processor the native engine runs on, as backend diagnostics name them. */
internal val mlnFfiOperatingSystem: String = "android"

internal val mlnFfiArchitecture: String = System.getProperty("os.arch") ?: "unknown"
