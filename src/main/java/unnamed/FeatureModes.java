package unnamed;

/** The stored feature mode numbers 0 to 2, as codes: the number plus one, or 0 when unknown. */
public final class FeatureModes {
  private FeatureModes() {}

  public static int fromNumber(int number) {
    return number >= 0 && number <= 2 ? number + 1 : 0;
  }
}
