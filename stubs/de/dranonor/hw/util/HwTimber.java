// Stand-in for the hardware-security SDK's HwTimber logger (only its Tree type).
package de.dranonor.hw.util;

public final class HwTimber {
  private HwTimber() {}

  public abstract static class Tree {}
}
