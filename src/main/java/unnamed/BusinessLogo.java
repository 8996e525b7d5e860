package unnamed;

import java.util.Optional;

/** A business logo and, optionally, a variant of it with a verified badge. */
public final class BusinessLogo {

  /** Business logo without verified business badge. */
  public Optional logo;

  /** Business logo containing a verified business badge. */
  public Optional logoWithVerifiedBadge;

  public BusinessLogo() {}

  public BusinessLogo(Optional logo, Optional logoWithVerifiedBadge) {
    this.logo = logo;
    this.logoWithVerifiedBadge = logoWithVerifiedBadge;
  }

  /** Returns a business logo without any logo set. */
  public static BusinessLogo empty() {
    return builder().build();
  }

  public static BusinessLogoBuilder builder() {
    return new BusinessLogoBuilder(null);
  }

  @Override
  public final boolean equals(Object arg) {
    throw new UnsupportedOperationException("Can't do equals because of bitmaps");
  }

  @Override
  public final int hashCode() {
    throw new UnsupportedOperationException("Can't support hashcode because can't support equals");
  }

  @Override
  public final String toString() {
    return "BusinessLogo{"
        + "logo="
        + logo
        + ", logoWithVerifiedBadge="
        + logoWithVerifiedBadge
        + "}";
  }
}
