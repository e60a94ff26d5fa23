/*
 * Holds an immutable set of dialog settings: a title, an optional timeout in seconds, a
 * screenshot-prevention flag, an int theme and an SDK-logo flag. The nested Builder collects
 * values through chained setters. Its build() checks that the three primitive settings were set
 * before creating the Parcelable subclass. equals and hashCode cover all five fields, so instances
 * with the same values compare equal and hash alike.
 */
package de.dranonor.hw.fido.ui;

abstract class $AutoValue_FidoDialogOptions extends FidoDialogOptions {

  private final String title;

  /**
   * Boxed, so it may be null; equals, hashCode and parcel writing each treat null as its own
   * distinct value.
   */
  private final Long timeoutSeconds;

  private final boolean preventScreenshots;

  private final int theme;

  private final boolean showSdkLogo;

  $AutoValue_FidoDialogOptions(
      String title,
      Long timeoutSeconds,
      boolean preventScreenshots,
      int theme,
      boolean showSdkLogo) {
    this.title = title;
    this.timeoutSeconds = timeoutSeconds;
    this.preventScreenshots = preventScreenshots;
    this.theme = theme;
    this.showSdkLogo = showSdkLogo;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public Long getTimeoutSeconds() {
    return timeoutSeconds;
  }

  @Override
  public boolean getPreventScreenshots() {
    return preventScreenshots;
  }

  @Override
  public int getTheme() {
    return theme;
  }

  @Override
  public boolean getShowSdkLogo() {
    return showSdkLogo;
  }

  @Override
  public String toString() {
    return "FidoDialogOptions{"
        + "title=" + title + ", "
        + "timeoutSeconds=" + timeoutSeconds + ", "
        + "preventScreenshots=" + preventScreenshots + ", "
        + "theme=" + theme + ", "
        + "showSdkLogo=" + showSdkLogo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FidoDialogOptions, not only this class, and reads the other side through its
    // getters, so another implementation holding equal values also matches.
    if (o instanceof FidoDialogOptions) {
      FidoDialogOptions that = (FidoDialogOptions) o;
      // Null-safe comparison: two nulls count as equal; otherwise String.equals decides.
      return ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
          && ((this.timeoutSeconds == null) ? (that.getTimeoutSeconds() == null) : this.timeoutSeconds.equals(that.getTimeoutSeconds()))
          && (this.preventScreenshots == that.getPreventScreenshots())
          && (this.theme == that.getTheme())
          && (this.showSdkLogo == that.getShowSdkLogo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash and then XORs in one field, so the result depends on
    // field order; a null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (timeoutSeconds == null) ? 0 : timeoutSeconds.hashCode();
    h$ *= 1000003;
    h$ ^= preventScreenshots ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= theme;
    h$ *= 1000003;
    h$ ^= showSdkLogo ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends FidoDialogOptions.Builder {
    private String title;
    private Long timeoutSeconds;
    /**
     * The primitive properties are stored boxed here so that null marks a setter that was never
     * called; build() relies on that to detect them.
     */
    private Boolean preventScreenshots;
    private Integer theme;
    private Boolean showSdkLogo;
    @Override
    public FidoDialogOptions.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public FidoDialogOptions.Builder setTimeoutSeconds(Long timeoutSeconds) {
      this.timeoutSeconds = timeoutSeconds;
      return this;
    }
    @Override
    public FidoDialogOptions.Builder setPreventScreenshots(boolean preventScreenshots) {
      this.preventScreenshots = preventScreenshots;
      return this;
    }
    @Override
    public FidoDialogOptions.Builder setTheme(int theme) {
      this.theme = theme;
      return this;
    }
    @Override
    public FidoDialogOptions.Builder setShowSdkLogo(boolean showSdkLogo) {
      this.showSdkLogo = showSdkLogo;
      return this;
    }
    @Override
    public FidoDialogOptions build() {
      // Only the three primitive properties are required; title and timeoutSeconds are not checked
      // and may stay null. For example, if only setTheme was called, the exception reads "Missing
      // required properties: preventScreenshots showSdkLogo".
      String missing = "";
      if (this.preventScreenshots == null) {
        missing += " preventScreenshots";
      }
      if (this.theme == null) {
        missing += " theme";
      }
      if (this.showSdkLogo == null) {
        missing += " showSdkLogo";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FidoDialogOptions(
          this.title,
          this.timeoutSeconds,
          this.preventScreenshots,
          this.theme,
          this.showSdkLogo);
    }
  }

}
