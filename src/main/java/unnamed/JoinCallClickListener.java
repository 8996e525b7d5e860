package unnamed;

import android.view.View;

/**
 * A {@link android.view.View.OnClickListener} that logs a join call tap and runs the suggestion.
 */
final class JoinCallClickListener implements View.OnClickListener {

  private final RecordingFlags suggestion;
  private final CallScreenFragment callScreen;

  public JoinCallClickListener(CallScreenFragment callScreen, RecordingFlags suggestion) {
    this.callScreen = callScreen;
    this.suggestion = suggestion;
  }

  /**
   * Footer and suggestion buttons are disabled before the tap is logged and the suggestion
   * started.
   */
  @Override
  public void onClick(View v) {
    callScreen.disableFooterButtons();
    callScreen.disableSuggestions();
    callScreen.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_JOIN_CALL_TAPPED);
    suggestion.start();
  }
}
