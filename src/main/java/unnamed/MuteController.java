package unnamed;

/** Mute control interface for this call. */
public interface MuteController {
  /** Downlink mute control. */
  DownlinkMuteController getDownlinkController();

  /** Uplink mute control. */
  UplinkMuteController getUplinkController();
}
