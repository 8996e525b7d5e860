/*
 * Builds the dialog asking which provider to use for a video call. It inflates the layout and
 * fills in the callee's name from the arguments. It then wires the IMS video and Duo buttons to
 * listeners that share one remember-my-choice checkbox and read precallAction from this fragment
 * when clicked.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Alert dialog that is displayed when an outgoing video call begins with an unknown video-call
 * provider and the user has not indicated a preference for one.
 */
public final class UnresolvedVideoCallDialogFragment extends BaseDialogFragment {

  /**
   * Must be assigned before either button is clicked, since the listeners read it at click time,
   * not when the dialog is built.
   */
  public UiContext precallAction;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String calleeName = arguments.getString("contact name");
    Checks.checkNotNull(calleeName);
    final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_call_unresolved, null);
    ((TextView) dialogView.findViewById(R.id.unresolved_video_text))
        .setText(getResources().getString(R.string.unresolved_video_text, calleeName));
    CheckBox rememberChoiceBox = (CheckBox) dialogView.findViewById(R.id.remember_my_choice);
    dialogView
        .findViewById(R.id.place_ims_video_button)
        .setOnClickListener(new ImsVideoButtonListener(this, rememberChoiceBox));

    dialogView
        .findViewById(R.id.place_duo_video_button)
        .setOnClickListener(new DuoButtonListener(this, rememberChoiceBox));

    AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
    builder.setView(dialogView);
    return builder.create();
  }
}
