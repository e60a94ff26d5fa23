package org.maplibre.nativeffi.runtime.opengl;

public final class R {
  private R() {}
}
