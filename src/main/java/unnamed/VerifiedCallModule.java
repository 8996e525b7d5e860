package unnamed;

/**
 * What the verified-call logos are drawn with: the strings of the verified badge, got lazily.
 * {@link #initStrings} readies the strings before a badge is first drawn.
 */
public final class VerifiedCallModule {
  public final Lazy stringsProvider;

  public VerifiedCallModule(Lazy stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  /** Reads the badge's texts once, so that drawing a badge does not load resources. */
  public static void initStrings(VerifiedCallStrings strings) {
    strings.getTitle();
    strings.getSubtitle();
  }
}
