/*
 * Handles a tap on the IMS video button of the unresolved-video-call dialog. It reads the shared
 * remember checkbox when clicked and sets 2 on the precall coordinator's call builder. It saves
 * VideoCallType.IMS_VIDEO only if the box is checked, then resumes the precall flow.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

/** Click listener for the button that places an IMS video call. */
final class ImsVideoButtonListener implements View.OnClickListener {
  private final UnresolvedVideoCallDialogFragment dialogFragment;
  private final CheckBox rememberChoiceBox;

  public ImsVideoButtonListener(
      final UnresolvedVideoCallDialogFragment dialogFragment, final CheckBox rememberChoiceBox) {
    this.dialogFragment = dialogFragment;
    this.rememberChoiceBox = rememberChoiceBox;
  }

  @Override
  public void onClick(final View v) {
    // Read from the fragment on every click, so the fragment must be given its context before the
    // button is tapped.
    UiContext precallAction = dialogFragment.precallAction;
    boolean rememberThisChoice = rememberChoiceBox.isChecked();
    LogBuilder logger = (LogBuilder) UnresolvedVideoCallPrecallAction.LOGGER.atInfo();
    logger.X("", "placeImsVideoCallButtonClicked", 102, "UnresolvedVideoCallPrecallAction.java");
    logger.log("Resolving video call type to IMS_VIDEO; rememberThisChoice=%b", rememberThisChoice);
    ((PrecallCoordinatorImpl) precallAction.host).builder.setVideoCallType(2);
    if (rememberThisChoice) {
      UnresolvedVideoCallPrecallAction action = precallAction.action;
      action.callTypeStore.track(action.videoCallSettings.updateVideoCallType(VideoCallType.IMS_VIDEO));
    }
    precallAction.completion.resume();
  }
}
