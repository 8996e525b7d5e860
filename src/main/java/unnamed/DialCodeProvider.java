package unnamed;

import android.net.Uri;
import android.telecom.PhoneAccountHandle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles the special codes typed on the dialpad: checks carrier codes, and looks up SIM contacts
 * (the phone account of each number is kept in the account store).
 */
public final class DialCodeProvider {
  static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/dialpadview/SpecialCharSequenceMgr");

  /** Tells whether a code typed on the dialpad is a valid code. */
  public interface CodeChecker {
    boolean isValid(String code);
  }

  public final CodeChecker codeChecker;
  public final Map<String, PhoneAccountHandle> accountStore = new ConcurrentHashMap<>();
  /** The SIM contact query still running; cleared when it completes. */
  public SimContactQueryHandler pendingQuery;

  public DialCodeProvider(CodeChecker codeChecker) {
    this.codeChecker = codeChecker;
  }

  /** Starts the query of the SIM contact picked by the cookie, on the chosen account's SIM. */
  public void handleSelection(SimContactQueryHandler handler, ContactQueryCookie cookie, Uri uri) {
    pendingQuery = handler;
    handler.startQuery(-1, cookie, uri, new String[] {"name", "number"}, null, null, null);
  }
}
