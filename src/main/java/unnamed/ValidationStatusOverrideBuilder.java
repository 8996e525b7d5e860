/*
 * Mutable holder for the fields of a ValidationStatusOverride. isValidated is a boxed Boolean, so
 * it can stay null until it is set.
 */
package unnamed;

import java.util.Optional;

public final class ValidationStatusOverrideBuilder {

  public Boolean isValidated;
  public Optional validationPrefix;
  public Optional validationIconResId;
  public Optional validationIconTintColor;

  /**
   * The no-arg constructor leaves every field null.
   */
  public ValidationStatusOverrideBuilder() {}

  /** Starts with all optional values empty; {@code isValidated} stays unset. */
  public ValidationStatusOverrideBuilder(byte[] unused) {
    validationPrefix = Optional.empty();
    validationIconResId = Optional.empty();
    validationIconTintColor = Optional.empty();
  }
}
