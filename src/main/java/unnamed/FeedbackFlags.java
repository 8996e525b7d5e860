package unnamed;

/** The flag that says whether a feedback report certified free of personal data is checked. */
public final class FeedbackFlags {
  public static final FeedbackFlags INSTANCE = new FeedbackFlags();

  private final Values values = new Values();

  private FeedbackFlags() {}

  public final Values get() {
    return this.values;
  }

  /** The flag values: their defaults, since no flag server is read. */
  public static final class Values {
    public final boolean piiCheckEnabled() {
      return true;
    }
  }
}
