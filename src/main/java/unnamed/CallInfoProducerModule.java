package unnamed;

/** Holds the logger of the call info producers. */
public final class CallInfoProducerModule {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/incall/callinfo/CallInfoProducerModule");

  private CallInfoProducerModule() {}
}
