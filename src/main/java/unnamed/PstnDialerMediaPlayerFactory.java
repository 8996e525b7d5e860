package unnamed;

/** What a PSTN call audio player needs: the finder of the telephony audio device. */
public final class PstnDialerMediaPlayerFactory {
  /** Gives the TelephonyDeviceFinder. */
  public final BindingProvider deviceFinderProvider;

  public PstnDialerMediaPlayerFactory(BindingProvider deviceFinderProvider) {
    this.deviceFinderProvider = deviceFinderProvider;
  }

  /** Throws if a player argument is null, naming its position. */
  public static <T> T checkNotNull(T value, int argumentIndex) {
    if (value == null) {
      throw new NullPointerException("Argument " + argumentIndex + " is null");
    }
    return value;
  }
}
