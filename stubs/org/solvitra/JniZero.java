// Stand-in for jni_zero's JniZero (only the natives its bridge implements).
package org.solvitra;

public final class JniZero {
  private JniZero() {}

  interface Natives {
    void setJniClassLoader(ClassLoader cl);
  }
}
