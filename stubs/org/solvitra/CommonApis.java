// Stand-in for jni_zero's CommonApis (only the natives its bridge implements).
package org.solvitra;

public final class CommonApis {
  private CommonApis() {}

  interface Natives {
    void deleteDeleterBasePtr(long ptr, long deleter);

    void releaseRawPtr(long ptr);
  }
}
