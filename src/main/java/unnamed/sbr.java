package unnamed;

/** Creates counting bags. */
public final class sbr {

  private sbr() {}

  /** Returns a new, empty {@link seo}. */
  public static seo k() {
    return new seo();
  }
}
