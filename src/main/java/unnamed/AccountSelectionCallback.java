package unnamed;

import android.telecom.PhoneAccountHandle;

/** Told which phone account the user picked for a call, or that the account is gone. */
public interface AccountSelectionCallback {
  void onAccountSelected(PhoneAccountHandle accountHandle, boolean setDefault, String callId);

  void onAccountNotFound(String callId);
}
