/*
 * Creates the verified call registration work and describes how to schedule it. createWorker
 * returns a retry result at once when disabledFlag is set. Otherwise it runs
 * tokenProvider.isEnabled on the background executor and passes the answer to StartWorkCallback on
 * the main executor. The public fields are the shared state that the callback classes read, and
 * the static logger and ACCOUNT_INFO are reused by them. createWorkRequest builds the unique,
 * network-constrained work spec whose input StartWorkCallback checks.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.util.HashMap;

public final class VerifiedCallRegistrationWorker
  implements WorkerFactory
{

  /**
   * Shared by the callbacks in the registration chain, so their log lines carry this class name.
   */
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker");
  public static final Constraints NETWORK_CONSTRAINTS;
  public static final ConsentConfig ACCOUNT_INFO;
  private final BubbleGate tokenProvider;
  public final CountryCodeProvider consentStore;
  public final OptInLogCollector protoStore;
  public final VerifiedCallRegistrationClient settingsStore;
  public final ApostilleController tokenStore;
  public final CachedVerifiedNumberProvider consentProvider;
  public final DeviceProfileOwnerChecker registrationIdProvider;
  public final ExecutorHolder protoDataStoreHolder;
  public final FirebaseTokenProvider topicSubscriber;
  /**
   * Compared against the sender_id in the work input; createWorkRequest writes the same literal.
   */
  public final String senderId = "YOUR_SENDER_ID";
  /**
   * Sender id for the FCM token request in StartWorkCallback; it is kept apart from senderId
   * although the two are equal in value.
   */
  public final String fallbackSenderId = "YOUR_SENDER_ID";
  public final BindingProvider verifiedCallFlag;
  /**
   * Holds the stored StatusRecord: StartWorkCallback reads it through getStatus, and
   * ConsentSuccessHandler2 rewrites it through updateData.
   */
  public final ListeningExecutor fcmRegistrar;
  public final ListeningExecutorService backgroundExecutor;
  /**
   * Runs most transforms in the chain; backgroundExecutor runs the isEnabled check and the token
   * failure handler.
   */
  public final ListeningExecutorService executor;
  /**
   * Checked first in createWorker; when it returns true, no other dependency is used.
   */
  private final BindingProvider disabledFlag;

  public VerifiedCallRegistrationWorker(
      BubbleGate tokenProvider, CountryCodeProvider consentStore,
      OptInLogCollector protoStore, VerifiedCallRegistrationClient settingsStore,
      ApostilleController tokenStore, CachedVerifiedNumberProvider consentProvider,
      DeviceProfileOwnerChecker registrationIdProvider,
      ExecutorHolder protoDataStoreHolder, FirebaseTokenProvider topicSubscriber,
      BindingProvider verifiedCallFlag, ListeningExecutor fcmRegistrar,
      ListeningExecutorService backgroundExecutor, ListeningExecutorService executor,
      BindingProvider disabledFlag)
  {
    this.tokenProvider = tokenProvider;
    this.consentStore = consentStore;
    this.protoStore = protoStore;
    this.settingsStore = settingsStore;
    this.tokenStore = tokenStore;
    this.consentProvider = consentProvider;
    this.registrationIdProvider = registrationIdProvider;
    this.protoDataStoreHolder = protoDataStoreHolder;
    this.topicSubscriber = topicSubscriber;
    this.verifiedCallFlag = verifiedCallFlag;
    this.fcmRegistrar = fcmRegistrar;
    this.backgroundExecutor = backgroundExecutor;
    this.executor = executor;
    this.disabledFlag = disabledFlag;
  }

  @Override
  public ListenableFuture createWorker(WorkerParameters params)
  {
    LogBuilder logBuilder = (LogBuilder)logger.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "startWork", 130, "VerifiedCallRegistrationWorker.java");
    logBuilder.log("starting work");
    // This switch is read on every call, before any other work starts.
    if (((Boolean)disabledFlag.a()).booleanValue()) {
      LogBuilder logBuilder2 = (LogBuilder)logger.atInfo();
      logBuilder2.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationWorker", "startWork", 133, "VerifiedCallRegistrationWorker.java");
      logBuilder2.log("Verified Call workers are disabled");
      return Futures.immediateFuture(SpamListChecker.retry());
    }
    // isEnabled runs on backgroundExecutor, and StartWorkCallback receives its Boolean.
    ListenableFuture future = FutureTransforms.submit(tokenProvider::isEnabled, backgroundExecutor);
    return FutureTransforms.transformAsync(future, new StartWorkCallback(this, params), executor);
  }

/**
 * Both constants are built once at class load; ACCOUNT_INFO becomes the accountInfo of each
 * request built by RecordConsentAction and RecordConsentCallable.
 */
static
{
  Constraints.Builder builder = new Constraints.Builder();
  Constraints.Builder sep = builder;
  sep.requiredNetworkType = 2;
  NETWORK_CONSTRAINTS = builder.build();
  MessageBuilder builder2 = ConsentConfig.DEFAULT_INSTANCE.newBuilder();
  if (builder2.isBuilt) {
    builder2.copyOnWrite();
    builder2.isBuilt = false;
  }
  ((ConsentConfig)builder2.message).accountSource = AccountSource.forNumber(4);
  MessageBuilder builder3 = builder2;
  ACCOUNT_INFO = (ConsentConfig)builder3.build();
}

/**
 * The input carries sender_id, the same literal as senderId, and the given token, which
 * StartWorkCallback reads back; if the token reads back empty, registration is skipped.
 */
static TikTokWorkSpec createWorkRequest(String token) {
  HashMap hashMap = new HashMap<>();
  ViewUtils.putEntry("sender_id", "YOUR_SENDER_ID", hashMap);
  ViewUtils.putEntry("token", token, hashMap);
  Data data = ViewUtils.wrapAsBundle(hashMap);
  TikTokWorkSpecBuilder specBuilder = 
    TikTokWorkSpec.create(
        VerifiedCallRegistrationWorker.class);
  // The unique work is keyed by the fully qualified class name, so every request from this method
  // shares one unique-work name.
  specBuilder.setUnique(
      UniqueWorkSpec.of("com.android.dialer.businessvoice.verifiedcall.impl.registration.VerifiedCallRegistrationWorker", 2));
  TikTokWorkSpecBuilder localWorkBuilder = specBuilder;
  TikTokWorkSpecBuilder localWorkBuilder2 = localWorkBuilder;
  TikTokWorkSpecBuilder fmWorkBuilder2 = localWorkBuilder2;
  fmWorkBuilder2.inputData = data;
  TikTokWorkSpecBuilder fmWorkBuilder3 = fmWorkBuilder2;
  // Every request carries NETWORK_CONSTRAINTS from the static block.
  fmWorkBuilder3.setConstraints(NETWORK_CONSTRAINTS);
  TikTokWorkSpecBuilder fmWorkBuilder = fmWorkBuilder3;
  TikTokWorkSpecBuilder workBuilder = fmWorkBuilder;
  return (TikTokWorkSpec)workBuilder.build();
}

}
