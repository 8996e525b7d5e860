package unnamed;

/** Uplink mute control. */
public interface UplinkMuteController {
  /** Sets the uplink mute state. */
  ListenableFuture setUplinkMuted(boolean mute);

  /**
   * Returns true if the uplink is muted.
   */
  boolean isUplinkMuted();
}
