/*
 * For each handler in the dispatcher, requests a token for its sender id and logs any failure
 * through TokenFailureHandler. It then hands a successful token to that handler. The returned
 * future succeeds only when every handler chain succeeds.
 */
package unnamed;

import java.util.ArrayList;

/** Fetches a token for every handler and passes it on to that handler. */
public final class HandlerTaskCollector implements AsyncCallable {
  private final CloudMessageDispatcher dispatcher;

  public HandlerTaskCollector(CloudMessageDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final ListenableFuture call() {
    CloudMessageDispatcher dispatcher = this.dispatcher;
    ArrayList arrayList = new ArrayList(dispatcher.handlers.size());
    for (CloudMessageHandler handler : dispatcher.handlers) {
      // TokenFailureHandler returns a failed future, so a failed fetch skips onTokenReceived and
      // fails the combined result.
      arrayList.add(ChainedFuture.from(dispatcher.tokenProvider.getToken(handler.getSenderId()))
          .catchingAsync(Throwable.class, TokenFailureHandler.INSTANCE, dispatcher.executor)
          .transformAsync(
              token -> handler.onTokenReceived((String) token),
              dispatcher.executor));
    }
    // With no handlers the list is empty and the combined future completes at once.
    return FutureTransforms.whenAllSucceed(arrayList).call(Futures.voidCallable(), dispatcher.executor);
  }
}
