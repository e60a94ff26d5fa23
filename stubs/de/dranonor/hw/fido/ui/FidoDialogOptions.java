// Stand-in for the security-key SDK's FidoDialogOptions (what its AutoValue classes implement).
package de.dranonor.hw.fido.ui;

import android.os.Parcelable;

public abstract class FidoDialogOptions implements Parcelable {
  public abstract String getTitle();

  public abstract Long getTimeoutSeconds();

  public abstract boolean getPreventScreenshots();

  public abstract int getTheme();

  public abstract boolean getShowSdkLogo();

  /**
   * The SDK gets this builder from the static FidoDialogOptions.builder(), which this stub lacks.
   */
  public abstract static class Builder {
    public abstract Builder setTitle(String title);

    public abstract Builder setTimeoutSeconds(Long timeoutSeconds);

    public abstract Builder setPreventScreenshots(boolean preventScreenshots);

    public abstract Builder setTheme(int theme);

    public abstract Builder setShowSdkLogo(boolean showSdkLogo);

    public abstract FidoDialogOptions build();
  }
}
