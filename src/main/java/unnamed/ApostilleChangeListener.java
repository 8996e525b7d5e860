/*
 * Handles a finished Apostille change for CallerIdSettingsFragmentCompat. When the returned state
 * requires consent, it launches the consent intent and stops there, or it logs that the intent is
 * unavailable and continues. It then refreshes verifiedCallingPreference and logs a consent status
 * message built from the enabled flag.
 */
package unnamed;

import android.content.Intent;

import java.util.Optional;

final class ApostilleChangeListener implements SuccessCallback {

  private final CallerIdSettingsFragmentCompat fragment;
  /**
   * Must hold an ActionRegistry whenever the state requires consent, because get() is called on it
   * without a check.
   */
  private final Optional constellationIntentOptional;
  private final boolean enabled;

  public ApostilleChangeListener(
      CallerIdSettingsFragmentCompat fragment,
      Optional constellationIntentOptional,
      boolean enabled) {
    this.fragment = fragment;
    this.constellationIntentOptional = constellationIntentOptional;
    this.enabled = enabled;
  }

  @Override
  public final void onSuccess(Object o) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    Optional constellationIntentOptional = this.constellationIntentOptional;
    boolean enabled = this.enabled;
    ApostilleState status = (ApostilleState) o;
    if (status.consentRequired) {
      Optional optional = ((ActionRegistry) constellationIntentOptional.get()).getConsentPromoStatus();
      if (optional.isPresent()) {
        ((LogBuilder)
            CallerIdSettingsFragmentCompat.LOG
                .atInfo()
                .X(
                    "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                    "lambda$handleApostilleChange$15",
                    551,
                    "CallerIdSettingsFragmentCompat.java"))
            .q("Starting constellation consent screen.");
        // The early return skips the preference refresh and the consent event below; the launch
        // uses request code 1.
        fragment.startActivityForResult((Intent) optional.get(), 1);
        return;
      } else {
        ((LogBuilder)
            CallerIdSettingsFragmentCompat.LOG
                .atWarning()
                .X(
                    "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                    "lambda$handleApostilleChange$15",
                    561,
                    "CallerIdSettingsFragmentCompat.java"))
            .q("Constellation consent screen is not available.");
        // Without an intent, the missing consent screen is recorded as a failed status, and the
        // preference is still refreshed below.
        fragment.consentLogger.logConsentStatus(6, ConsentResult.ON_DEMAND_CONSENT_NOT_AVAILABLE, false);
      }
    }
    fragment.verifiedCallingPreference.A(true);
    fragment.verifiedCallingPreference.k(enabled);
    fragment.verifiedCallingPreference.setSummary(status.summary);
    // The builder starts from ConsentStatusMessage's default instance, and the block after it runs
    // before each field write.
    MessageBuilder messageBuilder = ConsentStatusMessage.DEFAULT_INSTANCE.n();
    if (messageBuilder.c) {
      messageBuilder.l();
      messageBuilder.c = false;
    }
    ((ConsentStatusMessage) messageBuilder.b).status = ConsentResultOffsets.offsetIndex(4);
    boolean disabled = !enabled;
    if (messageBuilder.c) {
      messageBuilder.l();
      messageBuilder.c = false;
    }
    ConsentStatusMessage consentStatus = (ConsentStatusMessage) messageBuilder.b;
    // confirmed is the inverse of enabled and pending equals it, so enabled true yields confirmed
    // false and pending true.
    consentStatus.confirmed = disabled;
    consentStatus.pending = enabled;
    fragment.consentLogger.logEvent(messageBuilder);
  }
}
