package unnamed;

/** Holds the logger shared by the call screen producers. */
public final class CallScreenProducerModule {
  /**
   * Used for logging by NotificationInhibitorCallable and SpeakerButtonInhibitorCallable.
   */
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/callscreen/impl/tidepods/service/CallScreenProducerModule");
}
