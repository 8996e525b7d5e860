/*
 * Holds a download's unmetered-network and charging flags, fixed at construction, with equality
 * and hashing by value.
 */
package unnamed;

/** The two download constraints as given; equal when both flags are equal. */
final class NetworkConstraintsImpl extends NetworkConstraints {
  private final boolean requiresUnmeteredNetwork;
  private final boolean requiresCharging;

  NetworkConstraintsImpl(boolean requiresUnmeteredNetwork, boolean requiresCharging) {
    this.requiresUnmeteredNetwork = requiresUnmeteredNetwork;
    this.requiresCharging = requiresCharging;
  }

  @Override
  public boolean requiresUnmeteredNetwork() {
    return requiresUnmeteredNetwork;
  }

  @Override
  public boolean requiresCharging() {
    return requiresCharging;
  }

  @Override
  public boolean equals(Object other) {
    // Any NetworkConstraints is compared through its accessors, not only this class, so another
    // kind with the same two flags is equal.
    if (!(other instanceof NetworkConstraints)) {
      return false;
    }
    NetworkConstraints that = (NetworkConstraints) other;
    return requiresUnmeteredNetwork == that.requiresUnmeteredNetwork()
        && requiresCharging == that.requiresCharging();
  }

  @Override
  public int hashCode() {
    // Each flag gives 1231 or 1237, as Boolean.hashCode does, and * binds before ^, so (true,
    // false) gives 1231 * 1000003 ^ 1237; equal flags always give equal hashes.
    return (requiresUnmeteredNetwork ? 1231 : 1237) * 1000003 ^ (requiresCharging ? 1231 : 1237);
  }
}
