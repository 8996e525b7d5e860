/*
 * Shared runnable that writes a "Transcript deleted" info entry to the session activity's logger,
 * using an explicitly injected log site.
 */
package unnamed;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;

public final class TranscriptDeletedLogger implements Runnable {
  public static final Runnable INSTANCE = new TranscriptDeletedLogger();

  private TranscriptDeletedLogger() {}

  @Override
  public final void run() {
    LogBuilder builder = (LogBuilder) CallScreenSessionActivity.logger.atInfo();
    builder.withInjectedLogSite("com/android/incallui/callscreen/impl/history/CallScreenSessionActivity", "", 247, "CallScreenSessionActivity.java");
    builder.log("Transcript deleted");
  }
}
