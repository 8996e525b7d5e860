/*
 * Entry point for verified-call features: it turns phone numbers or stored ids into
 * CallVerificationInfo futures, reports and requests consent, and reacts to promo intents. Its
 * transforms run on the injected executor and hand off to small function objects
 * (VerifiedCallLoader, VerifiedCallNumbersLoader, VerifiedCallByNumberLoader,
 * ConsentStatusToggler, PromoEventLogger). Those objects take this instance and read its public
 * fields, so those fields are state shared with the helpers. A number lookup goes from business
 * lookup to number lookup plus logo load, then through the lift-rate experiment check. Consent
 * goes through the cached provider, then the apostille controller.
 */
package unnamed;

import android.content.Intent;

import java.util.Optional;

/** Implementation of the Verified Call features. */
public final class CallVerifierImpl implements ActionRegistry {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierImpl");
  public final ListeningExecutorService executor;
  private final BusinessInfoLookup2 businessInfoLookup;
  public final VerifiedCallManager verifiedCallManager;
  private final VerifiedCallStrings strings;
  public final ApostilleController apostilleController;
  public final VerifiedLogoLoader logoLoader;
  private final VerificationTable verificationStore;
  private final VerifiedCallDataManager dataManager;
  public final LoggerHolder logger;
  private final CachedVerifiedNumberProvider cachedProvider;
  private final ConstellationConsentIntentProvider intentProvider;
  private final BindingProvider enabledProvider;
  private final ConsentLogger eventLogger;
  public final VCallLiftRateMetricsExperiment liftRateExperiment;

  public CallVerifierImpl(
      ListeningExecutorService executor,
      BusinessInfoLookup2 businessInfoLookup,
      VerifiedCallManager verifiedCallManager,
      VerifiedCallStrings strings,
      VerifiedCallSettingsImpl apostilleController,
      VerifiedLogoLoader logoLoader,
      VerificationTable verificationStore,
      VerifiedCallDataManager dataManager,
      LoggerHolder logger,
      CachedVerifiedNumberProvider cachedProvider,
      ConstellationConsentIntentProvider intentProvider,
      BindingProvider enabledProvider,
      ConsentLogger eventLogger,
      VCallLiftRateMetricsExperiment liftRateExperiment) {
    this.executor = executor;
    this.businessInfoLookup = businessInfoLookup;
    this.verifiedCallManager = verifiedCallManager;
    this.strings = strings;
    this.apostilleController = apostilleController;
    this.logoLoader = logoLoader;
    this.verificationStore = verificationStore;
    this.dataManager = dataManager;
    this.logger = logger;
    this.cachedProvider = cachedProvider;
    this.intentProvider = intentProvider;
    this.enabledProvider = enabledProvider;
    this.eventLogger = eventLogger;
    this.liftRateExperiment = liftRateExperiment;
  }

  /**
   * Reads the cached consent status and the cached phone-verification flag and runs
   * PromoEventLogger once both have succeeded. A failure in either is only logged under the given
   * message, so callers never see it.
   */
  private final void logPromoEvent(int step) {
    ListenableFuture consentStatus = cachedProvider.getCachedConsentStatus();
    ListenableFuture constellationInfo = cachedProvider.getCachedConstellationInfo();

    FutureErrors.logOnFailure(
        FutureTransforms.whenAllSucceed(consentStatus, constellationInfo)
            .call(
                new PromoEventLogger(
                    this, consentStatus, constellationInfo, step),
                executor),
        "Unable to log GrowthKit promo event.");
  }

  @Override
  public final ListenableFuture getVerifiedCall(String phoneNumber) {
    // VerifiedCallLoader takes the business lookup result and, unless it is the default instance,
    // loads number details and the logo in parallel before building the info.
    ListenableFuture businessInfo = businessInfoLookup.lookupBusinessInfo(phoneNumber);
    return FutureTransforms.transformAsync(businessInfo, new VerifiedCallLoader(this), executor);
  }

  @Override
  public final ListenableFuture isBusinessPresent(String phoneNumber) {
    // Completes with true when the manager's lookup yields a present Optional and false when the
    // Optional is empty.
    return FutureTransforms.transform(
        verifiedCallManager.lookupNumber(phoneNumber), result -> ((Optional) result).isPresent(), executor);
  }

  @Override
  public final boolean isNumberInBlocklist(String phoneNumber) {
    VerifiedCallManager verifiedCallManager = this.verifiedCallManager;
    // A null number returns false before the set is consulted.
    if (phoneNumber == null) {
      return false;
    }
    return verifiedCallManager.lookedUpNumbers.contains(phoneNumber);
  }

  @Override
  public final ApostilleController getApostilleController() {
    return apostilleController;
  }

  @Override
  public final CallLogMutationSink getCallLogMutationSink() {
    return dataManager;
  }

  @Override
  public final void handleVerifiedCallPromotion(ActionContext promo) {
    // Only the intent stored under ACTION_POSITIVE is examined. A promo without one is logged and
    // ignored, and an intent whose action is neither of the two below does nothing.
    Intent action = (Intent) promo.actions.get(PromoActionType.ACTION_POSITIVE);
    if (action == null) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierImpl", "handleVerifiedCallPromotion", 196, "CallVerifierImpl.java");
      logBuilder.log("Promo is not for Verified Call.");
      return;
    }

    String intentAction = action.getAction();

    if ("com.android.dialer.businessvoice.verifiedcall.ACTION_GO_TO_SETTINGS"
        .equals(intentAction)) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierImpl", "handleVerifiedCallPromotion", 203, "CallVerifierImpl.java");
      logBuilder.log("Showing Verified Call user consent promo.");
      // Records a consent event as pending and not confirmed. Each field write is preceded by the
      // isBuilt check with copyOnWrite, and new writes should keep that order.
      MessageBuilder eventBuilder = ConsentStatusMessage.DEFAULT_INSTANCE.newBuilder();
      if (eventBuilder.isBuilt) {
        eventBuilder.copyOnWrite();
        eventBuilder.isBuilt = false;
      }
      ((ConsentStatusMessage) eventBuilder.instance).status = ConsentResultOffsets.offsetIndex(3);
      if (eventBuilder.isBuilt) {
        eventBuilder.copyOnWrite();
        eventBuilder.isBuilt = false;
      }
      ConsentStatusMessage eventMessage = (ConsentStatusMessage) eventBuilder.instance;
      eventMessage.confirmed = false;
      eventMessage.pending = true;
      eventLogger.logEvent(eventBuilder);
      // Apostille is switched on as soon as the consent promo is shown. The returned future is not
      // awaited and a failure is only logged; PromoEventLogger records logPromoEvent(3) as step 1.
      ListenableFuture future = apostilleController.setApostilleEnabled(true);
      FutureErrors.logOnFailure(future, "Failed to enable Apostille while showing promo");
      logPromoEvent(3);
    } else if ("com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_ONBOARDING"
        .equals(intentAction)) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierImpl", "handleVerifiedCallPromotion", 218, "CallVerifierImpl.java");
      logBuilder.log("Showing Constellation onboarding promo.");
      // The onboarding promo only logs a promo event (4, recorded as step 2) and changes no
      // settings.
      logPromoEvent(4);
    }
  }

  @Override
  public final boolean isVerifiedCallEnabled() {
    // Unboxes the provider's result on every call with nothing cached; a null result would throw
    // NullPointerException.
    return (Boolean) enabledProvider.a();
  }

  /**
   * The supplier is lazy: nothing is read until get() is called, and each get() starts a fresh
   * getConsentStatus() chain.
   */
  @Override
  public final java.util.function.Supplier<ListenableFuture> getFlow() {
    // 2 is the consented status that ConsentStatusMapper gives.
    return () -> FutureTransforms.transform(
        getConsentStatus(), details -> ((ConstellationDetails) details).consentStatus == 2, executor);
  }

  @Override
  public final ListenableFuture getConsentStatus() {
    // Maps the cached state through ConsentStatusMapper into ConstellationDetails. For example, a
    // CONSENTED state gives consentStatus 2 and an unrecognised value gives 1.
    ListenableFuture state = cachedProvider.getCachedConstellationInfoState();
    return FutureTransforms.transform(state, ConsentStatusMapper.INSTANCE, executor);
  }

  @Override
  public final Optional getConsentPromoStatus() {
    // Returns the provider's Optional directly, with no asynchronous step.
    return intentProvider.getConsentIntent();
  }

  @Override
  public final ListenableFuture requestConsent() {
    // Writes CONSENTED to the cached provider first and chains ConsentStatusToggler after it.
    // Apostille is enabled only once the consent write's future completes, and the returned future
    // follows the enabling call.
    return FutureTransforms.transformAsync(
        cachedProvider.setConsentStatus(ConsentStatus.CONSENTED),
        new ConsentStatusToggler(this),
        executor);
  }

  @Override
  public final ListenableFuture getVerifiedCallsForCountry(ImmutableList times) {
    // Loads stored verifications for the given keys. VerifiedCallNumbersLoader then returns that
    // map unchanged when the experiment is off, and otherwise passes it through the lift-rate
    // filter.
    return FutureTransforms.transformAsync(
        verificationStore.getVerificationsForTimes(times),
        new VerifiedCallNumbersLoader(this),
        executor);
  }

  @Override
  public final ListenableFuture getVerifiedCallsById(long id) {
    // Reuses the country path with a one-element list holding id, then VerifiedCallByNumberLoader
    // picks that id from the resulting map. An entry that is missing or has flags other than 4
    // yields an empty CallVerificationInfo.
    return FutureTransforms.transformAsync(
        getVerifiedCallsForCountry(ImmutableList.of(id)),
        new VerifiedCallByNumberLoader(this, id),
        executor);
  }

  @Override
  public final VerifiedCallStrings getVerifiedCallStrings() {
    return strings;
  }

  @Override
  public final void shutdown() {}
}
