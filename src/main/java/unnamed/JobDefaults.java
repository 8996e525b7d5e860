package unnamed;

import java.util.concurrent.TimeUnit;

/** Defaults of the download jobs. */
public final class JobDefaults {
  /** How long one run of a download job may take. */
  public static final long defaultTimeoutMillis = TimeUnit.MINUTES.toMillis(10);

  private JobDefaults() {}
}
