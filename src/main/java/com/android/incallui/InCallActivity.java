package com.android.incallui;

import android.os.Bundle;
import android.telecom.VideoProfile;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import unnamed.ActivityComponentManager;
import unnamed.AnswerFragment;
import unnamed.AudioRouteClickEvent;
import unnamed.AudioRouteClickHandler;
import unnamed.ButtonPresenterProvider;
import unnamed.CallActions;
import unnamed.CallButtonHost;
import unnamed.CallCardPresenter;
import unnamed.CallButtonPresenter;
import unnamed.CallList;
import unnamed.CallListener;
import unnamed.ChatInputComponent;
import unnamed.ChatInputController;
import unnamed.DialerCall;
import unnamed.EventBus;
import unnamed.Fragment2;
import unnamed.FragmentActivityHost;
import unnamed.InCallActivityBase;
import unnamed.InCallActivityCommon;
import unnamed.InCallActivityIntents;
import unnamed.InCallActivityPeer;
import unnamed.InCallFragment2;
import unnamed.InCallPresenter;
import unnamed.InCallPresenterProvider;
import unnamed.R;
import unnamed.RttChatFragment;
import unnamed.VideoCallFragment;
import unnamed.VideoCallPresenter;
import unnamed.VideoPeer;
import unnamed.VideoPeerProvider;

/**
 * The in-call screen. It shows the primary call of the call list: for a ringing call the answer
 * screen ({@link AnswerFragment}: the caller, answer and decline), for a live call the in-call
 * screen ({@link InCallFragment2}: its contact grid with the caller and the call's state, its
 * button grid (mute, keypad, hold, add call, merge, swap) and its end-call button; for a video
 * call the video screen ({@link VideoCallFragment}: preview, remote video, camera off, flip camera,
 * whose camera and video requests go to the call's video call through {@link VideoCallPresenter});
 * for a real-time text call its chat, {@link RttChatFragment}, whose typed text goes out on the
 * call's text stream), and below it
 * the keypad whose digits are sent as tones (shown when the intent or the keypad button asks for
 * it). The buttons' commands go to Telecom through the fragment's button controllers and this
 * activity's presenters.
 */
public class InCallActivity extends InCallActivityBase
    implements InCallPresenterProvider, ButtonPresenterProvider, ChatInputComponent,
        VideoPeerProvider {

  private static final String DIALPAD_DIGITS = "123456789*0#";

  /** Set by the activity's component before onCreate goes on. */
  public InCallActivityPeer peer;

  private AnswerFragment answerScreen;
  private InCallFragment2 inCallScreen;
  private RttChatFragment rttChatScreen;
  private VideoCallFragment videoCallScreen;
  private VideoCallPresenter videoCallPresenter;
  private Fragment2 callScreen;
  private String callScreenCallId;
  private final ChatInputController chatInputController = new ChatInputController();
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
    videoCallPresenter = new VideoCallPresenter(this, buttonPresenter.eventLogger);
    dialpadShown = getIntent().getBooleanExtra(InCallActivityIntents.EXTRA_SHOW_DIALPAD, false);
    GridLayout dialpad = findViewById(R.id.incall_dialpad);
    for (char digit : DIALPAD_DIGITS.toCharArray()) {
      Button key = new Button(this);
      key.setText(String.valueOf(digit));
      key.setOnTouchListener((v, event) -> onDialpadKey(digit, event));
      dialpad.addView(key);
    }
    CallList.getInstance().addListener(callListListener);
    // An audio button in route style (Bluetooth offered) asks for the route picker.
    EventBus.register(this, AudioRouteClickEvent.class, new AudioRouteClickHandler(this));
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

  /** The video call screen's presenter: the camera and video of the primary call. */
  @Override
  public VideoPeer getVideoPeer() {
    return videoCallPresenter;
  }

  /** Sends what is typed in the real-time text chat over the active call's text stream. */
  @Override
  public ChatInputController getChatInputController() {
    return chatInputController;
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

  /**
   * Shows the ongoing call's screen, or takes it away while a call rings; the screen stays for
   * the calls that follow.
   */
  private void showInCallScreen(boolean show) {
    FragmentActivityHost fragments = getSupportFragmentManager();
    if (show && inCallScreen == null && videoCallScreen == null && !fragments.isStateSaved()) {
      inCallScreen = new InCallFragment2();
      fragments.beginTransaction().replace(R.id.incall_screen_container, inCallScreen).commitNow();
    }
    findViewById(R.id.incall_screen_container).setVisibility(show ? View.VISIBLE : View.GONE);
    if (show && inCallScreen != null && inCallScreen.getView() != null) {
      inCallScreen.onDialpadVisibilityChange(dialpadShown);
    }
  }

  /**
   * While the ongoing call's screen shows, a video call gets the video screen in its place, and
   * the voice screen comes back once the call is audio only.
   */
  private void showVideoCallScreen(DialerCall call, boolean show) {
    if (!show) {
      return;
    }
    if (!VideoProfile.isVideo(call.getVideoState2())) {
      // The voice screen, made anew, takes the video screen's place.
      videoCallScreen = null;
      return;
    }
    videoCallPresenter.refreshCall(call);
    FragmentActivityHost fragments = getSupportFragmentManager();
    if (videoCallScreen == null && !fragments.isStateSaved()) {
      inCallScreen = null;
      videoCallScreen = new VideoCallFragment();
      fragments.beginTransaction().replace(R.id.incall_screen_container, videoCallScreen).commitNow();
    }
  }

  /** Shows the chat of a real-time text call in place of the ongoing call's screen, or hides it. */
  private void showRttChatScreen(boolean show) {
    FragmentActivityHost fragments = getSupportFragmentManager();
    if (show && rttChatScreen == null && !fragments.isStateSaved()) {
      rttChatScreen = new RttChatFragment();
      fragments.beginTransaction().replace(R.id.incall_rtt_container, rttChatScreen).commitNow();
    }
    findViewById(R.id.incall_rtt_container).setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Shows the Call Screen of a call the user chose to screen (its state 2), or the transcript of a
   * call screened automatically (4): the assistant's conversation with the caller; or takes it away.
   */
  private void showCallScreen(DialerCall screened) {
    FragmentActivityHost fragments = getSupportFragmentManager();
    if (screened != null
        && (callScreen == null || !screened.callId.equals(callScreenCallId))
        && !fragments.isStateSaved()) {
      if (callScreen != null) {
        fragments.beginTransaction().remove(callScreen).commitNow();
      }
      callScreen =
          (Fragment2)
              InCallPresenter.getInstance().recordingTextManager.findRecording(screened).orElse(null);
      callScreenCallId = screened.callId;
      if (callScreen != null) {
        fragments.beginTransaction().replace(R.id.incall_call_screen_container, callScreen).commitNow();
      }
    }
    findViewById(R.id.incall_call_screen_container)
        .setVisibility(screened != null ? View.VISIBLE : View.GONE);
  }

  /** The keypad button shows or hides the keypad. */
  public void showDialpad(boolean show) {
    if (dialpadShown != show) {
      dialpadShown = show;
      showPrimaryCall();
    }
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

  /** Shows the primary call, or the call that just ended; finishes once there is none. */
  void showPrimaryCall() {
    DialerCall call = CallList.getInstance().getCurrentCall();
    if (call == null) {
      // A call the assistant screens in the background, brought to the front for its transcript.
      call = CallList.getInstance().getCallByState(18);
    }
    if (call == null) {
      finish();
      return;
    }
    int state = call.getDialerState();
    boolean screening = call.callStateCode == 2 || call.callStateCode == 4;
    boolean incoming = !screening && (state == 5 || state == 6);
    boolean rtt = !incoming && !screening && call.isReady();
    showAnswerScreen(incoming ? call : null);
    showVideoCallScreen(call, !incoming && !rtt && !screening);
    showInCallScreen(!incoming && !rtt && !screening);
    showRttChatScreen(rtt);
    showCallScreen(screening ? call : null);
    findViewById(R.id.incall_dialpad)
        .setVisibility(state == 4 && dialpadShown ? View.VISIBLE : View.GONE);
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
