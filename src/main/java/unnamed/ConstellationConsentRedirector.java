/*
 * Runs the on-demand consent round trip. parseIntent accepts only the consent-screen action and
 * returns the consent activity intent from ConstellationConsentIntentProvider. parseActivityResult
 * turns that activity's result into a ConsentResult, logs it through ConsentLogger and returns a
 * snackbar configuration. A granted consent stores ConsentStatus.CONSENTED and then runs
 * ConsentGrantHandler, while every other result runs the chain from getRedirectFuture. These
 * background futures run on the shared executor and are never returned, so their failures reach
 * only the log while the snackbar comes back at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.dialer.settings.DialerSettingsActivityCompat;

import java.util.Optional;

/**
 * Redirects users to the constellation consent screen so they can go through on-demand consent.
 */
public final class ConstellationConsentRedirector implements ActivityResultHandler {

  private static final Logger5 logger =
          Logger5.forClassName(
                  "com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentScreenMainActivityIntentRedirector");
  /**
   * Public, unlike the other dependencies; getRedirectFuture reads its consent flow.
   */
  public final VerifiedCallSettingsImpl consentCache;
  private final Context context;
  private final ConstellationConsentIntentProvider consentChecker;
  private final ConsentLogger consentLogger;
  private final VerifiedCallStrings activityResultHelper;
  private final CachedVerifiedNumberProvider consentRequester;
  private final ListeningExecutorService executor;

  public ConstellationConsentRedirector(
          Context context,
          ConstellationConsentIntentProvider consentChecker,
          ConsentLogger consentLogger,
          VerifiedCallStrings activityResultHelper,
          VerifiedCallSettingsImpl consentCache,
          CachedVerifiedNumberProvider consentRequester,
          ListeningExecutorService executor) {
    this.context = context;
    this.consentChecker = consentChecker;
    this.consentLogger = consentLogger;
    this.activityResultHelper = activityResultHelper;
    this.consentCache = consentCache;
    this.consentRequester = consentRequester;
    this.executor = executor;
  }
  
  /**
   * Each call starts a new chain. The future from consentCache.getConsentFlow() feeds
   * ConsentRevokeHandler, and transformAsync flattens that handler's own future in on the
   * executor. Both non-consent branches of parseActivityResult only attach failure logging to the
   * result.
   */
  private final ListenableFuture getRedirectFuture() {
    return ChainedFuture.from(consentCache.getConsentFlow())
            .transformAsync(new ConsentRevokeHandler(this), executor);
  }

  private static final String INTENT_ACTION_START_CONSTELLATION_CONSENT_SCREEN =
          "com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_CONSENT_SCREEN";

  /**
   * Extra read from the result intent and handed to ConsentLogger.getConsentStatus; a missing
   * extra reads as 0.
   */
  private static final String CONSENT_RESULT_KEY = "consent_status_key";

  @Override
  public final Optional parseIntent(Intent intent) {
    // /!\ intent.getAction() may return null, do not inverse the following checks
    if (!INTENT_ACTION_START_CONSTELLATION_CONSENT_SCREEN.equals(intent.getAction())) {
      return Optional.empty();
    }

    LogBuilder logBuilder = logger.atInfo();
    logBuilder.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentScreenMainActivityIntentRedirector", "redirect", 71, "ConstellationConsentScreenMainActivityIntentRedirector.java");
    logBuilder.log("Redirecting to constellation consent screen.");

    // The provider's Optional is returned as it is, so the caller gets the consent intent when one
    // is present and an empty Optional otherwise.
    Optional<Intent> constellationIntent = consentChecker.getConsentIntent();
    if (!constellationIntent.isPresent()) {
      // An unavailable consent screen is logged as ON_DEMAND_CONSENT_NOT_AVAILABLE with wasPending
      // false before the warning. A mismatched action logs nothing, so only this event tells the
      // two empty results apart.
      consentLogger.logConsentStatus(5, ConsentResult.ON_DEMAND_CONSENT_NOT_AVAILABLE, false);

      LogBuilder logBuilder2 = logger.atWarning();
      logBuilder2.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentScreenMainActivityIntentRedirector", "redirect", 83, "ConstellationConsentScreenMainActivityIntentRedirector.java");
      logBuilder2.log("Constellation consent screen is not available.");
    }
    return constellationIntent;
  }

  @Override
  public final Optional parseActivityResult(int i, Intent intent) {
    LogBuilder logBuilder = logger.atInfo();
    logBuilder.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentScreenMainActivityIntentRedirector", "handleActivityResult", 91, "ConstellationConsentScreenMainActivityIntentRedirector.java");
    logBuilder.log("Handling result from constellation consent screen.");

    // A null result intent is read as extra 0. For example, result -1 without data maps to
    // CONSTELLATION_NOT_CONSENTED and takes the last branch.
    ConsentResult result =
            ConsentLogger.getConsentStatus(i, intent == null ? 0 : intent.getIntExtra(CONSENT_RESULT_KEY, 0));
    if (result == ConsentResult.CONSTELLATION_CONSENTED) {
      LogBuilder logBuilder2 = logger.atInfo();
      logBuilder2.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentScreenMainActivityIntentRedirector", "handleActivityResult", 102, "ConstellationConsentScreenMainActivityIntentRedirector.java");
      logBuilder2.log("User granted constellation consent, enabling verified call.");
      // This is the only branch that logs wasPending true.
      consentLogger.logConsentStatus(5, result, true);
      // CONSENTED is written first, and transformAsync chains ConsentGrantHandler after that write
      // on the executor. Neither step is waited for, and a failure in either is only logged.
      FutureErrors.logOnFailure(
              FutureTransforms.transformAsync(consentRequester.setConsentStatus(ConsentStatus.CONSENTED), new ConsentGrantHandler(this), executor),
              "Failed to enable verified call after user granted constellation consent.");

      // Confirmation snackbar: the subtitle is the message, the negative label is the action text,
      // and NoOpClickListener is the action's listener.
      SnackbarConfigBuilder snackbarConfigBuilder = SnackbarConfig.builder();
      snackbarConfigBuilder.setMessage(activityResultHelper.getSubtitle());
      snackbarConfigBuilder.resetDuration();
      ActionBuilder actionBuilder = Action.builder();
      actionBuilder.setText(activityResultHelper.getNegativeLabel());
      actionBuilder.setListener(NoOpClickListener.INSTANCE);
      snackbarConfigBuilder.setAction(actionBuilder.build());
      return Optional.of(snackbarConfigBuilder.build());
    } else if (result == ConsentResult.NO_NETWORK) {
      LogBuilder logBuilder3 = logger.atInfo();
      logBuilder3.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentScreenMainActivityIntentRedirector", "handleActivityResult", 130, "ConstellationConsentScreenMainActivityIntentRedirector.java");
      logBuilder3.log("Tried to invoke constellation on-demand consent activity without internet connection.");
      consentLogger.logConsentStatus(5, result, false);
      FutureErrors.logOnFailure(getRedirectFuture(), "Failed to reset verified calls setting.");

      SnackbarConfigBuilder snackbarConfigBuilder2 = SnackbarConfig.builder();
      // The local-error string is read straight from activityResultHelper's context instead of
      // through one of its getters.
      snackbarConfigBuilder2.setMessage(activityResultHelper.context.getString(R.string.constellation_consent_local_error));
      snackbarConfigBuilder2.resetDuration();
      ActionBuilder actionBuilder2 = Action.builder();
      actionBuilder2.setText(activityResultHelper.getDescription());
      // OpenConsentClickListener receives this redirector, unlike the no-op listener in the
      // consent branch.
      actionBuilder2.setListener(new OpenConsentClickListener(this));
      snackbarConfigBuilder2.setAction(actionBuilder2.build());
      return Optional.of(snackbarConfigBuilder2.build());
    } else {
      // Catches every other result getConsentStatus can return: CONSTELLATION_NOT_CONSENTED,
      // CANCELED, ON_DEMAND_CONSENT_NOT_ENABLED, ALREADY_CONSENTED, NO_DEFAULT_ACCOUNT,
      // RESULT_EMPTY and RESULT_UNKNOWN.
      LogBuilder logBuilder4 = logger.atInfo();
      logBuilder4.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/ConstellationConsentScreenMainActivityIntentRedirector", "handleActivityResult", 157, "ConstellationConsentScreenMainActivityIntentRedirector.java");
      // The result's name goes into this log line, which is the only place besides the
      // ConsentLogger event where the exact failure shows.
      logBuilder4.log("User didn't accept constellation consent or on demand constellation consent activity failed, result: %s", result.toString());
      consentLogger.logConsentStatus(5, result, false);
      FutureErrors.logOnFailure(getRedirectFuture(), "Failed to reset verified calls setting.");

      SnackbarConfigBuilder snackbarConfigBuilder3 = SnackbarConfig.builder();
      snackbarConfigBuilder3.setMessage(activityResultHelper.getPositiveLabel());
      snackbarConfigBuilder3.resetDuration();
      ActionBuilder actionBuilder3 = Action.builder();
      actionBuilder3.setText(activityResultHelper.getDescription());
      // Uses the same action text as the no-network snackbar, but with
      // OpenConsentSecondaryClickListener and the positive label as the message.
      actionBuilder3.setListener(new OpenConsentSecondaryClickListener(this));
      snackbarConfigBuilder3.setAction(actionBuilder3.build());
      return Optional.of(snackbarConfigBuilder3.build());
    }
  }

  /**
   * Explicit intent to DialerSettingsActivityCompat with a settings action and no extras.
   */
  public final Intent createSettingsIntent() {
    return new Intent(context, DialerSettingsActivityCompat.class)
            .setAction("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING");
  }
}
