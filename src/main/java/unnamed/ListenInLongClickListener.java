/*
 * Handles a long press on a listen-in suggestion. It logs SPEAK_EASY_LISTEN_IN_TAPPED through the
 * fragment's speakEasyLogger, then calls start on the suggestion.
 */
package unnamed;

import android.view.View;

/**
 * A {@link android.view.View.OnLongClickListener} that logs a listen-in tap and runs the suggestion.
 */
final class ListenInLongClickListener implements View.OnLongClickListener {

  private final RecordingFlags suggestion;
  private final CallScreenFragment callScreen;

  public ListenInLongClickListener(CallScreenFragment callScreen, RecordingFlags suggestion) {
    this.callScreen = callScreen;
    this.suggestion = suggestion;
  }

  @Override
  public boolean onLongClick(View v) {
    callScreen.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_LISTEN_IN_TAPPED);
    suggestion.start();
    // Returning true consumes the long press, so no click is also delivered for it.
    return true;
  }
}
