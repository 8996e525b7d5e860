/*
 * Re-renders the session screen for the transcript captured at construction. Because the id is
 * fixed at that point, it stays the same even if locallyStoredTranscript changes later.
 */
package unnamed;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

final class ShowTranscriptRunnable implements Runnable {
  private final CallScreenSessionActivity activity;
  private final Transcript transcript;

  public ShowTranscriptRunnable(CallScreenSessionActivity activity, Transcript transcript) {
    this.activity = activity;
    this.transcript = transcript;
  }

  @Override
  public final void run() {
    activity.updateFragment(transcript.id);
  }
}
