/*
 * Forwards log-sink calls to GEN_JNI: addSink returns a long value and deleteSink accepts one,
 * while getLogData reads by directory path; a test instance set through setInstanceForTesting
 * replaces this class in get.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class CallSessionFileRotatingLogSinkJni implements CallSessionFileRotatingLogSink.Natives {
  private static JniTestInstanceHolder sOverride;

  public static CallSessionFileRotatingLogSink.Natives get() {
    if (sOverride != null && sOverride.value != null)
      return (CallSessionFileRotatingLogSink.Natives) sOverride.value;
    return new CallSessionFileRotatingLogSinkJni();
  }

  public static void setInstanceForTesting(final CallSessionFileRotatingLogSink.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long addSink(String dirPath, int maxFileSize, int severity) {
    return GEN_JNI.org_webrtc_CallSessionFileRotatingLogSink_addSink(dirPath, maxFileSize, severity);
  }

  @Override
  public void deleteSink(long nativeSink) {
    GEN_JNI.org_webrtc_CallSessionFileRotatingLogSink_deleteSink(nativeSink);
  }

  @Override
  public byte[] getLogData(String dirPath) {
    // The untyped result is cast to byte[], so a value of another type raises ClassCastException
    // here; null passes the cast.
    return (byte[]) GEN_JNI.org_webrtc_CallSessionFileRotatingLogSink_getLogData(dirPath);
  }
}
