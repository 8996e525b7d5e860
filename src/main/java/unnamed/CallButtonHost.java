package unnamed;

import android.content.Context;
import android.telecom.CallAudioState;

/**
 * What the in-call buttons ask of the call they control: audio route, mute, hold, dialpad,
 * video, recording and the call list actions. A screen attaches itself with {@link #setUi} and
 * leaves with {@link #onInCallScreenUnready}.
 */
public interface CallButtonHost {
  void setUi(CallButtonView ui);

  void onInCallScreenResumed();

  void onInCallScreenUnready();

  void onSaveInstanceState();

  void onRestoreInstanceState();

  Context getContext();

  CallAudioState getAudioState();

  void setAudioRoute(int route);

  void toggleSpeakerphone();

  void setMute(boolean muted, boolean fromUser);

  void setHold(boolean onHold);

  void setDialpadVisible(boolean visible);

  void setCameraOff(boolean off);

  void swapCamera();

  void downgradeToAudio();

  void setRecording(boolean recording);

  void addCall();

  void swap();

  void endCall();

  void requestRttUpgrade();

  void onActionButtonClicked();

  void merge();

  void manageConference();

  void onSwapSimClicked();

  void onUpgradeToTransmissionOnlyVideoClicked();
}
