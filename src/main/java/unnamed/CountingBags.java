package unnamed;

/** Creates counting bags. */
public final class CountingBags {

  private CountingBags() {}

  /** Returns a new, empty {@link CountingBag}. */
  public static CountingBag k() {
    return new CountingBag();
  }
}
