package unnamed;

final class ValidStateChecker2 implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new ValidStateChecker2();

  private ValidStateChecker2() {}

  @Override
  public final boolean isValidState(int state) {
    return state == 0 || state == 1 || state == 2;
  }
}
