package unnamed;

public final class NonZeroIntPredicate implements CallFlagPredicateInterface {
  public static final CallFlagPredicateInterface INSTANCE = new NonZeroIntPredicate();

  private NonZeroIntPredicate() {
  }

  @Override
  public final boolean test(int i) {
    // Accepts i only when DialerComponent.getValue(i) is non-zero.
    return DialerComponent.getValue(i) != 0;
  }
}
