/*
 * Runs on the R+ uplink controller's executor. While muted, it queues the completer in
 * pendingCallbacks, where PlaybackMuteTask completes it after an unmute or ListenerFailureHandler
 * fails it. Otherwise it completes the completer at once with null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class MuteStateCheck implements Callable<Void> {

  private final RPlusUplinkMuteController task;
  private final Completer callback;

  public MuteStateCheck(RPlusUplinkMuteController task, Completer callback) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public Void call() {
    if (task.muted) {
      task.pendingCallbacks.add(callback);
    } else {
      callback.set(null);
    }
    return null;
  }
}
