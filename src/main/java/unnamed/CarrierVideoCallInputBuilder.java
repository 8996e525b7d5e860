package unnamed;

/** Builds a {@link CarrierVideoCallInput}; unset values are false. */
public final class CarrierVideoCallInputBuilder {
  boolean vilteEnabled;
  boolean presenceSupported;
  boolean calleeReachable;

  CarrierVideoCallInputBuilder() {}

  /** Whether the carrier offers video calls (ViLTE). */
  public CarrierVideoCallInputBuilder setVilteEnabled(boolean vilteEnabled) {
    this.vilteEnabled = vilteEnabled;
    return this;
  }

  /** Whether the carrier's video presence can be relied on. */
  public CarrierVideoCallInputBuilder setPresenceSupported(boolean presenceSupported) {
    this.presenceSupported = presenceSupported;
    return this;
  }

  public CarrierVideoCallInputBuilder setCalleeReachable(boolean calleeReachable) {
    this.calleeReachable = calleeReachable;
    return this;
  }

  public CarrierVideoCallInput build() {
    return new CarrierVideoCallInput(this);
  }
}
