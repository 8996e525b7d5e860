package unnamed;

/**
 * Records what the user did with a promotion (shown, dismissed, an action taken); the action codes
 * are the promo library's. This build keeps the record in the app log only.
 */
public class LoggerBridge {

  private static final Logger5 LOGGER = Logger5.forClassName("com/google/android/libraries/internal/growth/growthkit/internal/logging/LoggerBridge");

  public void logAction(PromoContext promoContext, int action) {
    LogBuilder log = LOGGER.atInfo();
    log.withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/logging/LoggerBridge", "logAction", 0, "LoggerBridge.java");
    log.log("promo %s: user action %d", promoContext.accountName, action);
  }
}
