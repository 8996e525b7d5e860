package unnamed;

final class StatusVerifier implements EnumValidator {
  static final EnumValidator INSTANCE = new StatusVerifier();

  private StatusVerifier() {
  }

  @Override
  public final boolean isValid(int number) {
    if (number == 0 || number == 1 || number == 2 || number == 3) {
      return true;
    }
    return false;
  }
}
