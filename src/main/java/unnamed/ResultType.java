package unnamed;

/** The kinds of recognizer results that a result gate holds back and delivers. */
public enum ResultType {
  PARTIAL,
  FINAL,
  AUDIO_LEVEL
}
