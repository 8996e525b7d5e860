/*
 * Shared success callback that ignores its Void result and writes a "transcript rating updated"
 * info entry to the session activity's logger.
 */
package unnamed;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

public final class TranscriptRatingUpdatedCallback implements SuccessCallback {
  public static final SuccessCallback INSTANCE = new TranscriptRatingUpdatedCallback();

  private TranscriptRatingUpdatedCallback() {}

  @Override
  public final void onSuccess(Object obj) {
    Void unused = (Void) obj;
    LogBuilder builder = (LogBuilder) CallScreenSessionActivity.logger.atInfo();
    builder.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenSessionActivity", "", 170, "CallScreenSessionActivity.java");
    builder.log("transcript rating updated");
  }
}
