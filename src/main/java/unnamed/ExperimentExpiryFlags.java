package unnamed;

import java.util.concurrent.TimeUnit;

/** The flag that says how long experiment ids built from configs stay valid. */
public final class ExperimentExpiryFlags {
  public static final ExperimentExpiryFlags INSTANCE = new ExperimentExpiryFlags();

  private final Values values = new Values();

  private ExperimentExpiryFlags() {}

  public final Values a() {
    return this.values;
  }

  /** The flag values: their defaults, since no flag server is read. */
  public static final class Values {
    /** Added to now to give the expiry of config-built experiment ids: one day. */
    public final long expiryOffsetMillis() {
      return TimeUnit.DAYS.toMillis(1);
    }
  }
}
