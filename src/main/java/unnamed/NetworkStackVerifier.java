package unnamed;

final class NetworkStackVerifier implements CallFlagPredicateInterface {
  static final CallFlagPredicateInterface INSTANCE = new NetworkStackVerifier();

  private NetworkStackVerifier() {
  }

  @Override
  public final boolean isValid(int number) {
    return NetworkStackType.forNumber(number) != null;
  }
}
