package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

/** Call log work done off the main thread. */
public final class CallLogAsyncTaskUtil {
  private CallLogAsyncTaskUtil() {}

  /** Deletes the voicemail at the URI, then runs the listener (when there is one) on the main thread. */
  public static void deleteVoicemail(Context context, Uri voicemailUri, Runnable listener) {
    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
      appContext.getContentResolver().delete(voicemailUri, null, null);
      if (listener != null) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(listener);
      }
    });
  }
}
