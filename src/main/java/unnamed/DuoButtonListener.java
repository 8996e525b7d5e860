/*
 * Handles a tap on the Duo button of the unresolved-video-call dialog. It reads the remember
 * checkbox at click time and sets 3 on the precall coordinator's call builder. It saves
 * VideoCallType.DUO only when the box is checked, then resumes the waiting precall flow.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

/** Click listener for the button that places a Duo call. */
final class DuoButtonListener implements View.OnClickListener {
  private final UnresolvedVideoCallDialogFragment dialogFragment;
  private final CheckBox rememberChoiceBox;

  public DuoButtonListener(
      final UnresolvedVideoCallDialogFragment dialogFragment, final CheckBox rememberChoiceBox) {
    this.dialogFragment = dialogFragment;
    this.rememberChoiceBox = rememberChoiceBox;
  }

  @Override
  public void onClick(final View v) {
    UiContext precallAction = dialogFragment.precallAction;
    boolean rememberThisChoice = rememberChoiceBox.isChecked();
    LogBuilder logger = (LogBuilder) UnresolvedVideoCallPrecallAction.LOGGER.atInfo();
    logger.X("", "placeDuoCallButtonClicked", 118, "UnresolvedVideoCallPrecallAction.java");
    logger.log("Resolving video call type to DUO; rememberThisChoice=%b", rememberThisChoice);
    ((PrecallCoordinatorImpl) precallAction.host).builder.setVideoCallType(3);
    if (rememberThisChoice) {
      UnresolvedVideoCallPrecallAction action = precallAction.action;
      action.callTypeStore.track(action.videoCallSettings.updateVideoCallType(VideoCallType.DUO));
    }
    // Resuming comes after the builder update, so the flow continues with the chosen type already
    // set.
    precallAction.completion.resume();
  }
}
