// Stand-in for the security-key SDK's SecurityKeyManagerConfig (values its AutoValue class holds).
package de.dranonor.hw;

import android.app.Activity;

import de.dranonor.hw.util.HwTimber;

import java.util.List;

/**
 * This stub only has the getters, unlike the SDK, where a config is built through
 * SecurityKeyManagerConfig.Builder.
 */
public abstract class SecurityKeyManagerConfig {
  public abstract boolean isDisableUsbPermissionFallback();

  public abstract boolean isAllowUntestedUsbDevices();

  public abstract boolean isEnableDebugLogging();

  public abstract HwTimber.Tree getLoggingTree();

  public abstract boolean isEnablePersistentNfcConnection();

  public abstract boolean isIgnoreNfcTagAfterUse();

  public abstract boolean isDisableNfcDiscoverySound();

  public abstract List<Class<? extends Activity>> getExcludedActivityClasses();
}
