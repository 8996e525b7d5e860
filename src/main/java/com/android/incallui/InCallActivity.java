package com.android.incallui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import unnamed.ActivityComponentManager;
import unnamed.AnswerFragment;
import unnamed.ButtonPresenterProvider;
import unnamed.CallActions;
import unnamed.CallButtonHost;
import unnamed.CallCardPresenter;
import unnamed.CallButtonPresenter;
import unnamed.CallList;
import unnamed.CallListener;
import unnamed.DialerCall;
import unnamed.FragmentActivityHost;
import unnamed.InCallActivityBase;
import unnamed.InCallActivityCommon;
import unnamed.InCallActivityIntents;
import unnamed.InCallActivityPeer;
import unnamed.InCallPresenterProvider;
import unnamed.R;

/**
 * The in-call screen. It shows the primary call of the call list: for a ringing call the answer
 * screen ({@link AnswerFragment}: the caller, answer and decline), for a live call its caller and
 * status and the in-call buttons (mute, hold,
 * add call, merge, swap, keypad), the dialpad whose digits are sent as tones (shown when the intent
 * asks for it or the keypad is tapped), and hang up. The buttons'
 * commands go to Telecom through the call and the in-call button presenter.
 */
public class InCallActivity extends InCallActivityBase
    implements InCallPresenterProvider, ButtonPresenterProvider {

  private static final String DIALPAD_DIGITS = "123456789*0#";

  /** Set by the activity's component before onCreate goes on. */
  public InCallActivityPeer peer;

  private AnswerFragment answerScreen;
  private final InCallActivityCommon common = new InCallActivityCommon(this);
  private CallButtonPresenter buttonPresenter;
  private final CallListener callListListener = new CallListListener();
  /** Whether the dialpad shows over a live call: as the intent asks, then as the keypad toggles. */
  private boolean dialpadShown;

  @Override
  protected ActivityComponentManager createComponent() {
    return ActivityComponentManager.forActivity(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.incall_activity);
    buttonPresenter = new CallButtonPresenter(this);
    dialpadShown = getIntent().getBooleanExtra(InCallActivityIntents.EXTRA_SHOW_DIALPAD, false);
    findViewById(R.id.incall_hang_up).setOnClickListener(v -> withCall(DialerCall::disconnectCall));
    findViewById(R.id.incall_mute)
        .setOnClickListener(
            v -> buttonPresenter.setMute(!buttonPresenter.getAudioState().isMuted(), true));
    findViewById(R.id.incall_hold)
        .setOnClickListener(v -> withCall(call -> buttonPresenter.setHold(call.getDialerState() != 9)));
    findViewById(R.id.incall_add_call).setOnClickListener(v -> buttonPresenter.addCall());
    findViewById(R.id.incall_merge).setOnClickListener(v -> buttonPresenter.merge());
    findViewById(R.id.incall_swap).setOnClickListener(v -> buttonPresenter.swap());
    findViewById(R.id.incall_keypad)
        .setOnClickListener(
            v -> {
              dialpadShown = !dialpadShown;
              buttonPresenter.setDialpadVisible(dialpadShown);
              showPrimaryCall();
            });
    GridLayout dialpad = findViewById(R.id.incall_dialpad);
    for (char digit : DIALPAD_DIGITS.toCharArray()) {
      Button key = new Button(this);
      key.setText(String.valueOf(digit));
      key.setOnTouchListener((v, event) -> onDialpadKey(digit, event));
      dialpad.addView(key);
    }
    CallList.getInstance().addListener(buttonPresenter);
    CallList.getInstance().addListener(callListListener);
  }

  /** Brought to the front again (it is a single instance): the new intent may ask for the dialpad. */
  @Override
  protected void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    dialpadShown = intent.getBooleanExtra(InCallActivityIntents.EXTRA_SHOW_DIALPAD, dialpadShown);
  }

  @Override
  protected void onResume() {
    super.onResume();
    common.isVisible = true;
    showPrimaryCall();
  }

  @Override
  protected void onPause() {
    common.isVisible = false;
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    CallList.getInstance().removeListener(callListListener);
    CallList.getInstance().removeListener(buttonPresenter);
    super.onDestroy();
  }

  /** The state the presenter reads: this activity, and whether it shows. */
  public InCallActivityCommon getCommon() {
    return common;
  }

  /** The fragment manager, under the name that the presenter's callbacks use. */
  public FragmentActivityHost fragmentManager() {
    return getSupportFragmentManager();
  }

  /** The in-call screen's button presenter: the one this activity's buttons use. */
  @Override
  public CallButtonHost getCallButtonHost() {
    return buttonPresenter;
  }

  /** A new call card presenter for an in-call screen. */
  @Override
  public CallActions getCallActions() {
    return new CallCardPresenter(this);
  }

  /** The answer screen, made on first use. */
  public AnswerFragment getAnswerScreen() {
    if (answerScreen == null) {
      answerScreen = new AnswerFragment();
    }
    return answerScreen;
  }

  /**
   * Shows the answer screen of the ringing call, or takes it away (null): a screen made for
   * another call is replaced.
   */
  private void showAnswerScreen(DialerCall ringing) {
    FragmentActivityHost fragments = getSupportFragmentManager();
    if (fragments.isStateSaved()) {
      return;
    }
    if (ringing != null
        && (answerScreen == null || !ringing.callId.equals(answerScreen.getCallId()))) {
      answerScreen = AnswerFragment.newInstance(ringing.callId);
      fragments.beginTransaction().replace(R.id.incall_answer_container, answerScreen).commitNow();
    } else if (ringing == null && answerScreen != null && answerScreen.isAdded()) {
      fragments.beginTransaction().remove(answerScreen).commitNow();
      answerScreen = null;
    }
    findViewById(R.id.incall_answer_container)
        .setVisibility(ringing != null ? View.VISIBLE : View.GONE);
  }

  /** A dialpad key plays its tone while it is pressed. */
  private boolean onDialpadKey(char digit, MotionEvent event) {
    DialerCall call = CallList.getInstance().getActiveCall();
    if (call != null && event.getAction() == MotionEvent.ACTION_DOWN) {
      call.telecomCall.playDtmfTone(digit);
    } else if (call != null && event.getAction() == MotionEvent.ACTION_UP) {
      call.telecomCall.stopDtmfTone();
    }
    return false;
  }

  private void withCall(java.util.function.Consumer<DialerCall> action) {
    DialerCall call = CallList.getInstance().getPrimaryCall();
    if (call != null) {
      action.accept(call);
    }
  }

  /** Shows the primary call, or the call that just ended; finishes once there is none. */
  void showPrimaryCall() {
    DialerCall call = CallList.getInstance().getCurrentCall();
    if (call == null) {
      finish();
      return;
    }
    String name = call.getCallerDisplayName2();
    if (TextUtils.isEmpty(name)) {
      name = call.getName();
    }
    ((TextView) findViewById(R.id.incall_caller))
        .setText(TextUtils.isEmpty(name) ? getString(R.string.incall_unknown_caller) : name);
    int state = call.getDialerState();
    boolean incoming = state == 5 || state == 6;
    boolean live = state == 4 || state == 9;
    showAnswerScreen(incoming ? call : null);
    ((TextView) findViewById(R.id.incall_status)).setText(statusText(state));
    findViewById(R.id.incall_caller).setVisibility(incoming ? View.GONE : View.VISIBLE);
    findViewById(R.id.incall_status).setVisibility(incoming ? View.GONE : View.VISIBLE);
    findViewById(R.id.incall_ongoing_buttons).setVisibility(live ? View.VISIBLE : View.GONE);
    findViewById(R.id.incall_dialpad)
        .setVisibility(state == 4 && dialpadShown ? View.VISIBLE : View.GONE);
    findViewById(R.id.incall_hang_up).setVisibility(incoming ? View.GONE : View.VISIBLE);
    boolean twoCalls = CallList.getInstance().getSecondaryCall() != null;
    findViewById(R.id.incall_merge).setVisibility(twoCalls ? View.VISIBLE : View.GONE);
    findViewById(R.id.incall_swap).setVisibility(twoCalls ? View.VISIBLE : View.GONE);
    ((Button) findViewById(R.id.incall_hold))
        .setText(state == 9 ? R.string.incall_resume : R.string.incall_hold);
    ((Button) findViewById(R.id.incall_mute))
        .setText(
            buttonPresenter.getAudioState().isMuted() ? R.string.incall_unmute : R.string.incall_mute);
  }

  private int statusText(int state) {
    switch (state) {
      case 5:
      case 6:
        return R.string.incall_status_incoming;
      case 4:
        return R.string.incall_status_active;
      case 9:
        return R.string.incall_status_on_hold;
      case 10:
      case 11:
        return R.string.incall_status_ended;
      default:
        return R.string.incall_status_dialing;
    }
  }

  /** Shows the calls again whenever the call list changes. */
  private final class CallListListener implements CallListener {
    @Override
    public void onPrimaryCallChanged(CallList callList) {
      showPrimaryCall();
    }

    @Override
    public void onCallAdded(DialerCall call) {}

    @Override
    public void onCallRemoved(DialerCall call) {}

    @Override
    public void onCallDisconnected(DialerCall call) {}

    @Override
    public void onCallStateChanged(DialerCall call, int newState) {
      showPrimaryCall();
    }

    @Override
    public void onCallConferenceChanged(DialerCall call) {}

    @Override
    public void onCallHeld(DialerCall call) {
      showPrimaryCall();
    }

    @Override
    public void onCallsChanged() {}

    @Override
    public void onCallUnheld(DialerCall call) {
      showPrimaryCall();
    }

    @Override
    public void onCallMerged(DialerCall call) {}

    @Override
    public void onInternationalCallOnWifi(DialerCall call) {}
  }
}
