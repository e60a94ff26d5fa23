// Stand-in for jni_zero's JniTestInstanceHolder (holds a bridge's test override).
package org.solvitra;

public final class JniTestInstanceHolder {
  public Object value;

  private JniTestInstanceHolder() {}

  public static JniTestInstanceHolder create() {
    return new JniTestInstanceHolder();
  }
}
