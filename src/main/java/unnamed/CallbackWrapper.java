package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a newly issued cloud messaging token to every handler of the dispatcher: each handler's
 * token is fetched for its sender id and given to it. The future completes when all have taken it.
 */
public final class CallbackWrapper implements AsyncCallable {

  private final CloudMessageDispatcher dispatcher;

  public CallbackWrapper(CloudMessageDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public ListenableFuture call() {
    List<ListenableFuture> tasks = new ArrayList<>(dispatcher.handlers.size());
    for (CloudMessageHandler handler : dispatcher.handlers) {
      tasks.add(FutureTransforms.transformAsync(
          dispatcher.tokenProvider.getToken(handler.getSenderId()),
          token -> handler.onTokenReceived((String) token),
          dispatcher.executor));
    }
    return FutureTransforms.whenAllSucceed(tasks).call(Futures.voidCallable(), dispatcher.executor);
  }
}
