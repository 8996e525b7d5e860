package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Makes the call the one the call screen listens to: every other screened call is paused, then
 * listening starts on this one. The listening goes on in the background; failures are logged.
 */
final class ListenStartAction implements Callable {
  private final WhisperCallScreenManager manager;
  private final DialerCall call;
  private final SessionConfig sessionConfig;

  ListenStartAction(WhisperCallScreenManager manager, DialerCall call, SessionConfig sessionConfig) {
    this.manager = manager;
    this.call = call;
    this.sessionConfig = sessionConfig;
  }

  @Override
  public Object call() {
    ListenableFuture listening =
        FutureTransforms.transformAsync(
            manager.pauseAllCalls(call.callId, 1),
            new ListeningStartFunction(manager, call, sessionConfig, Optional.empty()),
            manager.executor);
    FutureErrors.logOnFailure(listening, "Failed to start listening.");
    return null;
  }
}
