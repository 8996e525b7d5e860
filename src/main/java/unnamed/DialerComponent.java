package unnamed;

import android.content.Context;

/** Dialer-wide services, looked up from a context's application component. */
public interface DialerComponent {

  static DialerComponent get(Context context) {
    return ComponentLocator.get(context, DialerComponent.class);
  }

  /** The 1-based constant of a stored enum number; 0 for an unknown (negative) number. */
  static int getValue(int value) {
    return value >= 0 ? value + 1 : 0;
  }

  DirectBootChecker userLockState();

  Flag callLogSpamGate();

  ContactEventLogger logger();

  Clock clock();

  CountryDetector countryDetector();

  DisplayPreferences displayPreferences();

  ContactsRepository phoneNumberFormatter();

  ContactPhotoLoader photoLoader();

  /** The log context that redacts personal data in logs. */
  LogUtil logSanitizer();

  ContactEventLogger getEventLogger();

  CacheHelper getSearchHelper();

  PreferencesWithOptional getExperiments();
}
