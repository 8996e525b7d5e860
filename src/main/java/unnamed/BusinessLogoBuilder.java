/*
 * Collects the two optional logo fields and builds a BusinessLogo from them.
 */
package unnamed;

import java.util.Optional;

/** Builder for {@link BusinessLogo}. */
public final class BusinessLogoBuilder {
  public Optional logo;
  public Optional logoWithVerifiedBadge;

  public BusinessLogoBuilder() {}

  /**
   * This constructor starts both fields as empty Optionals, while the no-argument one leaves them
   * null.
   */
  public BusinessLogoBuilder(byte[] unused) {
    logo = Optional.empty();
    logoWithVerifiedBadge = Optional.empty();
  }

  public final BusinessLogo build() {
    return new BusinessLogo(logo, logoWithVerifiedBadge);
  }
}
