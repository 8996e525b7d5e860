package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The packages allowed to call a gateway entry point; c() tells whether a package is one of them. */
public final class PackageAllowlist {
  private final Set<String> allowedPackages;

  public PackageAllowlist(Set<String> allowedPackages) {
    this.allowedPackages = Collections.unmodifiableSet(new HashSet<>(allowedPackages));
  }

  /** Whether the package may call; a null package may not. */
  public boolean c(String packageName) {
    return packageName != null && allowedPackages.contains(packageName);
  }
}
