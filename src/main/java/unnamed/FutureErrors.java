package unnamed;

import android.util.Log;
import java.util.Locale;

/**
 * Logs the failure of a future that nobody else waits for, so that it is not lost.
 */
public final class FutureErrors {

  private static final String TAG = "FutureErrors";

  public static void logOnFailure(ListenableFuture<?> future) {
    logOnFailure(future, "Future failed");
  }

  /** Logs the failure with the message, formatted with the arguments as String.format does. */
  public static void logOnFailure(ListenableFuture<?> future, String format, Object... args) {
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {}

      @Override
      public void onFailure(Throwable failure) {
        Log.e(TAG, message(format, args), failure);
      }
    }, DirectExecutor.INSTANCE);
  }

  /** Watches a future that its caller lets go of, so that its failure is logged. */
  public void track(ListenableFuture<?> future) {
    logOnFailure(future);
  }

  private static String message(String format, Object... args) {
    if (args == null || args.length == 0) {
      return format;
    }
    try {
      return String.format(Locale.US, format, args);
    } catch (RuntimeException e) {
      return format;
    }
  }
}
