package unnamed;

final class FeatureTypeVerifier implements tpa {
  static final tpa INSTANCE = new FeatureTypeVerifier();

  private FeatureTypeVerifier() {
  }

  @Override
  public final boolean a(int value) {
    return FeatureType.forNumber(value) != null;
  }
}
