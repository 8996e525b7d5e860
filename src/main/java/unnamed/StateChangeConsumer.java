/*
 * Observer that redraws the greeting screen for each new GreetingState. For every handled state,
 * it sets the button container's visibility, switches the timer and recording indicator on or off,
 * and puts the Lottie container into a matching animation state. The states at ordinals 1 and 3
 * also log an event and start the animation at the progress already reached. The incoming value is
 * cast to GreetingState, so any other type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;
import com.android.dialer.voicemail.settings.widget.RecordLottieViewContainer;

/** Updates the greeting screen whenever the greeting state changes. */
public final class StateChangeConsumer implements Observer {

  private final RecordVoicemailGreetingActivity activity;

  public StateChangeConsumer(RecordVoicemailGreetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object o) {
    RecordVoicemailGreetingActivity activity = this.activity;
    GreetingState state = (GreetingState) o;

    // Every state change is logged at info level before the screen is touched.
    LogBuilder log = RecordVoicemailGreetingActivity.logger.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/voicemail/settings/RecordVoicemailGreetingActivity",
        "onStateChanged",
        137,
        "RecordVoicemailGreetingActivity.java");
    log.log("state: %s", state);

    // Dispatch on the position of the state in GreetingState.
    switch (state.ordinal()) {
      case 0:
        // The button container is hidden only for ordinals 0 and 1; every other handled state
        // shows it.
        activity.buttonContainer.setVisibility(View.INVISIBLE);
        activity.setTimerRunning(false);
        activity.setRecordingIndicator(false);
        activity.lottieContainer.setState(1);
        break;

      case 1:
        {
          activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_START_RECORD);
          activity.buttonContainer.setVisibility(View.INVISIBLE);
          activity.setTimerRunning(true);
          activity.setRecordingIndicator(true);
          int position = activity.viewModel.getRecordedElapsed();
          int maxDuration = activity.viewModel.wakeLockTimeout;
          // Progress is elapsed recording time divided by the view model's wakeLockTimeout,
          // computed in float. For example, 15 elapsed against 60 gives 0.25.
          activity.lottieContainer.setStateWithProgress(3, (float) position / maxDuration);
          break;
        }

      case 2:
        {
          activity.buttonContainer.setVisibility(View.VISIBLE);
          activity.setTimerRunning(false);
          activity.setRecordingIndicator(false);
          RecordLottieViewContainer container = activity.lottieContainer;
          // The duration is assigned before setState(4), so the container already has the recorded
          // length when it enters that state.
          container.duration = activity.viewModel.recordedDuration;
          container.setState(4);
          break;
        }

      case 3:
        {
          activity.eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_TEMP_RECORDING_PLAYED);
          activity.buttonContainer.setVisibility(View.VISIBLE);
          activity.setTimerRunning(true);
          // The timer runs here while the recording indicator stays off, unlike ordinal 1, where
          // both are on.
          activity.setRecordingIndicator(false);
          int position = activity.viewModel.getRecordedElapsed();
          int duration = activity.viewModel.recordedDuration;
          // Playback progress is measured against the recorded duration. For example, position 3
          // of duration 12 gives 0.25.
          activity.lottieContainer.setStateWithProgress(6, (float) position / duration);
          break;
        }

      case 4:
        activity.buttonContainer.setVisibility(View.VISIBLE);
        activity.setTimerRunning(false);
        activity.setRecordingIndicator(false);
        activity.lottieContainer.setState(7);
        break;

      case 5:
        activity.buttonContainer.setVisibility(View.VISIBLE);
        activity.setTimerRunning(false);
        activity.setRecordingIndicator(false);
        activity.lottieContainer.setState(8);
        break;

      // Unlisted ordinals leave the screen unchanged.
      default:
        break;
    }
  }
}
