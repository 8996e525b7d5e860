package unnamed;

/** Why an {@link AudioTee} stopped. Callers map results by ordinal: keep the order. */
public enum AudioTeeStopResult {
  /** Stopped on request, for example because its reader was done. */
  STOPPED,
  /** The audio source went away. */
  AUDIO_SOURCE_LOST,
  /** The audio format changed, so the buffered audio cannot go on. */
  AUDIO_FORMAT_CHANGED
}
