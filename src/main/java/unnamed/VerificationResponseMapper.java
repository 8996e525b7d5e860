/*
 * Stateless Function reached through its single INSTANCE; PullResponseProducer applies it to the
 * cached gateway response.
 */
package unnamed;

import java.util.Optional;

/**
 * Utility function to map from an optional AddMessageSpamSignalRequest to an optional
 * UpdateCallerStatusRequest.
 */
final class VerificationResponseMapper implements Function {
  static final Function INSTANCE = new VerificationResponseMapper();

  private VerificationResponseMapper() {
  }

  @Override
  public final Object apply(Object input) {
    // An absent gateway response is logged and stays absent.
    if (!((Optional) input).isPresent()) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "lambda$producePullResponse$1",
              416,
              "VerificationProducerModule.java")
          .q("no streaming gateway response found");
      return Optional.empty();
    }
    AddMessageSpamSignalRequest gatewayResponse2 = (AddMessageSpamSignalRequest) ((Optional) input).get();
    // Only a signal type of 1 is cast to UpdateCallerStatusRequest; any other type still yields a
    // present optional holding UpdateCallerStatusRequest.DEFAULT_INSTANCE, so a present input
    // never maps to empty.
    return Optional.of(
        gatewayResponse2.signalType == 1
            ? (UpdateCallerStatusRequest) gatewayResponse2.signal
            : UpdateCallerStatusRequest.DEFAULT_INSTANCE);
  }
}
