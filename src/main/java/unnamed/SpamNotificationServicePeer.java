package unnamed;

import android.content.Intent;
import com.android.incallui.spam.SpamNotificationService;

/**
 * What the spam notification service does with an action of a spam notification: marks the
 * notified number as spam or as not spam, and logs the action.
 */
public final class SpamNotificationServicePeer {
  static final String ACTION_MARK_NUMBER_AS_SPAM =
      "com.android.incallui.spam.ACTION_MARK_NUMBER_AS_SPAM";
  static final String ACTION_MARK_NUMBER_AS_NOT_SPAM =
      "com.android.incallui.spam.ACTION_MARK_NUMBER_AS_NOT_SPAM";
  static final String EXTRA_PHONE_NUMBER = "service_phone_number";
  static final String EXTRA_COUNTRY_ISO = "service_country_iso";

  public final SpamNotificationService service;
  private final ContactEventLogger eventLogger;
  private final CompositeSpamChecker spamChecker;
  private final Object debugLogger;

  public SpamNotificationServicePeer(
      SpamNotificationService service,
      ContactEventLogger eventLogger,
      CompositeSpamChecker spamChecker,
      Object debugLogger) {
    this.service = service;
    this.eventLogger = eventLogger;
    this.spamChecker = spamChecker;
    this.debugLogger = debugLogger;
  }

  /** Acts on the intent; returns whether it carried a known action and a number. */
  public boolean handle(Intent intent) {
    String number = intent == null ? null : intent.getStringExtra(EXTRA_PHONE_NUMBER);
    if (number == null) {
      return false;
    }
    String countryIso = intent.getStringExtra(EXTRA_COUNTRY_ISO);
    if (countryIso == null) {
      countryIso = "";
    }
    if (ACTION_MARK_NUMBER_AS_SPAM.equals(intent.getAction())) {
      eventLogger.logPrimaryEvent(DialerEventType.SPAM_NOTIFICATION_SERVICE_ACTION_MARK_NUMBER_AS_SPAM);
      spamChecker.reportSpamFromNotification(number, countryIso);
      return true;
    }
    if (ACTION_MARK_NUMBER_AS_NOT_SPAM.equals(intent.getAction())) {
      eventLogger.logPrimaryEvent(
          DialerEventType.SPAM_NOTIFICATION_SERVICE_ACTION_MARK_NUMBER_AS_NOT_SPAM);
      spamChecker.reportNotSpamCall(number, countryIso, 0, 0, SourceType.UNKNOWN_SOURCE_TYPE);
      return true;
    }
    return false;
  }
}
