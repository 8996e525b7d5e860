package unnamed;

/** Downlink mute control. */
public interface DownlinkMuteController {
  /** Sets the downlink mute state. */
  sss setDownlinkMuted(boolean mute);

  /** Returns {@code true} if the downlink is muted. */
  boolean isDownlinkMuted();
}
