package unnamed;

final class NonZeroPredicate
        implements tpa {
  static final tpa INSTANCE = new NonZeroPredicate();

  private NonZeroPredicate() {
  }

  @Override
  public final boolean a(int flag) {
    int mode = FeatureModes.fromNumber(flag);
    if (mode != 0) {
      return true;
    } else {
      return false;
    }
  }
}
