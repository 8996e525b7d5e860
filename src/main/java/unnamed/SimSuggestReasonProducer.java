/*
 * Produces an Optional SIM suggestion reason from a Bundle input. The "sim_suggestion_reason"
 * string is parsed into a SimSuggestionType, and the result comes back as an already-completed
 * future.
 */
package unnamed;

import android.os.Bundle;

import java.util.Optional;

public final class SimSuggestReasonProducer extends AbstractProducer {

  private final tyk reasonProvider;

  public SimSuggestReasonProducer(
      BindingProvider futureStagesEntryPoint,
      BindingProvider backgroundExecutor,
      tyk reasonProvider) {
    super(backgroundExecutor, LogTags.forClass(SimSuggestReasonProducer.class), futureStagesEntryPoint);
    this.reasonProvider = Producers.c(reasonProvider);
  }

  @Override
  protected final ListenableFuture b() {
    // b supplies the input future from the reason provider. c then receives its value and casts it
    // to Bundle.
    return this.reasonProvider.d();
  }

  @Override
  public final ListenableFuture c(Object inputObject) {
    Bundle input = (Bundle) inputObject;
    String reasonString = input.getString("sim_suggestion_reason");
    Optional reason = Optional.empty();
    // A missing key gives an empty Optional, and nothing is logged.
    if (reasonString != null) {
      try {
        reason = Optional.of(SimSuggestionType.parse(reasonString));
      } catch (IllegalArgumentException e) {
        LogBuilder logBuilder = (LogBuilder) CallInfoProducerModuleKeys.LOGGER.atWarning();
        logBuilder.withCause(e);
        logBuilder.withInjectedLogSite(
            "com/android/dialer/incall/callinfo/CallInfoProducerModule",
            "produceSimSuggestReason",
            456,
            "CallInfoProducerModule.java");
        logBuilder.log("unknown reason: %s", reasonString);
      }
    }

    return Futures.immediateFuture(reason);
  }
}
