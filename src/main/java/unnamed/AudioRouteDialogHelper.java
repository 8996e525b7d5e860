package unnamed;

import android.telecom.CallAudioState;

/** Makes the audio route selector for a call audio state. */
public final class AudioRouteDialogHelper {
  private AudioRouteDialogHelper() {}

  public static BaseDialogFragment newDialog(CallAudioState audioState) {
    AudioRouteSelectorDialogFragment dialog = new AudioRouteSelectorDialogFragment();
    dialog.supportedRouteMask = audioState.getSupportedRouteMask();
    return dialog;
  }
}
