package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Asks whether to send the rest of a dialled number after a wait character (the post-dial
 * string), and lets the call go on with it or without it.
 */
public class PostCharDialogFragment extends BaseDialogFragment {
  private static final String KEY_CALL_ID = "extra_call_id";
  private static final String KEY_POST_DIAL_STRING = "extra_post_dial_string";

  public PostCharDialogFragment() {}

  public PostCharDialogFragment(String callKey, String postDialString) {
    Bundle arguments = new Bundle();
    arguments.putString(KEY_CALL_ID, callKey);
    arguments.putString(KEY_POST_DIAL_STRING, postDialString);
    setArguments(arguments);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    String callKey = arguments.getString(KEY_CALL_ID);
    String postDialString = arguments.getString(KEY_POST_DIAL_STRING);
    return new AlertDialog.Builder(requireContext())
        .setMessage(postDialString)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> continuePostDial(callKey, true))
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
        .create();
  }

  @Override
  public void onCancel(android.content.DialogInterface dialog) {
    continuePostDial(getArguments().getString(KEY_CALL_ID), false);
  }

  /** In its own activity, the prompt closes the activity with it. */
  @Override
  public void onDismiss(android.content.DialogInterface dialog) {
    super.onDismiss(dialog);
    if (getActivity() instanceof com.android.incallui.PostCharDialogActivity) {
      getActivity().finish();
    }
  }

  private static void continuePostDial(String callKey, boolean proceed) {
    DialerCall call = CallList.getInstance().getCallById(callKey);
    if (call != null) {
      call.telecomCall.postDialContinue(proceed);
    }
  }
}
