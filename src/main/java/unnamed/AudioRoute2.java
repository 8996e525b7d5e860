package unnamed;

/** The two ways the answer screen's chips let the user take the call: with audio or on reception. */
public enum AudioRoute2 {
  AUDIO,
  RECEPTION
}
