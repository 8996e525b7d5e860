package unnamed;

/**
 * Enum helper for the source-type fields (a call session's source type, an embedding result's
 * verdict): {@link #g} gives the one-based value of a wire number, 0 for a number no value has.
 * The enum's values aren't in these files, so every non-negative number is taken as known.
 */
public final class SourceTypeValues {
  private SourceTypeValues() {}

  public static int g(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
