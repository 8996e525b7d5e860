/*
 * Starts registration work after checking the refactored workers flag and the worker's input data.
 * createWorker returns a disabled result when the flag is off. It returns an invalid result when
 * the feature, sender id or token in the input fail validation. Otherwise it waits for both the
 * verified-call enabled check and the consent flow setting, then runs RegistrationWorkFlow on the
 * background executor. Validation compares the sender id with the project id configured for the
 * feature. registerDevice logs a registration details message to Clearcut.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.util.Map;

/** Worker that validates its input parameters and then starts the registration flow. */
public final class RegistrationWorker implements WorkerFactory {

  /**
   * Built once in the static block with a required network type set.
   */
  public static final androidx.work.Constraints WORKER_CONFIG;

  public static final Logger5 LOGGER;

  /**
   * A ConstellationConfig whose code field is set from ConfigType number 6, built once at class
   * load.
   */
  public static final ConstellationConfig DEFAULT_REQUEST;

  static {
    androidx.work.Constraints.Builder configBuilder = new androidx.work.Constraints.Builder();
    configBuilder.requiredNetworkType = 2;
    WORKER_CONFIG = configBuilder.build();
    LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/control/worker/RegistrationWorker");
    MessageBuilder requestBuilder = ConstellationConfig.DEFAULT_INSTANCE.newBuilder();
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    ((ConstellationConfig) requestBuilder.instance).code = ConfigType.forNumber(6).getNumber();
    DEFAULT_REQUEST = (ConstellationConfig) requestBuilder.build();
  }

  /**
   * Maps a BusinessFeature to its expected sender id. isWorkerParametersValid looks up the feature
   * here.
   */
  private final Map projectIds;

  public final ContextProvider contextProvider;
  public final ListeningExecutorService lightweightExecutor;
  public final ListeningExecutorService backgroundExecutor;

  public final OptInLogCollector tokenStore;
  public final VersionNameProvider configStore;
  public final BusinessCacheService settings;

  public final ListeningExecutor tokenManager;
  public final VerificationStatsLogger pushTokenRegistrar;
  /**
   * Private; only registerDevice uses it in this class.
   */
  private final ClearcutLogger clearcutLogger;
  public final VerifiedCallRegistrationClient userConsent;

  public final VerifiedCallEnabledChecker registrationManager;
  private final VerifiedCallSettingsImpl preferences;
  public final CachedVerifiedNumberProvider verifiedNumberCache;
  public final DeviceProfileOwnerChecker deviceProfileOwnerChecker;

  private final BindingProvider refactorFlag;

  public RegistrationWorker(
      ListeningExecutorService lightweightExecutor,
      BusinessCacheService settings,
      ContextProvider contextProvider,
      VerifiedCallEnabledChecker registrationManager,
      ClearcutLogger logger,
      VersionNameProvider configStore,
      BindingProvider refactorFlag,
      Map projectIds,
      ListeningExecutorService backgroundExecutor,
      OptInLogCollector tokenStore,
      ListeningExecutor tokenManager,
      VerificationStatsLogger pushTokenRegistrar,
      VerifiedCallRegistrationClient userConsent,
      VerifiedCallSettingsImpl preferences,
      CachedVerifiedNumberProvider cachedVerifiedNumberProvider,
      DeviceProfileOwnerChecker deviceProfileOwnerChecker) {
    this.lightweightExecutor = lightweightExecutor;
    this.settings = settings;
    this.contextProvider = contextProvider;
    this.registrationManager = registrationManager;
    this.clearcutLogger = logger;
    this.configStore = configStore;
    this.refactorFlag = refactorFlag;
    this.projectIds = projectIds;
    this.backgroundExecutor = backgroundExecutor;
    this.tokenStore = tokenStore;
    this.tokenManager = tokenManager;
    this.pushTokenRegistrar = pushTokenRegistrar;
    this.userConsent = userConsent;
    this.preferences = preferences;
    this.verifiedNumberCache = cachedVerifiedNumberProvider;
    this.deviceProfileOwnerChecker = deviceProfileOwnerChecker;
  }

  @Override
  public final ListenableFuture createWorker(WorkerParameters workerParams) {
    LogBuilder startLog = (LogBuilder) LOGGER.atInfo();
    startLog.withInjectedLogSite(
        "com/android/dialer/businessvoice/control/worker/RegistrationWorker",
        "startWork",
        136,
        "RegistrationWorker.java");
    startLog.log("starting work");

    // The value from refactorFlag is cast to Boolean and checked first, so when it is off no input
    // is read and no registration work runs.
    if (!((Boolean) refactorFlag.a())) {
      LogBuilder disabledLog = (LogBuilder) LOGGER.atInfo();
      disabledLog.withInjectedLogSite(
          "com/android/dialer/businessvoice/control/worker/RegistrationWorker",
          "startWork",
          140,
          "RegistrationWorker.java");
      disabledLog.log("refactored workers flag is disabled");
      // The disabled result is returned as an already-completed future, so the work ends without
      // using any executor.
      return Futures.immediateFuture(SpamListChecker.disabledResult());
    }

    // Null parameters skip validation and the flow continues to the checks below. Only non-null
    // input can be rejected.
    if (workerParams != null) {
      Data input = workerParams.b;
      // Read the feature id, falling back to UNKNOWN when it is absent or not an integer.
      int featureId = BusinessFeature.UNKNOWN.typeId;
      Object featureValue = input.values.get("feature");
      if (featureValue instanceof Integer) {
        featureId = (Integer) featureValue;
      }
      // Maps the integer to an enum constant by typeId. An id with no match, such as 7, stays
      // UNKNOWN.
      BusinessFeature feature = BusinessFeature.UNKNOWN;
      for (BusinessFeature candidate : BusinessFeature.values()) {
        if (candidate.typeId == featureId) {
          feature = candidate;
          break;
        }
      }
      // A missing key gives null, which the null-or-empty checks during validation reject.
      String projectId = input.getString("sender_id");
      String token = input.getString("token");

      // Failing validation ends the work with the invalid result before any registration future
      // starts.
      if (!isWorkerParametersValid(feature, projectId, token)) {
        LogBuilder invalidLog = (LogBuilder) LOGGER.atInfo();
        invalidLog.withInjectedLogSite(
            "com/android/dialer/businessvoice/control/worker/RegistrationWorker",
            "startWork",
            145,
            "RegistrationWorker.java");
        invalidLog.log("invalid worker parameters");
        return Futures.immediateFuture(SpamListChecker.invalidResult());
      }
    } else {
      LogBuilder missingLog = (LogBuilder) LOGGER.atInfo();
      missingLog.withInjectedLogSite(
          "com/android/dialer/businessvoice/control/worker/RegistrationWorker",
          "isWorkerParametersValid",
          186,
          "RegistrationWorker.java");
      missingLog.log("no worker parameters to validate");
    }

    // The enabled check is submitted to the lightweight executor while the consent flow future is
    // requested alongside it. RegistrationWorkFlow receives both futures and the parameters, and
    // runs only after both succeed.
    ListenableFuture verifiedFuture = FutureTransforms.submit(registrationManager::isEnabled, lightweightExecutor);
    ListenableFuture settingsFuture = preferences.getConsentFlow();
    return FutureTransforms.whenAllSucceed(verifiedFuture, settingsFuture).callAsync(new RegistrationWorkFlow(
            this, verifiedFuture, settingsFuture, workerParams),
        backgroundExecutor);
  }

  /**
   * Builds the passed builder into a RegistrationDetails message, wraps it in a ConsentRequest and
   * logs the serialized request through Clearcut.
   */
  public final void registerDevice(MessageBuilder ptr) {
    ClearcutLogger clearcutLogger = this.clearcutLogger;
    MessageBuilder requestBuilder = ConsentRequest.DEFAULT_INSTANCE.newBuilder();
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    ConsentRequest request = (ConsentRequest) requestBuilder.instance;
    RegistrationDetails details = (RegistrationDetails) ptr.build();
    details.getClass();
    request.registrationDetails = details;
    clearcutLogger.newEvent(((ConsentRequest) requestBuilder.build()).toByteArray()).log();
  }

  /**
   * Checks run in order, and the first failure logs a warning and returns false. An UNKNOWN
   * feature is valid only when no sender id is given, and its token is then not checked. For
   * example, a missing feature with an empty sender_id passes, while a missing feature with
   * sender_id set fails. A known feature needs a non-empty sender id equal to its projectIds
   * value, and a non-empty token.
   */
  private boolean isWorkerParametersValid(
      BusinessFeature feature,
      String providedProjectId,
      String providedToken) {
    if (feature == BusinessFeature.UNKNOWN) {
      if (StringUtil.isNullOrEmpty(providedProjectId)) {
        return true;
      }
      LogBuilder log = (LogBuilder) LOGGER.atWarning();
      log.withInjectedLogSite(
          "com/android/dialer/businessvoice/control/worker/RegistrationWorker",
          "isWorkerParametersValid",
          202,
          "RegistrationWorker.java");
      log.log("Feature is missing for sender id: %s", providedProjectId);
      return false;
    }

    if (StringUtil.isNullOrEmpty(providedProjectId)) {
      LogBuilder log = (LogBuilder) LOGGER.atWarning();
      log.withInjectedLogSite(
          "com/android/dialer/businessvoice/control/worker/RegistrationWorker",
          "isWorkerParametersValid",
          208,
          "RegistrationWorker.java");
      log.log("Sender id is missing for feature: %s", feature);
      return false;
    }

    // Calling equals on the provided id means a feature absent from projectIds yields null and
    // fails here.
    if (!providedProjectId.equals(projectIds.get(feature))) {
      LogBuilder log = (LogBuilder) LOGGER.atWarning();
      log.withInjectedLogSite(
          "com/android/dialer/businessvoice/control/worker/RegistrationWorker",
          "isWorkerParametersValid",
          215,
          "RegistrationWorker.java");
      log.log("Incorrect projectId for feature: %s", feature);
      return false;
    }

    if (StringUtil.isNullOrEmpty(providedToken)) {
      LogBuilder log = (LogBuilder) LOGGER.atWarning();
      log.withInjectedLogSite(
          "com/android/dialer/businessvoice/control/worker/RegistrationWorker",
          "isWorkerParametersValid",
          221,
          "RegistrationWorker.java");
      log.log("No token for senderId: %s", providedProjectId);
      return false;
    }

    return true;
  }
}
