package unnamed;

final class ValidStateChecker implements tpa {
  static final tpa INSTANCE = new ValidStateChecker();

  private ValidStateChecker() {}

  @Override
  public boolean a(int state) {
    return CallHandlerComponentsModule2.forNumber(state) != 0;
  }
}
