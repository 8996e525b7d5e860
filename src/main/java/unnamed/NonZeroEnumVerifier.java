package unnamed;

final class NonZeroEnumVerifier implements tpa {
  static final tpa INSTANCE = new NonZeroEnumVerifier();

  private NonZeroEnumVerifier() {}

  @Override
  public final boolean a(int i) {
    return CallScreenComponents.remapPageIndex(i) != 0;
  }
}
