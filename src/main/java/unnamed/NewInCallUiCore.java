package unnamed;

import android.view.View;

/** What the legacy in-call code tells the new in-call UI: video session state, call interception and view styling. */
public interface NewInCallUiCore {
  void setLegacyVideoSessionModificationState(String callId, VideoUpgradeRequestState state);

  void setLegacyVideoSessionRequestedVideoState(String callId, int state);

  void styleView(View view);

  void setLegacyVideoSessionEnabled(boolean enabled);

  void setInterceptionMode(String callId, InterceptionMode mode);
}
