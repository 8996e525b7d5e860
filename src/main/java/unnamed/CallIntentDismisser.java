package unnamed;

/**
 * The notification action that declines a request to upgrade the call to video: the call stays a
 * voice call and the screen is not opened.
 */
public final class CallIntentDismisser implements StatusBarAction {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/CallIntentDismisser");
  private final CallIntentFactory factory;

  public CallIntentDismisser(CallIntentFactory factory) {
    this.factory = factory;
  }

  @Override
  public void execute() {
    LogBuilder log = LOGGER.atInfo();
    log.withInjectedLogSite("com/android/incallui/CallIntentDismisser", "onAction", 0, "CallIntentDismisser.java");
    log.log("video upgrade declined for account %s", factory.accountId);
  }
}
