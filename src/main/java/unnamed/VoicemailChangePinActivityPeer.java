package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.android.dialer.voicemail.settings.VoicemailChangePinActivity;

/**
 * Runs the voicemail PIN change screen of {@link VoicemailChangePinActivity}, which sets the views
 * and the first state up in its onCreate. The user enters the current PIN (skipped when the
 * carrier's default PIN is saved), then a new PIN twice; the change is then sent to the carrier.
 * Success is shown in a dialog whose dismissal closes the screen; a failure is shown with
 * {@link #showError} and the user starts again from the first PIN to enter.
 */
public final class VoicemailChangePinActivityPeer
    implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/voicemail/settings/VoicemailChangePinActivityPeer");

  /** The user types the current PIN. */
  public static final int STATE_ENTER_OLD_PIN = 2;
  /** The user types the new PIN; the current one is known. */
  public static final int STATE_ENTER_NEW_PIN = 3;
  /** The user types the new PIN again. */
  public static final int STATE_CONFIRM_NEW_PIN = 4;
  /** The change is being sent; nothing can be typed or pressed. */
  public static final int STATE_CHANGING = 5;

  /** The change's result when it went through. */
  private static final int RESULT_OK = 0;
  /** The change's result when no network or server connection could be made. */
  private static final int RESULT_NO_CONNECTION = 6;

  /** Makes the PIN changer of an account; the activity reads the PIN rules and saved PIN from it. */
  public static final class PinChangerFactory {
    private final ListeningExecutorService executor;

    PinChangerFactory(ListeningExecutorService executor) {
      this.executor = executor;
    }

    public PinChanger getConfig(Context context, PhoneAccountHandle phoneAccountHandle) {
      return new PinChanger2(context, phoneAccountHandle, executor);
    }
  }

  public final VoicemailChangePinActivity activity;
  public final PinChangerFactory configProvider;
  /** Looks up the label and color of the account, shown when several SIMs are active. */
  public final PhoneAccountCache labelProvider;
  private final ContactEventLogger eventLogger;

  /** The activity, set once this peer is made for it. */
  public VoicemailChangePinActivity host;
  public PhoneAccountHandle phoneAccountHandle;
  public PinChanger config;
  public int minPinLength;
  /** 0 when there is no upper limit. */
  public int maxPinLength;
  public Button firstButton;
  public Button secondButton;
  public EditText pinEntry;
  public TextView headerText;
  public TextView hintText;
  public TextView errorText;
  public TextView labelView;
  public CallbackRegistrar pinChangeListener;
  /** The current PIN: the saved default PIN, or what the user typed first. */
  public String oldPin;
  /** The new PIN as first typed. */
  private String newPin;
  public int currentState;

  public VoicemailChangePinActivityPeer(
      VoicemailChangePinActivity activity,
      ContactEventLogger eventLogger,
      ListeningExecutorService executor,
      PhoneAccountCache labelProvider) {
    this.activity = activity;
    this.eventLogger = eventLogger;
    this.configProvider = new PinChangerFactory(executor);
    this.labelProvider = labelProvider;
  }

  /**
   * Shows the given state. Moving to another state clears the entry and the error; showing the
   * same state again (after a resume) keeps what was typed.
   */
  public void updateState(int state) {
    boolean changed = state != currentState;
    currentState = state;
    if (changed) {
      pinEntry.setText("");
      errorText.setText("");
    }
    switch (state) {
      case STATE_ENTER_OLD_PIN:
        headerText.setText(R.string.change_pin_enter_old_pin_header);
        break;
      case STATE_ENTER_NEW_PIN:
        headerText.setText(R.string.change_pin_enter_new_pin_header);
        break;
      case STATE_CONFIRM_NEW_PIN:
        headerText.setText(R.string.change_pin_confirm_pin_header);
        break;
      case STATE_CHANGING:
        headerText.setText(R.string.change_pin_progress_message);
        break;
      default:
        throw new IllegalArgumentException("Unknown state " + state);
    }
    if (minPinLength > 0 && maxPinLength > 0) {
      hintText.setText(activity.getString(R.string.change_pin_length_hint, minPinLength, maxPinLength));
    } else {
      hintText.setText("");
    }
    boolean typing = state != STATE_CHANGING;
    pinEntry.setEnabled(typing);
    firstButton.setEnabled(typing);
    secondButton.setEnabled(typing && isValidLength(pinEntry.getText()));
  }

  /**
   * Tells the user that the change failed with the given result ({@link #RESULT_NO_CONNECTION}
   * when the carrier could not be reached) and starts again from the first PIN to enter.
   */
  public void showError(int result) {
    new AlertDialog.Builder(activity)
        .setMessage(
            result == RESULT_NO_CONNECTION
                ? R.string.change_pin_no_connection_message
                : R.string.change_pin_failed_message)
        .setPositiveButton(android.R.string.ok, null)
        .show();
    newPin = null;
    updateState(config.getOldPin().isPresent() ? STATE_ENTER_NEW_PIN : STATE_ENTER_OLD_PIN);
  }

  /** The first button cancels the change; the second one takes what was typed. */
  @Override
  public void onClick(View view) {
    if (view == firstButton) {
      activity.finish();
    } else if (view == secondButton) {
      next();
    }
  }

  /** The keyboard's done or enter key acts as the second button when it is enabled. */
  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean done =
        actionId == EditorInfo.IME_ACTION_DONE
            || actionId == EditorInfo.IME_ACTION_NEXT
            || (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN);
    if (!done) {
      return false;
    }
    if (secondButton.isEnabled()) {
      next();
    }
    return true;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {}

  /** Typing clears the error and enables the second button while the length is allowed. */
  @Override
  public void afterTextChanged(Editable text) {
    if (currentState == STATE_CHANGING) {
      return;
    }
    errorText.setText("");
    secondButton.setEnabled(isValidLength(text));
  }

  private boolean isValidLength(CharSequence text) {
    int length = text.length();
    return length > 0 && length >= minPinLength && (maxPinLength == 0 || length <= maxPinLength);
  }

  /** Takes the typed PIN in the current state. */
  private void next() {
    String typed = pinEntry.getText().toString();
    switch (currentState) {
      case STATE_ENTER_OLD_PIN:
        oldPin = typed;
        updateState(STATE_ENTER_NEW_PIN);
        break;
      case STATE_ENTER_NEW_PIN:
        newPin = typed;
        updateState(STATE_CONFIRM_NEW_PIN);
        break;
      case STATE_CONFIRM_NEW_PIN:
        if (!typed.equals(newPin)) {
          newPin = null;
          updateState(STATE_ENTER_NEW_PIN);
          errorText.setText(R.string.change_pin_mismatch_error);
        } else {
          processPinChange(oldPin, newPin);
        }
        break;
      default:
        break;
    }
  }

  /** Sends the change; its result arrives on the main thread. */
  private void processPinChange(String oldPin, String newPin) {
    updateState(STATE_CHANGING);
    pinChangeListener.listen(
        activity,
        config.changePin(oldPin, newPin),
        result -> onPinChangeResult((Integer) result, newPin),
        new PinChangeFailureCallback(this));
  }

  private void onPinChangeResult(int result, String newPin) {
    if (result != RESULT_OK) {
      showError(result);
      return;
    }
    // The user's own PIN replaces the saved default one, which is no longer kept.
    config.setOldPin(null);
    oldPin = newPin;
    eventLogger.logPrimaryEvent(DialerEventType.VVM_CHANGE_PIN_COMPLETED);
    AlertDialog dialog =
        new AlertDialog.Builder(activity)
            .setMessage(R.string.change_pin_succeeded_message)
            .setPositiveButton(R.string.change_pin_ok_button, null)
            .create();
    dialog.setOnDismissListener(new PinActivityDismissListener(this));
    dialog.show();
  }
}
