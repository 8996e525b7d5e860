/*
 * Implements PinChanger for one phone account. changePin submits a ChangePinCallable to the
 * injected executor and returns its future at once. The callable reads this object's public
 * context and phoneAccount fields. The old PIN and the PIN length bounds are kept in per-account
 * preferences under "default_old_pin" and "pw_len".
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;

import java.util.Optional;

public final class PinChanger2 implements PinChanger {

  /**
   * Shared with ChangePinCallable, which logs connection failures through it.
   */
  public static final Logger5 logger = Logger5.forClassName("com/android/voicemail/impl/PinChangerImpl");

  public final Context context;
  public final PhoneAccountHandle phoneAccount;
  private final ListeningExecutorService executor;

  public PinChanger2(Context context, PhoneAccountHandle phoneAccount,
      ListeningExecutorService executor) {
    this.context = context;
    this.phoneAccount = phoneAccount;
    this.executor = executor;
  }

  @Override
  public ListenableFuture changePin(String oldPin, String newPin) {
    return executor.submit(Callables.wrapCallable(new ChangePinCallable(this, oldPin, newPin)));
  }

  @Override
  public void setOldPin(String oldPin) {
    PreferenceEditor editor =
        new PreferenceStore(context, phoneAccount).edit();
    editor.putString("default_old_pin", oldPin);
    editor.apply();

    // A cleared old pin is reported to the server as a pin-set event.
    if (oldPin == null) {
      GreetingsClient greetingsClient = new GreetingsClient(context, phoneAccount);
      ImapClient imapClient = ConfigUtils.getImapClient(context, phoneAccount);
      greetingsClient.handleEvent(imapClient, PinEvent.CONFIG_PIN_SET);
    }
  }

  @Override
  public Optional getOldPin() {
    // Yields an empty Optional when the stored value is null or absent.
    PreferenceStore prefs = new PreferenceStore(context, phoneAccount);
    return Optional
        .ofNullable((String) (prefs.getValue("default_old_pin", null)));
  }

  @Override
  public PinLength getPinLength() {
    PinLength pinLength = new PinLength();
    PreferenceStore prefs = new PreferenceStore(context, phoneAccount);
    // Stored as "min-max".
    String[] keys = prefs.getString("pw_len", "").split("-");
    if (keys.length == 2) {
      try {
        // If only the max is non-numeric, minLength is already set when the exception is
        // swallowed.
        pinLength.minLength = Integer.parseInt(keys[0]);
        pinLength.maxLength = Integer.parseInt(keys[1]);
      } catch (NumberFormatException e) {
      }
    }
    return pinLength;
  }
}
