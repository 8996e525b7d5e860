/*
 * Builds a NetworkConstraintsImpl from two flags that have no defaults; each is boxed so build can
 * report any left unset.
 */
package unnamed;

public final class NetworkConstraintsBuilder {
  private Boolean requiresUnmeteredNetwork;
  private Boolean requiresCharging;

  public final void setRequiresUnmeteredNetwork(boolean up) {
    this.requiresUnmeteredNetwork = Boolean.valueOf(up);
  }

  public final void setRequiresCharging(boolean up) {
    this.requiresCharging = Boolean.valueOf(up);
  }

  public final NetworkConstraints build() {
    // Missing names are appended in field order, so with only charging unset the message reads
    // Missing required properties: requiresCharging.
    String missing = "";
    if (this.requiresUnmeteredNetwork == null) {
      missing = String.valueOf(missing).concat(" requiresUnmeteredNetwork");
    }
    if (this.requiresCharging == null) {
      missing = String.valueOf(missing).concat(" requiresCharging");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          String.valueOf(missing).length() != 0 ? "Missing required properties:".concat(missing)
              : new String("Missing required properties:")
      );
    } else {
      return new NetworkConstraintsImpl(this.requiresUnmeteredNetwork.booleanValue(), this.requiresCharging.booleanValue());
    }
  }
}
