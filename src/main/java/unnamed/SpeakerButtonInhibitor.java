package unnamed;

/** Marker indicating that the notification speaker button should be inhibited. */
public final class SpeakerButtonInhibitor {
  /**
   * Single shared instance. The private constructor prevents any others.
   */
  static final SpeakerButtonInhibitor INSTANCE = new SpeakerButtonInhibitor();

  private SpeakerButtonInhibitor() {}
}
