package org.maplibre.compose.location;

public final class R {
  private R() {}
}
