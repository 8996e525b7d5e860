package unnamed;

import android.content.Context;

/**
 * Presenter behind the incoming call screen: it holds the call that waits to be answered and the
 * screen that shows its text responses, and answers the call once the tasks that must run before
 * a call is taken have finished.
 */
public final class AnswerScreenPresenter implements AnswerFragment.AnswerScreenDelegate {
  public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/AnswerScreenPresenter");

  public final Context context;
  /** The answer screen; it is also the fragment whose visibility decides a timed out action. */
  public final SmsView fragment;
  /** The incoming call that this screen answers. */
  public final DialerCall pendingCall;

  public AnswerScreenPresenter(Context context, SmsView fragment, DialerCall pendingCall) {
    this.context = context;
    this.fragment = fragment;
    this.pendingCall = pendingCall;
  }

  /**
   * Called when the tasks that run before a call is taken are done (or failed): answers the
   * pending call with its current video state, whichever way the user chose to take it.
   */
  public void continueCallAction(AudioRoute2 route) {
    LogBuilder log = LOG.atInfo();
    log.log("continueCallAction: %s", route);
    pendingCall.answerWithCurrentVideoState();
  }

  /** The user answered: the pending call is answered with its current video state. */
  @Override
  public void onAnswer(int answerMode) {
    continueCallAction(AudioRoute2.values()[answerMode]);
  }

  @Override
  public void onReject() {
    pendingCall.rejectCall(false, null);
  }

  /** Answers the waiting call; Telecom holds the live one. */
  @Override
  public void onAnswerAndHold() {
    pendingCall.answerWithCurrentVideoState();
  }

  /** Ends the live call, then answers the waiting one. */
  @Override
  public void onSwitch() {
    DialerCall active = CallList.getInstance().getActiveCall();
    if (active != null && active != pendingCall) {
      active.disconnectCall();
    }
    pendingCall.answerWithCurrentVideoState();
  }
}
