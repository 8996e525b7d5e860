/*
 * Toggle for call recording that drives a Lottie animation on its bound view: onCheckedChanged
 * plays an intro and then a looping animation when recording starts, or an outro and then stops
 * animating when it ends, each chained through AnimationEndListener2. setChecked and bindButton
 * instead go straight to the looping or still state.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.android.incallui.incall.impl.CheckableLabeledButton;

/** Implementation of the record button. */
public final class RecordButton extends ToggleButtonBase {

  public RecordButton(CallButtonHost host) {
    super(
        host,
        ButtonType.BUTTON_RECORD,
        R.string.call_recording_description,
        R.string.call_recording_stop_description,
        R.string.call_recording_label,
        R.drawable.quantum_ic_fiber_manual_record_white_24);
  }

  private void updateLabel(boolean checked) {
    if (button == null) {
      return;
    }
    // The label shows the description resources, so checked shows call_recording_description and
    // unchecked call_recording_stop_description.
    button.setLabelResource(checked ? checkedDescriptionRes : uncheckedDescriptionRes);
  }

  private void updateRecordingState(boolean checked) {
    if (button == null) {
      return;
    }
    updateLabel(checked);
    button.setAnimated(checked);
    if (checked) {
      LottieAnimationView animationView = button.animationView;
      animationView.b("call_record_loop.json");
      animationView.j(-1);
      animationView.c();
    }
  }

  @Override
  public void setChecked(boolean value) {
    // Unlike the base method it does not call setChecked on the view; it only stores the flag and
    // updates label and animation.
    this.selected = value;
    updateRecordingState(value);
  }

  @Override
  public void bindButton(CheckableLabeledButton buttonView) {
    super.bindButton(buttonView);
    updateRecordingState(selected);
  }

  @Override
  public void onCheckedChanged(boolean value) {

    // The host is told before the view check, so recording changes even when no view is bound.
    host.setRecording(value);
    if (button == null) {
      return;
    }
    updateLabel(value);
    CheckableLabeledButton buttonView = button;
    LottieAnimationView animationView = buttonView.animationView;

    if (value) {
      // Intro animation first, then the looped one.
      buttonView.setAnimated(true);
      animationView.j(0);
      animationView.b("call_record_intro.json");
      animationView.c();
      animationView.g(
          new AnimationEndListener2(
              new LoopAnimationStarter(animationView), animationView));

    } else {
      // Outro animation, then the button stops animating.
      animationView.n();
      animationView.b("call_record_outro.json");
      animationView.c.k(0);
      animationView.c();
      animationView.g(
          new AnimationEndListener2(new HideButtonRunnable(this), animationView));
    }
  }

  @Override
  public void onAudioStateUpdated(boolean enabled) {
    if (button == null) {
      return;
    }
    // Audio state only toggles whether the view accepts clicks.
    button.setClickable(enabled);
  }
}
