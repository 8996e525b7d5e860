/*
 * Assembles a CallVerifierSettings message describing how a call was verified. b() supplies push
 * and pull responses as ProducedValue holders plus the call state and three flags, and c() fills
 * one shared builder in stages: the push result, then the pull result, then fields taken from the
 * call state and the flags. A push failure whose cause is a VerificationException2 stores its
 * code, and a pull failure stores a classified error code, instead of ending c(); the built
 * message is returned inside an Optional.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

/** Generates the verification status for a given call. */
public final class VerificationStatusProducer extends AbstractProducer {

  private final tyk pushResponseProvider;
  private final tyk pullResponseProvider;
  private final tyk callInfoProvider;
  private final tyk firstFlagProvider;
  private final tyk secondFlagProvider;
  private final tyk thirdFlagProvider;

  public VerificationStatusProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk pushResponseProvider,
      tyk pullResponseProvider,
      tyk callInfoProvider,
      tyk firstFlagProvider,
      tyk secondFlagProvider,
      tyk thirdFlagProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(VerificationStatusProducer.class),
        featureProvider
    );
    this.pushResponseProvider = Producers.c(pushResponseProvider);
    this.pullResponseProvider = Producers.c(pullResponseProvider);
    this.callInfoProvider = Producers.c(callInfoProvider);
    this.firstFlagProvider = Producers.c(firstFlagProvider);
    this.secondFlagProvider = Producers.c(secondFlagProvider);
    this.thirdFlagProvider = Producers.c(thirdFlagProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        Producers.asProduced(this.pushResponseProvider.d()),
        Producers.asProduced(this.pullResponseProvider.d()),
        this.callInfoProvider.d(),
        this.firstFlagProvider.d(),
        this.secondFlagProvider.d(),
        this.thirdFlagProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    final ProducedValue pushResponse = (ProducedValue) combinerInput.get(0);
    final ProducedValue pullResponse = (ProducedValue) combinerInput.get(1);
    final VerifiedCallState callInfo = (VerifiedCallState) combinerInput.get(2);
    // Indices 3 to 5 must hold Booleans; a null there would throw when unboxed to boolean.
    final boolean showCallReasonPromo = (Boolean) combinerInput.get(3);
    final boolean overrideConsentFlow = (Boolean) combinerInput.get(4);
    final boolean isCallReasonOptedIn = (Boolean) combinerInput.get(5);
    // One builder is shared by all stages, so later stages add to earlier ones; for example, when
    // both responses are present, the PULL_MODE set later replaces PUSH_MODE.
    final MessageBuilder callVerifierSettingsBuilder =
        CallVerifierSettings.DEFAULT_INSTANCE.newBuilder();
    try {
      Optional optPushResponse = (Optional) pushResponse.get();
      if (optPushResponse.isPresent()) {
        callVerifierSettingsBuilder.setVerificationMode(VerificationMode.PUSH_MODE);
        String messageId = ((PushNotificationMessage) optPushResponse.get()).messageId;
        // Copy the built instance before mutating it.
        if (callVerifierSettingsBuilder.isBuilt) {
          callVerifierSettingsBuilder.copyOnWrite();
          callVerifierSettingsBuilder.isBuilt = false;
        }
        CallVerifierSettings settings = (CallVerifierSettings) callVerifierSettingsBuilder.instance;
        Objects.requireNonNull(messageId);
        // Here and below, each field write is paired with setting its own bit in bitField0, and
        // the two must stay together.
        settings.bitField0 |= 0x80;
        settings.phoneNumber = messageId;
      } else {
        // An empty push response is only logged; nothing is written to the settings.
        LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
        logApi.withLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
            "produceVerificationStatus", 281, "VerificationProducerModule.java");
        logApi.log("no push response found");
      }
    } catch (Exception e) {
      // Only a cause of type VerificationException2 is recorded; any other push failure leaves the
      // settings untouched and is not logged.
      if (e.getCause() instanceof VerificationException2) {
        int code = ((VerificationException2) e.getCause()).code;
        if (callVerifierSettingsBuilder.isBuilt) {
          callVerifierSettingsBuilder.copyOnWrite();
          callVerifierSettingsBuilder.isBuilt = false;
        }
        CallVerifierSettings settings = (CallVerifierSettings) callVerifierSettingsBuilder.instance;
        // The stored value is the code minus one; a zero code is rejected.
        if (code == 0) {
          throw new NullPointerException();
        }
        // Example: code 3 stores retryCount 2 and sets the lowest bit.
        settings.retryCount = code - 1;
        settings.bitField0 |= 1;
      }
    }
    try {
      Optional optPullResponse = (Optional) pullResponse.get();
      if (optPullResponse.isPresent()) {
        // A present pull response only sets the mode; consent info is written only when pull is
        // empty or its read failed.
        callVerifierSettingsBuilder.setVerificationMode(VerificationMode.PULL_MODE);
      } else {
        MessageBuilder optionsBuilder = VerificationOptions.DEFAULT_INSTANCE.newBuilder();
        // Example: overrideConsentFlow true gives enabled false, recorded with bit 2 in the
        // options.
        boolean enabled = !overrideConsentFlow;
        if (optionsBuilder.isBuilt) {
          optionsBuilder.copyOnWrite();
          optionsBuilder.isBuilt = false;
        }
        VerificationOptions options = (VerificationOptions) optionsBuilder.instance;
        options.bitField0 |= 2;
        options.enabled = enabled;
        if (callVerifierSettingsBuilder.isBuilt) {
          callVerifierSettingsBuilder.copyOnWrite();
          callVerifierSettingsBuilder.isBuilt = false;
        }
        CallVerifierSettings settings = (CallVerifierSettings) callVerifierSettingsBuilder.instance;
        settings.consentInfo = Objects.requireNonNull((VerificationOptions) optionsBuilder.build());
        settings.bitField0 |= 2;
      }
    } catch (Exception e) {
      // A failed pull read still writes consent info, but with an error code in limit instead of
      // the enabled flag.
      MessageBuilder optionsBuilder = VerificationOptions.DEFAULT_INSTANCE.newBuilder();
      int limit;
      // Causes are checked in order: a timeout gives 1001, an illegal state 1002, and anything
      // else the numeric code RpcStatus derives from the exception itself.
      if (e.getCause() instanceof TimeoutException) {
        limit = 1001;
      } else if (e.getCause() instanceof IllegalStateException) {
        limit = 1002;
      } else {
        limit = RpcStatus.fromThrowable(e).code.value;
      }
      if (optionsBuilder.isBuilt) {
        optionsBuilder.copyOnWrite();
        optionsBuilder.isBuilt = false;
      }
      VerificationOptions options = (VerificationOptions) optionsBuilder.instance;
      options.bitField0 |= 1;
      options.limit = limit;
      if (callVerifierSettingsBuilder.isBuilt) {
        callVerifierSettingsBuilder.copyOnWrite();
        callVerifierSettingsBuilder.isBuilt = false;
      }
      CallVerifierSettings settings = (CallVerifierSettings) callVerifierSettingsBuilder.instance;
      settings.consentInfo = Objects.requireNonNull((VerificationOptions) optionsBuilder.build());
      settings.bitField0 |= 2;
    }
    // Example: bitField0 3 gives true, while 1 or 2 alone gives false.
    final int callInfoBits = callInfo.bitField0;
    // Both of the first two bits of the call state must be set.
    final boolean optedIn = (callInfoBits & 1) != 0 && (callInfoBits & 2) != 0;
    if (callVerifierSettingsBuilder.isBuilt) {
      callVerifierSettingsBuilder.copyOnWrite();
      callVerifierSettingsBuilder.isBuilt = false;
    }
    CallVerifierSettings settings = (CallVerifierSettings) callVerifierSettingsBuilder.instance;
    // These assignments run on every path that reaches here, so promoShown, optedIn and enabled
    // are set with bits 8, 0x40 and 4 whatever the responses were.
    settings.bitField0 |= 8;
    settings.promoShown = optedIn;
    settings.bitField0 |= 0x40;
    // optedIn stores the inverse of the third flag, while enabled takes the first flag as is.
    settings.optedIn = !isCallReasonOptedIn;
    settings.bitField0 |= 4;
    settings.enabled = showCallReasonPromo;
    // Unlike VerificationModeProducer, the result is never empty; when both responses are empty,
    // the mode stays unset and consentInfo carries the enabled flag.
    return Futures.immediateFuture(
        Optional.of((CallVerifierSettings) callVerifierSettingsBuilder.build()));
  }
}
