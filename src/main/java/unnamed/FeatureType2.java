package unnamed;

/** What a call screen survey asks the user to rate. */
public enum FeatureType2 {
  TRANSCRIPTION_QUALITY,
  TRANSCRIPTION_LATENCY,
  OVERALL
}
