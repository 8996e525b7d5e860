/*
 * Decides which verification path, if any, confirmed a call. b() passes the push and pull
 * responses through Producers.asProduced, so c() receives ProducedValue holders and reads each
 * with get() inside its own try block. c() prefers push: a present push response yields PUSH_MODE,
 * else a present pull response yields PULL_MODE, else an empty Optional.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Generates the Verified Call Mode for a given call. */
public final class VerificationModeProducer extends AbstractProducer {

  private final tyk pushResponseProvider;
  private final tyk pullResponseProvider;

  public VerificationModeProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk pushResponseProvider,
      tyk pullResponseProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(VerificationModeProducer.class),
        featureProvider
    );
    this.pushResponseProvider = Producers.c(pushResponseProvider);
    this.pullResponseProvider = Producers.c(pullResponseProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        Producers.asProduced(this.pushResponseProvider.d()),
        Producers.asProduced(this.pullResponseProvider.d()));
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    final ProducedValue pushResponse = (ProducedValue) combinerInput.get(0);
    final ProducedValue pullResponse = (ProducedValue) combinerInput.get(1);
    // Push is checked first, so when both responses are present the result is PUSH_MODE.
    try {
      if (((Optional) pushResponse.get()).isPresent()) {
        LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
        logApi.withLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
            "produceVerificationMode", 244, "VerificationProducerModule.java");
        logApi.log("call verified using push response");
        return Futures.immediateFuture(Optional.of(VerificationMode.PUSH_MODE));
      }
    } catch (Exception e) {
      // A failed push read is logged and does not stop the pull check below.
      LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "produceVerificationMode", 248, "VerificationProducerModule.java");
      logApi.log("failed to produce push verification mode");
    }
    // Reached when the push response was empty or its read threw.
    try {
      if (((Optional) pullResponse.get()).isPresent()) {
        LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
        logApi.withLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
            "produceVerificationMode", 254, "VerificationProducerModule.java");
        logApi.log("call verified using pull response");
        return Futures.immediateFuture(Optional.of(VerificationMode.PULL_MODE));
      }
    } catch (Exception e) {
      // Failures here are logged without their cause, unlike in VerificationResponseProducer.
      LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "produceVerificationMode", 258, "VerificationProducerModule.java");
      logApi.log("failed to produce pull verification mode");
    }
    // Example: push empty and pull threw gives an empty Optional, the same as both empty.
    return Futures.immediateFuture(Optional.empty());
  }
}
