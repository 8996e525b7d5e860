package unnamed;

final class NonZeroPredicate2 implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new NonZeroPredicate2();

  private NonZeroPredicate2() {}

  @Override
  public boolean test(int state) {
    switch (ComponentLocator.resolveFlag(state)) {
      case 0:
        return false;
      default:
        return true;
    }
  }
}
