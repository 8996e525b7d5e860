/*
 * Immutable inputs to a carrier video call decision, copied once from a builder; outside the
 * package, instances come only through builder().
 */
package unnamed;

/** What a carrier video call decision is made from. */
public final class CarrierVideoCallInput {
  public final boolean vilteEnabled;
  public final boolean presenceSupported;
  public final boolean calleeReachable;

  CarrierVideoCallInput(CarrierVideoCallInputBuilder builder) {
    this.vilteEnabled = builder.vilteEnabled;
    this.presenceSupported = builder.presenceSupported;
    this.calleeReachable = builder.calleeReachable;
  }

  public static CarrierVideoCallInputBuilder builder() {
    return new CarrierVideoCallInputBuilder();
  }
}
