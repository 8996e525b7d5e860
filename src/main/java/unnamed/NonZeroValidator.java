package unnamed;

public final class NonZeroValidator implements tpa {
  public static final tpa INSTANCE = new NonZeroValidator();

  private NonZeroValidator() {
  }

  @Override
  public final boolean a(int input) {
    return SpamUtil.flagsOf(input) != 0;
  }
}
