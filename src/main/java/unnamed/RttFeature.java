package unnamed;

/** Whether RTT transcripts are kept: they are when the platform has RTT. */
public final class RttFeature {
  private RttFeature() {}

  public static boolean isEnabled() {
    return RttCompat.isRttAvailable();
  }
}
