/*
 * Backs the call feedback activity. It reads the rating and the call_info_bundle from the intent
 * that launched the activity, shows the chooser dialog, and picks the feedback handler from the
 * caller source in that bundle. A good rating goes to the chosen handler, and then the activity
 * finishes. Dependencies arrive through the constructor and stay fixed; only callerSource and
 * chooserFragment are public mutable state.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.android.dialer.feedback.impl.CallFeedbackActivity;

/** Peer class for CallFeedbackActivity. */
public final class CallFeedbackActivityPeer implements CallRatingListener {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/feedback/impl/CallFeedbackActivityPeer");

  public final CallFeedbackActivity activity;
  public final ClientInfoUtils intentHelper;
  public final CallFeedbackLogger feedbackLogger;
  public final CallFeedbackHost feedbackHost;

  private final FeedbackHandlerFactory carrierServicesFactory;
  private final FeedbackHandlerFactory connectivityMonitorFactory;
  public final BindingProvider featureConfig;
  public final DialerNotificationManagerCompatSync contextStorage;

  public String callerSource;
  /**
   * Serves as the feedback handler for caller sources other than the two that getFeedbackHandler
   * names.
   */
  public CallFeedbackChooserFragment chooserFragment;

  public CallFeedbackActivityPeer(
      CallFeedbackActivity activity,
      ClientInfoUtils intentHelper,
      CallFeedbackLogger feedbackLogger,
      CallFeedbackHost feedbackHost,
      FeedbackHandlerFactory carrierServicesFactory,
      FeedbackHandlerFactory connectivityMonitorFactory,
      BindingProvider featureConfig,
      DialerNotificationManagerCompatSync dialerNotificationManager) {
    this.activity = activity;
    this.intentHelper = intentHelper;
    this.feedbackLogger = feedbackLogger;
    this.feedbackHost = feedbackHost;
    this.carrierServicesFactory = carrierServicesFactory;
    this.connectivityMonitorFactory = connectivityMonitorFactory;
    this.featureConfig = featureConfig;
    this.contextStorage = dialerNotificationManager;
  }

  /**
   * setPackage limits delivery of the broadcast to receivers in the given package.
   */
  public void sendUnsubscribeBroadcast(String clientPackage) {
    Intent intent = new Intent();
    intent.setAction("com.google.android.ims.receivers.FEEDBACK_UNSUBSCRIBE");
    intent.setPackage(clientPackage);
    activity.sendBroadcast(intent);
  }

  @Override
  public void onGoodCallRatingSelected() {
    LOGGER.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackActivityPeer", "onGoodCallRatingSelected", 184, "CallFeedbackActivityPeer.java").q("Good rating selected");
    getFeedbackHandler().handleGoodRating();
    activity.finish();
  }

  public void showChooser() {
    FragmentActivityHost fragmentManager = activity.getSupportFragmentManager();
    // Only a dialog under the rating tag is looked up, so only that dialog is dismissed before the
    // new chooser appears.
    BaseDialogFragment fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag("call_rating_chooser");
    int rating = getRating();
    Bundle bundle = activity.getIntent().getBundleExtra("call_info_bundle");
    String contactName = bundle.getString("CONTACT_NAME");
    String clientSource = getCallerSource();

    CallFeedbackChooserFragment newFragment = new CallFeedbackChooserFragment();
    Bundle arguments = new Bundle();
    arguments.putInt("rating", rating);
    arguments.putString("CONTACT_NAME", contactName);
    arguments.putString("com.google.android.ims.caller_source", clientSource);
    newFragment.setArguments(arguments);

    if (fragment != null) {
      fragment.dismiss();
    }

    // A rating of 0, which is also the default when the intent has no rating extra, shows the
    // rating chooser; any other rating, such as 3, shows the issues chooser.
    String tag = getRating() != 0 ? "call_issues_chooser" : "call_rating_chooser";
    newFragment.show(activity.getSupportFragmentManager(), tag);
  }

  public int getRating() {
    return activity.getIntent().getIntExtra("rating", 0);
  }

  public String getCallerSource() {
    Bundle bundle = activity.getIntent().getBundleExtra("call_info_bundle");
    return DialerUtils.getCallerSource(bundle);
  }

  /**
   * CARRIERSERVICES and CONNECTIVITYMONITOR each get a new handler built from the activity intent
   * on every call. Any other source, including none, falls back to chooserFragment, which is null
   * until something assigns it.
   */
  public FeedbackHandler getFeedbackHandler() {
    String callSource = getCallerSource();
    if ("CARRIERSERVICES".equals(callSource)) {
      return new CarrierServicesFeedbackHandler(activity.getIntent(), carrierServicesFactory);
    }
    if ("CONNECTIVITYMONITOR".equals(callSource)) {
      return new ConnectivityMonitorFeedbackHandler(
              activity.getApplicationContext(), activity.getIntent(), connectivityMonitorFactory);
    }
    return chooserFragment;
  }
}
