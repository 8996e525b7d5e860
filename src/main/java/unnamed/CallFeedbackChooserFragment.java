package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.android.dialer.feedback.impl.CallFeedbackActivity;

/**
 * Asks how a call went. Without a rating (tag "call_rating_chooser") the user picks 1 to 5 stars:
 * 5 needs no more questions and closes the feedback screen, a lower rating asks what went wrong.
 * With a rating (tag "call_issues_chooser") the user picks the call's issue: the rating is stored
 * by the call's id, and the issue goes out as a feedback report.
 */
public final class CallFeedbackChooserFragment extends BaseDialogFragment implements FeedbackHandler {
  private static final CharSequence[] RATINGS = {"★", "★★", "★★★", "★★★★", "★★★★★"};
  /** The issues a call may have had, as the call events name them, and their labels. */
  private static final CallEventType[] ISSUES = {
    CallEventType.CS_FEEDBACK_ISSUE_NO_RINGING,
    CallEventType.CS_FEEDBACK_ISSUE_DROPPED,
    CallEventType.CS_FEEDBACK_ISSUE_NEVER_CONNECTED,
    CallEventType.CS_FEEDBACK_ISSUE_ECHO,
    CallEventType.CS_FEEDBACK_ISSUE_NO_AUDIO_LOCAL,
    CallEventType.CS_FEEDBACK_ISSUE_NO_AUDIO_REMOTE,
    CallEventType.CS_FEEDBACK_ISSUE_GARBLED_AUDIO
  };
  private static final int[] ISSUE_LABELS = {
    R.string.call_feedback_issue_no_ringing,
    R.string.call_feedback_issue_dropped,
    R.string.call_feedback_issue_never_connected,
    R.string.call_feedback_issue_echo,
    R.string.call_feedback_issue_no_audio_local,
    R.string.call_feedback_issue_no_audio_remote,
    R.string.call_feedback_issue_garbled_audio
  };

  public CallFeedbackChooserFragment() {}

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
    int rating = arguments.getInt("rating");
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity()).setTitle(arguments.getString("CONTACT_NAME"));
    if (rating == 0) {
      builder.setItems(RATINGS, (dialog, which) -> onRatingPicked(which + 1));
    } else {
      CharSequence[] labels = new CharSequence[ISSUE_LABELS.length];
      for (int i = 0; i < labels.length; i++) {
        labels[i] = getString(ISSUE_LABELS[i]);
      }
      builder.setItems(labels, (dialog, which) -> onIssuePicked(rating, which));
    }
    return builder.create();
  }

  private CallFeedbackActivityPeer activityPeer() {
    return ((CallFeedbackActivity) getActivity()).peer();
  }

  /** As on the activity's start: 5 is a good call, any other rating asks for the issue. */
  private void onRatingPicked(int rating) {
    if (rating == 5) {
      activityPeer().onGoodCallRatingSelected();
    } else {
      getActivity().getIntent().putExtra("rating", rating);
      activityPeer().showChooser();
    }
  }

  private void onIssuePicked(int rating, int which) {
    CallFeedbackActivityPeer peer = activityPeer();
    Bundle info = getActivity().getIntent().getBundleExtra("call_info_bundle");
    peer.feedbackHost
        .getRatingsStore()
        .put(info.getString("com.google.android.ims.client_call_id", ""), rating);
    ReportBuilder report = peer.feedbackHost.getFeedbackData();
    report.categoryTag = ISSUES[which].name();
    report.description = getString(ISSUE_LABELS[which]);
    report.extras.putAll(info);
    report.extras.putInt("rating", rating);
    peer.feedbackHost.setFeedbackResult(report.build());
    dismiss();
    getActivity().finish();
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
