/*
 * Shows a long toast with a fixed string resource through the preview callback's fragment context;
 * VoicePreviewCallback posts it when fetching preview audio fails.
 */
package unnamed;

import android.widget.Toast;

final class AudioUnavailableToastRunnable implements Runnable {
  private final VoicePreviewCallback fragment;

  public AudioUnavailableToastRunnable(VoicePreviewCallback fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Toast.makeText(fragment.fragment.context, 2132017871, 1).show();
  }
}
