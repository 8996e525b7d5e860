/*
 * Drives one consent registration. doRegister gathers a device id and the names of recent
 * verification results and sends them through RecordConsentCall. It then updates the caller's log
 * record and the stored registration time. The RPC and consent handlers are chained on executor,
 * while the verification-table query runs on backgroundExecutor. The stopwatch and metric timer
 * belong to the client; RecordConsentCall starts them and whichever RPC handler runs stops them.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

/** A registration client for the Verified Call service. */
public final class VerifiedCallRegistrationClient {

  public static final Logger5 logTag = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationClient");

  public final VersionNameProvider configStore;
  public final StubProvider channelProvider;
  public final ListeningExecutorService executor;
  private final ListeningExecutorService backgroundExecutor;
  public final ClientInterceptor primaryAuth;
  public final ClientInterceptor secondaryAuth;
  /**
   * Passed to getToken when no device id is supplied.
   */
  private final String defaultCountryCode;
  private final FirebaseTokenProvider defaultNumberSource;
  public final OptInLogCollector userSettings;
  public final VerificationTable timeSource;
  public final ProtoStore taskRunner;
  public final MetricEvents metrics;
  public final BindingProvider deadlineMillis;
  public final BusinessCallLogger statsRecorder;
  public final BindingProvider enhancedFlag;
  /**
   * Created unstarted; each registration starts it in RecordConsentCall and stops it in one of the
   * RPC handlers.
   */
  public final ElapsedTimer stopwatch;

  public VerifiedCallRegistrationClient(
      VersionNameProvider configStore,
      StubProvider channelProvider,
      ListeningExecutorService executor,
      ListeningExecutorService backgroundExecutor,
      ClientInterceptor primaryAuth,
      ClientInterceptor secondaryAuth,
      FirebaseTokenProvider defaultNumberSource,
      OptInLogCollector userSettings,
      VerificationTable timeSource,
      ProtoStore taskRunner,
      MetricEvents metrics,
      BindingProvider deadlineMillis,
      BusinessCallLogger statsRecorder,
      BindingProvider enhancedFlag) {
    this.configStore = configStore;
    this.channelProvider = channelProvider;
    this.executor = executor;
    this.backgroundExecutor = backgroundExecutor;
    this.primaryAuth = primaryAuth;
    this.secondaryAuth = secondaryAuth;
    defaultCountryCode = "";
    this.defaultNumberSource = defaultNumberSource;
    this.userSettings = userSettings;
    this.timeSource = timeSource;
    this.taskRunner = taskRunner;
    this.metrics = metrics;
    this.deadlineMillis = deadlineMillis;
    this.statsRecorder = statsRecorder;
    this.enhancedFlag = enhancedFlag;
    stopwatch = ElapsedTimer.createUnstarted(Ticker.SYSTEM);
  }

  /** Records the user's Verified Call consent decision with the server. */
  public final ListenableFuture register(boolean consentGiven,
      VerifiedCallState request,
      MessageBuilder record) {
    return doRegister(consentGiven, Optional.empty(), request, record);
  }

  /** Records the user's Verified Call consent decision with the server, using the given value. */
  public final ListenableFuture registerWithNumber(boolean consentGiven,
      String deviceId, VerifiedCallState request, MessageBuilder record) {
    return doRegister(consentGiven, Optional.of(deviceId), request, record);
  }

  /**
   * Both public entry points end here; deviceId is empty when the number must come from the token
   * provider.
   */
  final ListenableFuture doRegister(boolean eventConsented,
      Optional deviceId,
      VerifiedCallState alteredRequest,
      MessageBuilder msgBuilder) {

    // Captured once: it bounds the verification query and becomes the stored registration time
    // after success.
    long startTimeMillis = System.currentTimeMillis();

    ListenableFuture phoneNumberFuture;
    ListenableFuture resultCodesFuture;
    // Without consent both inputs complete at once with fixed empty values, and neither the token
    // provider nor the store is read.
    if (!eventConsented) {
      phoneNumberFuture = Futures.immediateFuture("");
      resultCodesFuture = Futures.immediateFuture(ImmutableList.of());
    } else {
      // orElse evaluates its argument eagerly, so getToken is called even when a device id was
      // given; that future is then unused.
      phoneNumberFuture = (ListenableFuture) deviceId
          .map((Function<String, ListenableFuture>) Futures::immediateFuture)
          .orElse(defaultNumberSource.getToken(defaultCountryCode));
      // The stored record yields its timestamp, which yields the verifications between that time
      // and startTimeMillis, which yield their result names.
      resultCodesFuture = ChainedFuture
          .from(taskRunner.read())
          .transform(TimestampExtractor3.INSTANCE, executor)
          .transformAsync(new RegistrationTimeoutFunction(this, startTimeMillis), backgroundExecutor)
          .transform(ResultCodeNames.INSTANCE, executor);
    }

    // Register the user with Verified Call.
    ListenableFuture consent = ChainedFuture
        .from(FutureTransforms.whenAllSucceed(phoneNumberFuture, resultCodesFuture)
            .callAsync(
                new RecordConsentCall(this, phoneNumberFuture, alteredRequest, eventConsented,
                    resultCodesFuture),
                executor))
        .catchingAsync(Exception.class, new RecordConsentFailureHandler(this), executor)
        .transform(new RecordConsentSuccessHandler(this), executor);

    // RecordConsentFailureHandler rethrows, so on RPC failure the success transform is skipped and
    // the error reaches ConsentFailureHandler, which logs and rethrows again. On success,
    // ConsentSuccessHandler logs the record and stores startTimeMillis, and the returned future
    // completes with that store call's result.
    return ChainedFuture
        .from(consent)
        .catchingAsync(Exception.class, new ConsentFailureHandler(this, msgBuilder), executor)
        .transformAsync(new ConsentSuccessHandler(this, msgBuilder, startTimeMillis), executor);
  }
}
