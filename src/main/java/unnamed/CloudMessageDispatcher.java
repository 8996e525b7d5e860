package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Dispatches firebase cloud messages to the correct {@link CloudMessageHandler}. */
public final class CloudMessageDispatcher {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/businessvoice/firebase/CloudMessageDispatcher");

  public final ListeningExecutorService executor;
  public final FirebaseTokenProvider tokenProvider;
  public final Set<CloudMessageHandler> handlers;

  public CloudMessageDispatcher(
      ListeningExecutorService executor,
      FirebaseTokenProvider tokenProvider,
      Set<CloudMessageHandler> handlers) {
    this.executor = executor;
    this.tokenProvider = tokenProvider;
    this.handlers = handlers;
  }

  /**
   * Dispatches a new {@link SimulatorMessage} to every {@link CloudMessageHandler} whose sender id
   * matches the message's "from" field. The returned {@link ListenableFuture} will not complete
   * until all of those handlers have completed, and times out after 10 seconds.
   */
  public final ListenableFuture dispatch(SimulatorMessage message) {
    // Collect the handlers that match the firebase sender id
    List<ListenableFuture> tasks = new ArrayList<>(handlers.size());
    for (CloudMessageHandler handler : handlers) {
      if (message.a.getString("from").equals(handler.getSenderId())) {
        tasks.add(handler.onMessageReceived(message));
      }
    }

    // Run them all, waiting for all of them to finish, with a timeout.
    return Futures.withTimeout(FutureTransforms.whenAllSucceed(tasks)
            .call(Futures.voidCallable(),
                executor), 10000L, TimeUnit.MILLISECONDS, (ScheduledExecutorService) executor);
  }
}
