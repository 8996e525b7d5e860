package unnamed;

import android.os.CancellationSignal;

import java.util.concurrent.Future;

/** Cancels a database query through its signal when the query's future is cancelled. */
final class CancellationListener implements Runnable {
  private final Future future;
  private final CancellationSignal signal;

  CancellationListener(Future future, CancellationSignal signal) {
    this.future = future;
    this.signal = signal;
  }

  @Override
  public void run() {
    if (future.isCancelled()) {
      signal.cancel();
    }
  }
}
