package unnamed;

/** The Play services features the spam lookup needs. */
public final class SpamFeatures {
  public static final ApiFeature SPAM_LOOKUP = new ApiFeature("spam_lookup", 1L);

  private SpamFeatures() {}
}
