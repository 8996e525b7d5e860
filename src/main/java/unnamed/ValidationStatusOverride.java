/*
 * Value object for validation display overrides: a validated flag plus an optional prefix, an
 * optional icon resource id and an optional icon tint, compared by value.
 */
package unnamed;

import java.util.Optional;

public final class ValidationStatusOverride {

  public boolean isValidated;
  public Optional validationPrefix;
  public Optional validationIconResId;
  public Optional validationIconTintColor;

  /**
   * The no-arg constructor leaves the Optional fields null. Set them before calling equals,
   * hashCode or comparing against another instance, since those call methods on the fields.
   */
  public ValidationStatusOverride() {}

  public ValidationStatusOverride(
      boolean isValidated,
      Optional validationPrefix,
      Optional validationIconResId,
      Optional validationIconTintColor) {
    this.isValidated = isValidated;
    this.validationPrefix = validationPrefix;
    this.validationIconResId = validationIconResId;
    this.validationIconTintColor = validationIconTintColor;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidationStatusOverride) {
      ValidationStatusOverride that = (ValidationStatusOverride) o;
      // Two instances are equal when the flag and all three Optionals are equal. An object of any
      // other type, or null, gives false.
      if (isValidated == that.isValidated
          && validationPrefix.equals(that.validationPrefix)
          && validationIconResId.equals(that.validationIconResId)
          && validationIconTintColor.equals(that.validationIconTintColor)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in a fixed order. It starts at 1000003, XORs each field's hash (1231 for
    // true and 1237 for false), and multiplies by 1000003 between fields, so equal objects give
    // equal hashes.
    int h = 1000003;
    h ^= isValidated ? 1231 : 1237;
    h *= 1000003;
    h ^= validationPrefix.hashCode();
    h *= 1000003;
    h ^= validationIconResId.hashCode();
    h *= 1000003;
    h ^= validationIconTintColor.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "ValidationStatusOverride{isValidated="
        + isValidated
        + ", validationPrefix="
        + validationPrefix
        + ", validationIconResId="
        + validationIconResId
        + ", validationIconTintColor="
        + validationIconTintColor
        + "}";
  }
}
