package unnamed;

final class BooleanValidator implements tpa {
  static final tpa INSTANCE = new BooleanValidator();

  private BooleanValidator() {
  }

  @Override
  public final boolean a(int input) {
    return input == 0 || input == 1;
  }
}
