/*
 * Record-button click handler that acts on the view model's current GreetingState. Depending on
 * that state, it starts recording, stops recording, stops playback, or starts playback of the
 * recorded file. The two start actions are wrapped callables submitted to the view model's
 * background executor, with callbacks attached through DirectExecutor.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;

public final class RecordButtonClickListener implements View.OnClickListener {

  private final RecordVoicemailGreetingActivity activity;

  public RecordButtonClickListener(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    GreetingRecorder viewModel = activity.viewModel;
    // Dispatch on the position of the current state in GreetingState.
    switch (((GreetingState) viewModel.state.getValue()).ordinal()) {
      // Starting a recording is submitted as background work; a StartRecordingCallback handles the
      // outcome.
      case 0:
        FutureTransforms.addCallback(
            viewModel.backgroundExecutor.submit(Callables.wrapCallable(new StartRecordingCallable(viewModel))),
            new StartRecordingCallback(),
            DirectExecutor.INSTANCE);
        break;

      case 1:
        viewModel.stopRecording();
        break;

      case 3:
        // Stopping here moves the view model to PLAYBACK_STOPPED.
        viewModel.stopPlayback(GreetingState.PLAYBACK_STOPPED);
        break;

      case 2:
      case 4:
      case 5:
        // Playback needs the greeting file on disk. If the file is missing, an
        // IllegalStateException is thrown before anything is submitted.
        if (!viewModel.greetingFile.exists()) {
          throw new IllegalStateException("greetings not exist");
        }
        FutureTransforms.addCallback(
            viewModel.backgroundExecutor.submit(Callables.wrapCallable(new StartRecordingPlaybackCallable(viewModel))),
            new StartPlaybackCallback(),
            DirectExecutor.INSTANCE);
        break;

      // Any other ordinal leaves the click without effect.
      default:
        break;
    }
  }
}
