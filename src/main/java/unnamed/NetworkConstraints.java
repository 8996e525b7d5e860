/*
 * Two network requirement flags, built through NetworkConstraintsBuilder and printed by
 * Strings.describeNetworkConstraints.
 */
package unnamed;

public abstract class NetworkConstraints {

  public abstract boolean requiresUnmeteredNetwork();

  public abstract boolean requiresCharging();

  public static NetworkConstraintsBuilder builder() {
    return new NetworkConstraintsBuilder();
  }

  @Override
  public String toString() {
    boolean unmetered = requiresUnmeteredNetwork();
    return Strings.describeNetworkConstraints(unmetered, requiresCharging());
  }
}
