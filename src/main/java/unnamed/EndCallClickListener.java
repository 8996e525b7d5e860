package unnamed;

import android.view.View;

/**
 * A {@link android.view.View.OnClickListener} that logs an end call tap and runs the suggestion.
 */
final class EndCallClickListener implements View.OnClickListener {

  private final RecordingFlags suggestion;
  private final CallScreenFragment callScreen;

  public EndCallClickListener(CallScreenFragment callScreen, RecordingFlags suggestion) {
    this.callScreen = callScreen;
    this.suggestion = suggestion;
  }

  /**
   * Same order as joining: disable footer and suggestions, log, then start the suggestion.
   */
  @Override
  public void onClick(View v) {
    callScreen.disableFooterButtons();
    callScreen.disableSuggestions();
    callScreen.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_END_CALL_TAPPED);

    suggestion.start();
  }
}
