package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Asks how a call went: the user picks a rating from 1 to 5 stars. A good rating (4 or 5)
 * needs no more questions and closes the feedback screen.
 */
public final class CallFeedbackChooserFragment extends BaseDialogFragment implements FeedbackHandler {
  private static final CharSequence[] RATINGS = {"★", "★★", "★★★", "★★★★", "★★★★★"};

  public CallFeedbackChooserFragment() {}

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
    return new AlertDialog.Builder(getActivity())
        .setTitle(arguments.getString("CONTACT_NAME"))
        .setItems(RATINGS, (dialog, which) -> {
          arguments.putInt("rating", which + 1);
          if (which + 1 >= 4) {
            handleGoodRating();
          }
        })
        .create();
  }

  @Override
  public void handleGoodRating() {
    dismiss();
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  /** The dialog asks nothing of the app that requested feedback, so there is nobody to tell. */
  @Override
  public void onUnsubscribe() {}
}
