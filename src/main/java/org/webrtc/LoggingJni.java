/*
 * Passes logging setup and individual log lines to GEN_JNI through the Logging.Natives interface.
 * get() returns the override installed by setInstanceForTesting if its value is non-null, else a
 * new LoggingJni, so a test can capture calls without reaching GEN_JNI.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class LoggingJni implements Logging.Natives {
  private static JniTestInstanceHolder sOverride;

  public static Logging.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (Logging.Natives) sOverride.value;
    }
    return new LoggingJni();
  }

  public static void setInstanceForTesting(Logging.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public void enableLogThreads() {
    GEN_JNI.org_webrtc_Logging_enableLogThreads();
  }

  @Override
  public void enableLogTimeStamps() {
    GEN_JNI.org_webrtc_Logging_enableLogTimeStamps();
  }

  /**
   * The severity is passed as a plain int; this class does not check its range.
   */
  @Override
  public void enableLogToDebugOutput(int nativeSeverity) {
    GEN_JNI.org_webrtc_Logging_enableLogToDebugOutput(nativeSeverity);
  }

  /**
   * The tag and message go through unchanged, null included, since no check is made here.
   */
  @Override
  public void log(int nativeSeverity, String tag, String message) {
    GEN_JNI.org_webrtc_Logging_log(nativeSeverity, tag, message);
  }
}
