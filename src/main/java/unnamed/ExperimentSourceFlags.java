package unnamed;

/**
 * The flags that say whether experiment ids are taken from the active configs instead of the ids
 * the request carries.
 */
public final class ExperimentSourceFlags {
  public static final ExperimentSourceFlags INSTANCE = new ExperimentSourceFlags();

  private final Values values = new Values();

  private ExperimentSourceFlags() {}

  public final Values a() {
    return this.values;
  }

  /** Whether loading from configs is forced for this process; off by default. */
  public static boolean forceLoadFromConfigs() {
    return false;
  }

  /** The flag values: their defaults, since no flag server is read. */
  public static final class Values {
    public final boolean loadFromConfigs() {
      return false;
    }
  }
}
