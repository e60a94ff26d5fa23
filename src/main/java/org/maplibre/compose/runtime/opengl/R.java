package org.maplibre.compose.runtime.opengl;

public final class R {
  private R() {}
}
