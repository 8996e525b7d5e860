package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The incoming call screen. It shows the ringing call's caller, hands the user's choice (answer,
 * decline, answer and hold, switch) to its delegate, keeps the chosen audio route chip, and shows
 * the text responses menu.
 */
public final class AnswerFragment extends Fragment2 implements SmsView {

  /** Argument: the {@link DialerCall#callId} of the ringing call that the screen shows. */
  public static final String ARG_CALL_ID = "call_id";

  public static final Logger5 logger = Logger5.forClassName("com/android/incallui/answer/impl/AnswerFragment");

  /** View id of the secondary (RTT) chip. */
  private static final int SECONDARY_CHIP_ID = 2131427979;

  /** The control that takes the answer gesture. */
  public interface AnswerMethod {
    /** Whether the control accepts the gesture yet. */
    void setReady(boolean ready);

    View getContentView();
  }

  /** Receives what the user chose on the answer screen. */
  public interface AnswerScreenDelegate {
    /** Answers with the route given by {@link AnswerFragment#getAnswerMode()}. */
    void onAnswer(int answerMode);

    void onReject();

    /** Answers, holding the current call. */
    void onAnswerAndHold();

    /** Answers, ending the current call. */
    void onSwitch();
  }

  public AnswerMethod answerMethod;
  public AnswerScreenDelegate answerScreenDelegate;
  public boolean answered;
  public boolean entryAnimationDone;
  /** Set once the screen is being torn down, after which no menu is shown. */
  public boolean F;
  public ArrayList<CharSequence> textResponses = new ArrayList<>();
  public TextResponsesFragment textResponsesFragment;
  private AudioRoute2 chosenRoute = AudioRoute2.AUDIO;
  private boolean rttAlwaysVisible;

  /** The answer screen of the ringing call with the given id. */
  public static AnswerFragment newInstance(String callId) {
    AnswerFragment fragment = new AnswerFragment();
    Bundle arguments = new Bundle();
    arguments.putString(ARG_CALL_ID, callId);
    fragment.setArguments(arguments);
    return fragment;
  }

  /** The ringing call's id, as the screen was made for it. */
  public String getCallId() {
    return getArguments() == null ? null : getArguments().getString(ARG_CALL_ID);
  }

  /**
   * Shows the ringing call's caller (name, else number, else unknown) and number, and wires the
   * answer method's buttons; the call's answer screen presenter takes the choice unless a delegate
   * was set.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.answer_fragment, container, false);
    DialerCall call = CallList.getInstance().getCallById(getCallId());
    if (call != null) {
      String number = call.getName();
      showCaller(view, call.getCallerDisplayName2(), number);
      // The caller's contact, once the lookup has found one, names the caller.
      CallNotifier.getInstance(getContext()).lookupContactInfo(call, true, new NotifierListener() {
        @Override
        public void onContactInfoComplete(String callId, CallDisplayInfo info) {
          if (!TextUtils.isEmpty(info.name)) {
            showCaller(view, info.name, number);
          }
        }

        @Override
        public void onImageLoadComplete(String callId, CallDisplayInfo info) {}
      });
      if (answerScreenDelegate == null) {
        answerScreenDelegate = new AnswerScreenPresenter(getContext(), this, call);
      }
    }
    answerMethod = new ButtonAnswerMethod(view.findViewById(R.id.answer_method_buttons));
    view.findViewById(R.id.answer_button).setOnClickListener(new ExpandClickListener(this));
    view.findViewById(R.id.decline_button).setOnClickListener(new DeclineClickListener(this));
    view.getViewTreeObserver().addOnGlobalLayoutListener(new EntryAnimationListener(this, view));
    return view;
  }

  /** Shows the caller's name (else the number, else unknown), and the number beneath a name. */
  private void showCaller(View view, String name, String number) {
    if (TextUtils.isEmpty(name)) {
      name = TextUtils.isEmpty(number) ? getString(R.string.incall_unknown_caller) : number;
    }
    ((TextView) view.findViewById(R.id.contact_grid_middle_row)).setText(name);
    ((TextView) view.findViewById(R.id.contact_grid_bottom_row))
        .setText(name.equals(number) ? null : number);
  }

  @Override
  public void setTextResponses(List responses) {
    textResponses = new ArrayList<>(responses);
  }

  /** The answer method of a plain screen: its answer and decline buttons, enabled when ready. */
  private static final class ButtonAnswerMethod implements AnswerMethod {
    private final View buttons;

    ButtonAnswerMethod(View buttons) {
      this.buttons = buttons;
    }

    @Override
    public void setReady(boolean ready) {
      buttons.setEnabled(ready);
    }

    @Override
    public View getContentView() {
      return buttons;
    }
  }

  /** The answer screen's entry point into the app component. */
  public static AnswerEntryPoint revelioComponent(Context context) {
    return ComponentLocator.get(context, AnswerEntryPoint.class);
  }

  /** An animator that fades {@code view} in from transparent. */
  public static ObjectAnimator createFadeInAnimator(View view) {
    view.setAlpha(0.0f);
    return ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f);
  }

  /** The chosen route as a number: its position in {@link AudioRoute2}. */
  public int getAnswerMode() {
    return chosenRoute.ordinal();
  }

  public void onChipClicked(AudioRoute2 route) {
    chosenRoute = route;
    updateChipButtons();
  }

  public boolean hasSecondaryChip() {
    return rttAlwaysVisible;
  }

  public void setRttAlwaysVisible(boolean rttAlwaysVisible) {
    this.rttAlwaysVisible = rttAlwaysVisible;
  }

  /** Shows the secondary chip only when there is one, and marks the chosen chip. */
  public void updateChipButtons() {
    View view = getView();
    if (view == null) {
      return;
    }
    View secondaryChip = view.findViewById(SECONDARY_CHIP_ID);
    if (secondaryChip != null) {
      secondaryChip.setVisibility(hasSecondaryChip() ? View.VISIBLE : View.GONE);
      secondaryChip.setSelected(chosenRoute == AudioRoute2.RECEPTION);
    }
  }

  /** Answering or rejecting took too long: the choice is undone and a new one may be made. */
  public void onCallActionTimedOut() {
    answered = false;
    if (answerMethod != null) {
      answerMethod.setReady(true);
    }
  }

  public void declineCall() {
    if (!answered) {
      answerScreenDelegate.onReject();
    }
  }

  /** A system broadcast closes the text responses menu. */
  public void handleBroadcast() {
    if (textResponsesFragment != null) {
      textResponsesFragment.dismiss();
      textResponsesFragment = null;
    }
  }

  /** The text responses menu waits for the keyguard; once it is gone, the menu is shown. */
  public void onKeyguardDismissed() {
    new MessageMenuClickListener(this).onClick(getView());
  }

  @Override
  public void onDestroy() {
    F = true;
    super.onDestroy();
  }
}
