package unnamed;

/**
 * The ways a promotion can be shown (0 unset, then dialog, tooltip, feature highlight, banner,
 * full screen); a number it does not know counts as unset.
 */
public final class PresentationType {
  private static final int MAX_TYPE = 5;

  private PresentationType() {}

  public static int normalize(int presentationType) {
    return presentationType >= 0 && presentationType <= MAX_TYPE ? presentationType : 0;
  }
}
