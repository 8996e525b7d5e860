package unnamed;

/** The flip-to-silence feature's setup; its logger is shared by the availability checks. */
public final class FlipToSilenceModule {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/fliptosilence/impl/FlipToSilenceModule");

  private FlipToSilenceModule() {}
}
