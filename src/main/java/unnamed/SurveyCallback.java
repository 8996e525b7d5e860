package unnamed;

import com.android.incallui.callscreen.impl.postcall.SurveyActivity;

import java.util.Optional;

/**
 * Posts the call screen's post-call survey notification once the call's transcript audio is known;
 * when it can't be had, the survey is posted without it.
 */
final class SurveyCallback implements FutureCallback {
  private final CallScreenState2 state;

  SurveyCallback(CallScreenState2 state) {
    this.state = state;
  }

  @Override
  public void onSuccess(Object audioDescriptor) {
    post(Optional.ofNullable((AudioDescriptor) audioDescriptor));
  }

  @Override
  public void onFailure(Throwable failure) {
    CallScreenState2.logger.atWarning().withCause(failure).log("no transcript for the survey");
    post(Optional.empty());
  }

  private void post(Optional<AudioDescriptor> audioDescriptor) {
    NotificationHelper.postNotification(
        state.context,
        "call_screen_survey",
        100,
        SurveyActivity.createNotification(
            state.context,
            audioDescriptor,
            state.sessionConfig.sessionType == 1,
            state.getEmbeddingSpamResult(),
            CallScreenState2.createCallBundle(state.dialerCall)));
  }
}
