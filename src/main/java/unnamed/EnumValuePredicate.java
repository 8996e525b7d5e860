package unnamed;

final class EnumValuePredicate implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new EnumValuePredicate();

  private EnumValuePredicate() {}

  @Override
  public boolean test(int state) {
    switch (ViewUtils.remapState(state)) {
      case 0:
        return false;
      default:
        return true;
    }
  }
}
