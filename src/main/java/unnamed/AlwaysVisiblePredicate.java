package unnamed;

/** A predicate to check whether RTT is always visible. */
final class AlwaysVisiblePredicate implements Function {

  static final Function instance = new AlwaysVisiblePredicate();

  private AlwaysVisiblePredicate() {}

  /**
   * True only for ALWAYS_VISIBLE. Any other RTT configuration gives false.
   */
  @Override
  public final Object apply(Object o) {
    return ((RttConfiguration) o).equals(RttConfiguration.ALWAYS_VISIBLE);
  }
}
