/*
 * Builds the optional VerificationEvent builder that describes this call's verification. b() joins
 * fourteen dependency futures through Futures.allAsList and c() unpacks them by index in the same
 * order, so adding or reordering a provider means changing both methods together. c() returns
 * empty unless the feature is enabled and supported and a number is present; otherwise it fills
 * the event step by step from call state, experiment data, push and pull durations, verifier
 * settings, call mode and caller info, and returns the builder in an already-completed future.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/** Produces an optional call verification request. */
public final class VerificationRequestProducer extends AbstractProducer {
  final private tyk businessNumberProvider;
  final private tyk isVerifiedCallEnabledProvider;
  private final tyk abTestingProvider;
  final private tyk isIncomingCallProvider;
  final private tyk businessInfoProvider;
  final private tyk callModeProvider;
  final private tyk streamingGatewayProvider;
  final private tyk logoProvider;
  final private tyk verifiedCallDetailsProvider;
  final private tyk callInfoProvider;
  private final tyk isBusinessCallerProvider;
  private final tyk pushTimestampProvider;
  private final tyk pullTimestampProvider;
  private final tyk isVerifiedCallSupportedProvider;

  /**
   * The constructor takes isVerifiedCallEnabledProvider before businessNumberProvider, the reverse
   * of the field order; b() and c() both use the enabled flag at index 0.
   */
  public VerificationRequestProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk isVerifiedCallEnabledProvider,
      tyk businessNumberProvider,
      tyk abTestingProvider,
      tyk isIncomingCallProvider,
      tyk businessInfoProvider,
      tyk callModeProvider,
      tyk streamingGatewayProvider,
      tyk logoProvider,
      tyk verifiedCallDetailsProvider,
      tyk callInfoProvider,
      tyk isBusinessCallerProvider,
      tyk pushTimestampProvider,
      tyk pullTimestampProvider,
      tyk isVerifiedCallSupportedProvider) {
    super(executor, LogTags.forClass(VerificationRequestProducer.class), uiFactory);
    this.isVerifiedCallEnabledProvider = Producers.c(isVerifiedCallEnabledProvider);
    this.businessNumberProvider = Producers.c(businessNumberProvider);
    this.abTestingProvider = Producers.c(abTestingProvider);
    this.isIncomingCallProvider = Producers.c(isIncomingCallProvider);
    this.businessInfoProvider = Producers.c(businessInfoProvider);
    this.callModeProvider = Producers.c(callModeProvider);
    this.streamingGatewayProvider = Producers.c(streamingGatewayProvider);
    this.logoProvider = Producers.c(logoProvider);
    this.verifiedCallDetailsProvider = Producers.c(verifiedCallDetailsProvider);
    this.callInfoProvider = Producers.c(callInfoProvider);
    this.isBusinessCallerProvider = Producers.c(isBusinessCallerProvider);
    this.pushTimestampProvider = Producers.c(pushTimestampProvider);
    this.pullTimestampProvider = Producers.c(pullTimestampProvider);
    this.isVerifiedCallSupportedProvider = Producers.c(isVerifiedCallSupportedProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        isVerifiedCallEnabledProvider.d(),
        businessNumberProvider.d(),
        abTestingProvider.d(),
        isIncomingCallProvider.d(),
        businessInfoProvider.d(),
        callModeProvider.d(),
        streamingGatewayProvider.d(),
        logoProvider.d(),
        verifiedCallDetailsProvider.d(),
        callInfoProvider.d(),
        isBusinessCallerProvider.d(),
        pushTimestampProvider.d(),
        pullTimestampProvider.d(),
        isVerifiedCallSupportedProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    boolean isVerifiedCallEnabled = (Boolean) ((List) input).get(0);
    Optional verifiedCallNumber = (Optional) ((List) input).get(1);
    VCallLiftRateMetricsExperiment abTesting = (VCallLiftRateMetricsExperiment) ((List) input).get(2);
    boolean isIncomingCall = (Boolean) ((List) input).get(3);
    Optional businessInfo = (Optional) ((List) input).get(4);
    Optional callMode = (Optional) ((List) input).get(5);
    // Some locals are named differently from the providers that feed them: index 6
    // (streamingGatewayProvider) is read as CallVerifierSettings, index 8
    // (verifiedCallDetailsProvider) as UpdateCallerStatusRequest, and index 9 (callInfoProvider)
    // as VerifiedCallState.
    Optional callVerifierSettings = (Optional) ((List) input).get(6);
    BusinessLogo businessLogo = (BusinessLogo) ((List) input).get(7);
    UpdateCallerStatusRequest callerInfo = (UpdateCallerStatusRequest) ((List) input).get(8);
    VerifiedCallState verifiedCallState = (VerifiedCallState) ((List) input).get(9);
    boolean isBusinessCaller = (Boolean) ((List) input).get(10);
    Optional pushTimestamp = (Optional) ((List) input).get(11);
    Optional pullTimestamp = (Optional) ((List) input).get(12);
    boolean isVerifiedCallSupported = (Boolean) ((List) input).get(13);

    // If any of these three checks fails, c() ends here with an empty optional, so no event is
    // built for disabled, unsupported or numberless calls.
    if (!isVerifiedCallEnabled || !isVerifiedCallSupported || !verifiedCallNumber.isPresent()) {
      return Futures.immediateFuture(Optional.empty());
    }
    // Check if mandatory fields have been provided
    boolean shouldSkipRefresh =
        (verifiedCallState.bitField0 & 1) != 0 && (verifiedCallState.bitField0 & 2) != 0;
    // Every field write below follows the same guard on request.c, and the options builder uses
    // the same guard on options.c; keep that pattern when adding a field.
    MessageBuilder request = VerificationEvent.DEFAULT_INSTANCE.n();
    // refreshMode takes VerificationTypeEnum.toNumber(3) only when bits 1 and 2 of bitField0 are
    // both set, otherwise toNumber(4); for example bitField0 = 3 gives toNumber(3) and bitField0 =
    // 1 gives toNumber(4).
    if (request.c) {
      request.l();
      request.c = false;
    }
    ((VerificationEvent) request.b).refreshMode =
        VerificationTypeEnum.toNumber(shouldSkipRefresh ? 3 : 4);
    int statusCode = verifiedCallState.status;
    if (request.c) {
      request.l();
      request.c = false;
    }
    ((VerificationEvent) request.b).statusCode = statusCode;
    // liftMetricsEnabled mirrors abTesting.isEnabled(); the verificationMethod of toNumber(4)
    // written just after is later replaced by toNumber(3) only when a call mode is present.
    boolean liftMetricsEnabled = abTesting.isEnabled();
    if (request.c) {
      request.l();
      request.c = false;
    }
    ((VerificationEvent) request.b).liftMetricsEnabled = liftMetricsEnabled;
    ((VerificationEvent) request.b).verificationMethod = VerificationTypeEnum.toNumber(4);
    String number = ((VerifiedCallNumber) verifiedCallNumber.get()).number;
    if (request.c) {
      request.l();
      request.c = false;
    }
    // requireNonNull makes a null number throw NullPointerException from inside c() rather than
    // storing null; the same holds for each requireNonNull below.
    Objects.requireNonNull(number);
    ((VerificationEvent) request.b).phoneNumber = number;

    // Incoming direction and business id and name are recorded only under the experiment; the
    // caller-info block at the end can overwrite that business name and id.
    if (abTesting.isEnabled()) {
      if (request.c) {
        request.l();
        request.c = false;
      }
      ((VerificationEvent) request.b).incomingCall = isIncomingCall;

      if (businessInfo.isPresent()) {
        String businessId = ((BusinessInfoProto) businessInfo.get()).businessId;
        if (request.c) {
          request.l();
          request.c = false;
        }
        Objects.requireNonNull(businessId);
        ((VerificationEvent) request.b).businessId = businessId;
        String businessName = ((BusinessInfoProto) businessInfo.get()).businessName;
        if (request.c) {
          request.l();
          request.c = false;
        }
        Objects.requireNonNull(businessName);
        ((VerificationEvent) request.b).businessName = businessName;
      }
    }

    // Push and pull durations are copied independently, so either, both or neither may be set.
    if (pushTimestamp.isPresent()) {
      DurationMessage pushDuration = (DurationMessage) pushTimestamp.get();
      if (request.c) {
        request.l();
        request.c = false;
      }
      Objects.requireNonNull(pushDuration);
      ((VerificationEvent) request.b).pushDuration = pushDuration;
    }

    if (pullTimestamp.isPresent()) {
      DurationMessage pullDuration = (DurationMessage) pullTimestamp.get();
      if (request.c) {
        request.l();
        request.c = false;
      }
      Objects.requireNonNull(pullDuration);
      ((VerificationEvent) request.b).pullDuration = pullDuration;
    }

    if (callVerifierSettings.isPresent()) {
      CallVerifierSettings settings = (CallVerifierSettings) callVerifierSettings.get();

      // PULL_MODE and PUSH_MODE are tested separately over settings.trace, so both support flags
      // can end up true.
      if (new ProtoIterable(settings.trace,
          CallVerifierSettings.VERIFICATION_MODE_CONVERTER).contains(VerificationMode.PULL_MODE)) {
        if (request.c) {
          request.l();
          request.c = false;
        }
        ((VerificationEvent) request.b).pullModeSupported = true;
      }

      if (new ProtoIterable(settings.trace,
          CallVerifierSettings.VERIFICATION_MODE_CONVERTER).contains(VerificationMode.PUSH_MODE)) {
        if (request.c) {
          request.l();
          request.c = false;
        }
        ((VerificationEvent) request.b).pushModeSupported = true;
        // trackedNumber is set only together with pushModeSupported, taken from the settings'
        // phone number.
        String trackedNumber = settings.phoneNumber;
        Objects.requireNonNull(trackedNumber);
        ((VerificationEvent) request.b).trackedNumber = trackedNumber;
      }

      // Options are built in their own builder and attached to the event whenever settings are
      // present, even when neither mode is listed.
      MessageBuilder options = VerificationOptions.DEFAULT_INSTANCE.n();
      if (options.c) {
        options.l();
        options.c = false;
      }
      ((VerificationOptions) options.b).businessCaller = isBusinessCaller;
      VerificationOptions consentInfo = settings.consentInfo;
      // A missing consentInfo reads limit from VerificationOptions.DEFAULT_INSTANCE instead of
      // dereferencing null.
      int limit = (consentInfo == null ? VerificationOptions.DEFAULT_INSTANCE : consentInfo).limit;
      if (options.c) {
        options.l();
        options.c = false;
      }
      ((VerificationOptions) options.b).limit = limit;

      if (request.c) {
        request.l();
        request.c = false;
      }
      VerificationOptions builtOptions = (VerificationOptions) options.build();
      Objects.requireNonNull(builtOptions);
      ((VerificationEvent) request.b).options = builtOptions;

      // When the mapped retry code equals 3, both legacy flags are set to true together; any other
      // value leaves them untouched.
      if (ActionMappingUtils.mapLegacyCode(settings.retryCount) == 3) {
        if (request.c) {
          request.l();
          request.c = false;
        }
        ((VerificationEvent) request.b).legacyCodeMatched = true;
        ((VerificationEvent) request.b).legacyCodeFlagged = true;
      }
    }

    // A present call mode replaces the method value here even when no latency is written below.
    if (callMode.isPresent()) {
      if (request.c) {
        request.l();
        request.c = false;
      }
      ((VerificationEvent) request.b).verificationMethod = VerificationTypeEnum.toNumber(3);

      // Latency is set only when the active mode's own duration is present. Push latency comes
      // from Durations.a of the push duration's field with its sign flipped, while pull latency is the
      // pull duration as is.
      if (((VerificationMode) callMode.get()).equals(VerificationMode.PUSH_MODE)
          && pushTimestamp.isPresent()) {
        DurationMessage latency = Durations.a(-((DurationMessage) pushTimestamp.get()).a);
        if (request.c) {
          request.l();
          request.c = false;
        }
        Objects.requireNonNull(latency);
        ((VerificationEvent) request.b).verificationLatency = latency;
      }

      // A mode equal to neither constant leaves verificationLatency unset.
      if (((VerificationMode) callMode.get()).equals(VerificationMode.PULL_MODE)
          && pullTimestamp.isPresent()) {
        DurationMessage latency = (DurationMessage) pullTimestamp.get();
        if (request.c) {
          request.l();
          request.c = false;
        }
        Objects.requireNonNull(latency);
        ((VerificationEvent) request.b).verificationLatency = latency;
      }
    }

    // Caller-info fields are written last, so they replace any business id and name set in the
    // experiment block.
    if (callerInfo.status != null) {
      if (request.c) {
        request.l();
        request.c = false;
      }
      ((VerificationEvent) request.b).hasCallerInfo = true;

      // Inside this block status is non-null, so each DEFAULT_INSTANCE fallback here always picks
      // the status itself.
      String businessName =
          (callerInfo.status == null ? CallerStatus.DEFAULT_INSTANCE : callerInfo.status)
              .businessName;
      if (request.c) {
        request.l();
        request.c = false;
      }
      Objects.requireNonNull(businessName);
      ((VerificationEvent) request.b).businessName = businessName;

      String businessId =
          (callerInfo.status == null ? CallerStatus.DEFAULT_INSTANCE : callerInfo.status)
              .businessId;
      if (request.c) {
        request.l();
        request.c = false;
      }
      Objects.requireNonNull(businessId);
      ((VerificationEvent) request.b).businessId = businessId;

      String primaryDetail =
          (callerInfo.status == null ? CallerStatus.DEFAULT_INSTANCE : callerInfo.status)
              .primaryDetail;
      if (request.c) {
        request.l();
        request.c = false;
      }
      Objects.requireNonNull(primaryDetail);
      ((VerificationEvent) request.b).primaryDetail = primaryDetail;

      String secondaryDetail =
          (callerInfo.status == null ? CallerStatus.DEFAULT_INSTANCE : callerInfo.status)
              .secondaryDetail;
      if (request.c) {
        request.l();
        request.c = false;
      }
      Objects.requireNonNull(secondaryDetail);
      ((VerificationEvent) request.b).secondaryDetail = secondaryDetail;

      // hasLogo reflects whether the produced BusinessLogo holds a logo, and it is recorded only
      // when a caller status exists.
      boolean hasLogo = businessLogo.logo.isPresent();
      if (request.c) {
        request.l();
        request.c = false;
      }
      ((VerificationEvent) request.b).hasLogo = hasLogo;

      // hasRichCallData is true only when the status's richCallData is non-empty.
      boolean hasRichCallData =
          !(callerInfo.status == null ? CallerStatus.DEFAULT_INSTANCE : callerInfo.status)
              .richCallData
              .isEmpty();
      if (request.c) {
        request.l();
        request.c = false;
      }
      ((VerificationEvent) request.b).hasRichCallData = hasRichCallData;
    }

    // The builder is wrapped unbuilt, so callers receive a MessageBuilder inside the optional, not
    // a VerificationEvent.
    return Futures.immediateFuture(Optional.of(request));
  }
}
