package unnamed;

final class NetworkTypeVerifier2 implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new NetworkTypeVerifier2();

  private NetworkTypeVerifier2() {
  }

  @Override
  public final boolean isValid(int number) {
    return NetworkTypeMapper.toCode(number) != 0;
  }
}
