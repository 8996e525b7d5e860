package unnamed;

final class LookupValidator implements tpa {
  static final tpa INSTANCE = new LookupValidator();

  private LookupValidator() {
  }

  @Override
  public final boolean a(int input) {
    return Weekday.forNumber(input) != null;
  }
}
