package unnamed;

/** What the expanded actions of a conversation history row are bound for. */
public final class ExpandedActionsConfig {
  /** The row's call. */
  public final RealtimeRow callDetails;
  /** The RTT configuration of the call log. */
  public final RttConfiguration capabilityState;
  /** Which calls the row offers (voice, video) and whether they go over wifi. */
  public final WifiCallingIconsConfig callOptions;

  ExpandedActionsConfig(
      RealtimeRow callDetails, RttConfiguration capabilityState, WifiCallingIconsConfig callOptions) {
    this.callDetails = callDetails;
    this.capabilityState = capabilityState;
    this.callOptions = callOptions;
  }

  public static ExpandedActionsConfigBuilder builder() {
    return new ExpandedActionsConfigBuilder();
  }
}
