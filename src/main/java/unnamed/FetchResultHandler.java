package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Waits for a requested voicemail's content to arrive: watches the voicemail's uri and runs the
 * callback when it changes, until destroyed.
 */
public final class FetchResultHandler extends ContentObserver {
  private final Context context;
  private final Runnable onFetched;
  private boolean registered;

  public FetchResultHandler(Context context, Uri voicemailUri, Runnable onFetched) {
    super(new Handler(Looper.getMainLooper()));
    this.context = context;
    this.onFetched = onFetched;
    context.getContentResolver().registerContentObserver(voicemailUri, false, this);
    this.registered = true;
  }

  @Override
  public void onChange(boolean selfChange) {
    if (this.registered) {
      this.onFetched.run();
    }
  }

  /** Stops watching; the callback no longer runs. */
  public final void destroy() {
    if (this.registered) {
      this.context.getContentResolver().unregisterContentObserver(this);
      this.registered = false;
    }
  }
}
