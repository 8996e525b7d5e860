package unnamed;

public final class BasicActionsLogging {

  /**
   * Logger tagged with the producer module's path. SpeakerButtonCallable logs inhibitor names
   * through it.
   */
  public static final sgt LOGGER =
      sgt.g("com/android/dialer/incall/statusbarnotification/basicactions/BasicActionsProducerModule$Private");
}
