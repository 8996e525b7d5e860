package unnamed;

final class NetworkErrorVerifier implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new NetworkErrorVerifier();

  private NetworkErrorVerifier() {
  }

  @Override
  public final boolean isValid(int number) {
    return NetworkErrorMapper.toCode(number) != 0;
  }
}
