/*
 * Holds the options for a security-key manager: USB permission fallback and untested-device
 * handling, debug logging with an optional logging tree, NFC connection, tag and sound behaviour,
 * and a list of Activity classes to exclude. Every value is stored in a final field at
 * construction and read back through the overridden accessors. equals, hashCode and toString all
 * cover the same eight values, so two configs with equal values act as the same value.
 */
package de.dranonor.hw;

import android.app.Activity;

import de.dranonor.hw.util.HwTimber;

import java.util.List;

final class AutoValue_SecurityKeyManagerConfig extends SecurityKeyManagerConfig {

  private final boolean disableUsbPermissionFallback;
  private final boolean allowUntestedUsbDevices;
  private final boolean enableDebugLogging;
  /**
   * May be null; equals and hashCode both check for null before using it.
   */
  private final HwTimber.Tree loggingTree;
  private final boolean enablePersistentNfcConnection;
  private final boolean ignoreNfcTagAfterUse;
  private final boolean disableNfcDiscoverySound;
  /**
   * Never null because the constructor rejects null. The list reference is stored as given, so
   * equality follows its current contents.
   */
  private final List<Class<? extends Activity>> excludedActivityClasses;

  AutoValue_SecurityKeyManagerConfig(
      boolean disableUsbPermissionFallback,
      boolean allowUntestedUsbDevices,
      boolean enableDebugLogging,
      HwTimber.Tree loggingTree,
      boolean enablePersistentNfcConnection,
      boolean ignoreNfcTagAfterUse,
      boolean disableNfcDiscoverySound,
      List<Class<? extends Activity>> excludedActivityClasses) {
    this.disableUsbPermissionFallback = disableUsbPermissionFallback;
    this.allowUntestedUsbDevices = allowUntestedUsbDevices;
    this.enableDebugLogging = enableDebugLogging;
    this.loggingTree = loggingTree;
    this.enablePersistentNfcConnection = enablePersistentNfcConnection;
    this.ignoreNfcTagAfterUse = ignoreNfcTagAfterUse;
    this.disableNfcDiscoverySound = disableNfcDiscoverySound;
    // Only this argument is null-checked, and loggingTree may be null. A null list fails
    // construction with a NullPointerException that names the field.
    if (excludedActivityClasses == null) {
      throw new NullPointerException("Null excludedActivityClasses");
    }
    this.excludedActivityClasses = excludedActivityClasses;
  }

  @Override
  public boolean isDisableUsbPermissionFallback() {
    return disableUsbPermissionFallback;
  }

  @Override
  public boolean isAllowUntestedUsbDevices() {
    return allowUntestedUsbDevices;
  }

  @Override
  public boolean isEnableDebugLogging() {
    return enableDebugLogging;
  }

  @Override
  public HwTimber.Tree getLoggingTree() {
    return loggingTree;
  }

  @Override
  public boolean isEnablePersistentNfcConnection() {
    return enablePersistentNfcConnection;
  }

  @Override
  public boolean isIgnoreNfcTagAfterUse() {
    return ignoreNfcTagAfterUse;
  }

  @Override
  public boolean isDisableNfcDiscoverySound() {
    return disableNfcDiscoverySound;
  }

  @Override
  public List<Class<? extends Activity>> getExcludedActivityClasses() {
    return excludedActivityClasses;
  }

  @Override
  public String toString() {
    // Gives, for example, SecurityKeyManagerConfig{disableUsbPermissionFallback=false, ...,
    // loggingTree=null, ..., excludedActivityClasses=[]}.
    return "SecurityKeyManagerConfig{"
         + "disableUsbPermissionFallback=" + disableUsbPermissionFallback + ", "
         + "allowUntestedUsbDevices=" + allowUntestedUsbDevices + ", "
         + "enableDebugLogging=" + enableDebugLogging + ", "
         + "loggingTree=" + loggingTree + ", "
         + "enablePersistentNfcConnection=" + enablePersistentNfcConnection + ", "
         + "ignoreNfcTagAfterUse=" + ignoreNfcTagAfterUse + ", "
         + "disableNfcDiscoverySound=" + disableNfcDiscoverySound + ", "
         + "excludedActivityClasses=" + excludedActivityClasses
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SecurityKeyManagerConfig and reads the other object's values through its
    // accessors, so a different subclass with equal values counts as equal.
    if (o instanceof SecurityKeyManagerConfig) {
      SecurityKeyManagerConfig that = (SecurityKeyManagerConfig) o;
      // Booleans are compared with ==, loggingTree with a null-safe equals, and the list with
      // List.equals, which compares elements in order.
      return (this.disableUsbPermissionFallback == that.isDisableUsbPermissionFallback())
           && (this.allowUntestedUsbDevices == that.isAllowUntestedUsbDevices())
           && (this.enableDebugLogging == that.isEnableDebugLogging())
           && (this.loggingTree == null ? that.getLoggingTree() == null : this.loggingTree.equals(that.getLoggingTree()))
           && (this.enablePersistentNfcConnection == that.isEnablePersistentNfcConnection())
           && (this.ignoreNfcTagAfterUse == that.isIgnoreNfcTagAfterUse())
           && (this.disableNfcDiscoverySound == that.isDisableNfcDiscoverySound())
           && (this.excludedActivityClasses.equals(that.getExcludedActivityClasses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Before each field the hash is multiplied by 1000003 and then XORed with that field's hash,
    // so earlier fields are mixed into later steps; int overflow wraps silently. First step: 1 ×
    // 1000003 = 1000003, and XOR with 1231 for true gives 1001100.
    h$ *= 1000003;
    h$ ^= disableUsbPermissionFallback ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allowUntestedUsbDevices ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableDebugLogging ? 1231 : 1237;
    h$ *= 1000003;
    // A null tree adds 0, which matches equals treating two null trees as equal.
    h$ ^= (loggingTree == null) ? 0 : this.loggingTree.hashCode();
    h$ *= 1000003;
    h$ ^= enablePersistentNfcConnection ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= ignoreNfcTagAfterUse ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= disableNfcDiscoverySound ? 1231 : 1237;
    h$ *= 1000003;
    // No null guard is needed because the constructor has already rejected a null list.
    h$ ^= excludedActivityClasses.hashCode();
    return h$;
  }

}
