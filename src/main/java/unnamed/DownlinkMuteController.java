package unnamed;

/** Downlink mute control. */
public interface DownlinkMuteController {
  /** Sets the downlink mute state. */
  ListenableFuture setDownlinkMuted(boolean mute);

  /** Returns {@code true} if the downlink is muted. */
  boolean isDownlinkMuted();
}
