package unnamed;

/** Represents the audio flow of a call. */
public enum AudioDirection {
  /** Audio from the network to the user. */
  DOWNLINK,
  /** Audio in both directions. */
  DOWNLINK_AND_UPLINK,
}
