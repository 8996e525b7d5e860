/*
 * Produces a Boolean that is true only when the call's state is ACTIVE and its details carry the
 * high-definition audio property. b waits for both the call and its state, and c reads them back
 * by position.
 */
package unnamed;

import android.telecom.Call;

import java.util.List;

/** Returns whether the call is active and has high-definition audio. */
public final class ActiveCallPropertyProducer extends AbstractProducer {

  private final tyk callProvider;
  private final tyk stateProvider;

  public ActiveCallPropertyProducer(
      BindingProvider executorSelector,
      BindingProvider executor,
      tyk callProvider,
      tyk stateProvider) {
    super(executor, LogTags.forClass(ActiveCallPropertyProducer.class), executorSelector);
    this.callProvider = Producers.c(callProvider);
    this.stateProvider = Producers.c(stateProvider);
  }

  @Override
  protected ListenableFuture b() {
    return Futures.allAsList(callProvider.d(), stateProvider.d());
  }

  @Override
  public ListenableFuture c(Object input) {
    List inputList = (List) input;
    Call call = (Call) inputList.get(0);
    CallState state = (CallState) inputList.get(1);
    // Any state other than ACTIVE, HOLDING included, yields false without reading the call
    // details.
    if (state != CallState.ACTIVE) {
      return Futures.immediateFuture(false);
    }
    return Futures.immediateFuture(call.getDetails().hasProperty(Call.Details.PROPERTY_HIGH_DEF_AUDIO));
  }
}
