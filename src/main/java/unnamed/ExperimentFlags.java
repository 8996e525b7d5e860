package unnamed;

/** The flag that says whether a file group with a missing file is deleted. */
public final class ExperimentFlags {
  public static final ExperimentFlags INSTANCE = new ExperimentFlags();

  private final Values values = new Values();

  private ExperimentFlags() {}

  public final Values get() {
    return this.values;
  }

  /** The flag values: their defaults, since no flag server is read. */
  public static final class Values {
    public final boolean isEnabled() {
      return true;
    }
  }
}
