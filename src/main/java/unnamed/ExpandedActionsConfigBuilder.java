/*
 * Collects the three parts of an expanded row's actions config through chained setters, each
 * returning this builder, and checks in build() that the call details were given; the other two
 * parts may stay null.
 */
package unnamed;

/** Builds an {@link ExpandedActionsConfig}; the call details are required. */
public final class ExpandedActionsConfigBuilder {
  private RealtimeRow callDetails;
  private RttConfiguration capabilityState;
  private WifiCallingIconsConfig callOptions;

  public ExpandedActionsConfigBuilder setCallDetails(RealtimeRow callDetails) {
    // A null here throws at once, so build() only ever sees callDetails unset, never set to null.
    if (callDetails == null) {
      throw new NullPointerException("Null callDetails");
    }
    this.callDetails = callDetails;
    return this;
  }

  public ExpandedActionsConfigBuilder setCapabilityState(RttConfiguration capabilityState) {
    this.capabilityState = capabilityState;
    return this;
  }

  public ExpandedActionsConfigBuilder setCallOptions(WifiCallingIconsConfig callOptions) {
    this.callOptions = callOptions;
    return this;
  }

  /**
   * Each call makes a new config from the current fields, so the builder can be changed and built
   * again.
   */
  public ExpandedActionsConfig build() {
    if (callDetails == null) {
      throw new IllegalStateException("Missing required properties: callDetails");
    }
    return new ExpandedActionsConfig(callDetails, capabilityState, callOptions);
  }
}
