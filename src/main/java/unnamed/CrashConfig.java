package unnamed;

/**
 * Settings of crash metrics: the share of app starts, in percent, whose startup is reported, and
 * the mode (3 turns crash metrics on).
 */
public final class CrashConfig {
  public static final int MODE_ENABLED = 3;

  public final float startupSamplePercentage;
  public final int mode;

  CrashConfig(Builder builder) {
    this.startupSamplePercentage = builder.startupSamplePercentage;
    this.mode = builder.mode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds a {@link CrashConfig}; by default every start is reported and the mode is off. */
  public static final class Builder {
    public float startupSamplePercentage = 100f;
    public int mode;

    public CrashConfig build() {
      return new CrashConfig(this);
    }
  }
}
