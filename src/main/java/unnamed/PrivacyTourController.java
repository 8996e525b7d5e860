/*
 * Supplies the help feature name and logs privacy tour events. getFeatureName records a tour
 * provided event on every call, and logTourLaunched records the launch.
 */
package unnamed;

public final class PrivacyTourController {
  private final ContactEventLogger logger;

  public PrivacyTourController(ContactEventLogger contactLoggerHelper) {
    this.logger = contactLoggerHelper;
  }

  public final String getFeatureName() {
    logger.logSecondaryEvent(CallEventType.SPEAK_EASY_PRIVACY_TOUR_PROVIDED);
    return "call_screen_privacy";
  }

  public final void logTourLaunched() {
    logger.logSecondaryEvent(CallEventType.SPEAK_EASY_PRIVACY_TOUR_LAUNCHED);
  }
}
