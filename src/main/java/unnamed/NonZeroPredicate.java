/*
 * Accepts an int only when FeatureModes.fromNumber maps it to a non-zero value; FeatureState
 * passes this singleton to its message info.
 */
package unnamed;

final class NonZeroPredicate
        implements EnumValidator {
  static final EnumValidator INSTANCE = new NonZeroPredicate();

  private NonZeroPredicate() {
  }

  @Override
  public final boolean isValid(int flag) {
    int mode = FeatureModes.fromNumber(flag);
    if (mode != 0) {
      return true;
    } else {
      return false;
    }
  }
}
