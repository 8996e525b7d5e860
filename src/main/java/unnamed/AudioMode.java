package unnamed;

/** How a call's audio is carried, which decides the audio controller used for it. */
public enum AudioMode {
  /** A circuit-switched call. */
  PSTN,
  /** A carrier voice-over-IP call. */
  VOIP,
  /** A call in progress without carrier VoIP support: 8 kHz audio. */
  STUB_8K,
  /** A call in progress with carrier VoIP support: 16 kHz audio. */
  STUB_16K
}
