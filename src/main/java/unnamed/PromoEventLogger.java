/*
 * Builds a PromoState from the finished consent and phone-verification futures and sends it,
 * wrapped in a PromoEventRequest, through the verifier's clearcut logger.
 * CallVerifierImpl.logPromoEvent schedules it only after both futures have succeeded. call()
 * depends on that, because Futures.getDone does not wait and throws if a future is not done.
 */
package unnamed;

import java.util.concurrent.Callable;

final class PromoEventLogger implements Callable {
  private final CallVerifierImpl verifier;
  private final ListenableFuture consentStatusFuture;
  private final ListenableFuture constellationInfoFuture;
  private final int promoType;

  public PromoEventLogger(
      CallVerifierImpl verifier,
      ListenableFuture consentStatusFuture,
      ListenableFuture constellationInfoFuture,
      int promoType) {
    this.verifier = verifier;
    this.consentStatusFuture = consentStatusFuture;
    this.constellationInfoFuture = constellationInfoFuture;
    this.promoType = promoType;
  }

  @Override
  public final Object call() {
    CallVerifierImpl verifier = this.verifier;
    ListenableFuture consentStatusFuture = this.consentStatusFuture;
    ListenableFuture constellationInfoFuture = this.constellationInfoFuture;
    int promoType = this.promoType;
    ConsentStatus consentStatus = (ConsentStatus) Futures.getDone(consentStatusFuture);
    boolean verified = (Boolean) Futures.getDone(constellationInfoFuture);
    MessageBuilder stateBuilder = PromoState.DEFAULT_INSTANCE.newBuilder();
    // Every write to instance is preceded by this isBuilt check with copyOnWrite; keep that
    // pattern for new fields.
    if (stateBuilder.isBuilt) {
      stateBuilder.copyOnWrite();
      stateBuilder.isBuilt = false;
    }
    ((PromoState) stateBuilder.instance).step = promoType - 2;
    // A null consent status would throw NullPointerException here.
    boolean consented = consentStatus.equals(ConsentStatus.CONSENTED);
    if (stateBuilder.isBuilt) {
      stateBuilder.copyOnWrite();
      stateBuilder.isBuilt = false;
    }
    PromoState state = (PromoState) stateBuilder.instance;
    state.consented = consented;
    state.phoneVerified = verified;

    ClearcutLogger clearcutLogger = verifier.logger.logger;
    MessageBuilder requestBuilder = PromoEventRequest.DEFAULT_INSTANCE.newBuilder();
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    PromoState stateMessage = (PromoState) stateBuilder.build();
    // getClass() throws NullPointerException if build() returned null, before the value is stored
    // in the request.
    stateMessage.getClass();
    ((PromoEventRequest) requestBuilder.instance).state = stateMessage;
    // The request is serialised to bytes and logged asynchronously; call() returns null without
    // waiting.
    clearcutLogger.newEvent(((PromoEventRequest) requestBuilder.build()).toByteArray()).logAsync();
    return null;
  }
}
