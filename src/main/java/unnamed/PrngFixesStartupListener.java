package unnamed;

/**
 * The "PrngFixes" library startup listener (SwitchingProvider id 87), one for the app. Nothing in
 * this build shows what it runs.
 */
public final class PrngFixesStartupListener {
  public static final PrngFixesStartupListener a = new PrngFixesStartupListener();

  private PrngFixesStartupListener() {}
}
