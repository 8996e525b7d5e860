/*
 * Re-renders the session screen for the id of the activity's locallyStoredTranscript, read at run
 * time; that field must be non-null then.
 */
package unnamed;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

public final class RefreshTranscriptRunnable implements Runnable {
  private final CallScreenSessionActivity activity;

  public RefreshTranscriptRunnable(CallScreenSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    CallScreenSessionActivity activity = this.activity;
    activity.updateFragment(activity.locallyStoredTranscript.id);
  }
}
