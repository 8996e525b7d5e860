package unnamed;

import android.util.Log;

/**
 * Success needs no action. Only failures are logged.
 */
public final class LogWriteCallback implements FutureCallback<Void> {

  @Override
  public void onSuccess(Void result) {}

  @Override
  public void onFailure(Throwable throwable) {
    if (!future.isCancelled()) {
      // If the future hasn't been cancelled (i.e. this is clearly not a CancellationException),
      // toss an error.
      Log.e("DialerPersistentLogger", "error writing message", throwable);
    }
  }

  final ListenableFuture<Void> future;

  public LogWriteCallback(ListenableFuture<Void> future) {
    this.future = future;
  }
}
