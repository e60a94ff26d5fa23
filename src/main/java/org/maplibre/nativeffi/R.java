package org.maplibre.nativeffi;

public final class R {
  private R() {}
}
