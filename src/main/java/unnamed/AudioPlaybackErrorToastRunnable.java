/*
 * Shows a long toast with a fixed string resource through the preview callback's fragment context;
 * VoicePreviewCallback posts it when playback fails.
 */
package unnamed;

import android.widget.Toast;

final class AudioPlaybackErrorToastRunnable implements Runnable {
  private final VoicePreviewCallback fragment;

  public AudioPlaybackErrorToastRunnable(VoicePreviewCallback fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Toast.makeText(this.fragment.fragment.context, 2132017872, 1).show();
  }
}
