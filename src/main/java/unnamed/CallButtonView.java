package unnamed;

import android.telecom.CallAudioState;

/**
 * The in-call buttons, as their presenter drives them: which buttons show and are enabled, the
 * checked state of hold, the audio route, and the record button while recording starts and runs.
 */
public interface CallButtonView {
  /** The fragment that shows the buttons. */
  Fragment2 getFragment();

  void setButtonVisible(ButtonType buttonType, boolean visible);

  void setButtonEnabled(ButtonType buttonType, boolean enabled);

  /** Enables or disables every button at once. */
  void setButtonsEnabled(boolean enabled);

  void setHoldChecked(boolean checked);

  void setSwapVisible(boolean visible);

  void setAudioState(CallAudioState audioState);

  /** Applies the visibility and enabled state set above to the buttons. */
  void updateButtonStates();

  void setRecordVisible(boolean visible);

  void setRecordEnabled(boolean enabled);

  /** Shows that the call is being recorded; the record button then stops it. */
  default void setRecordingActive(boolean active) {
    setRecordVisible(active);
    setButtonEnabled(ButtonType.BUTTON_RECORD, true);
    updateButtonStates();
  }

  /** While recording is starting or stopping, the record button cannot be used. */
  default void setRecordingInProgress(boolean inProgress) {
    setRecordEnabled(!inProgress);
  }
}
