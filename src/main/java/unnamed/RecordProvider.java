package unnamed;

import android.telecom.PhoneAccountHandle;

/** Keeps the visual voicemail records of accounts, and whether each account's SIM is present. */
public interface RecordProvider {
  /** Refreshes whether the account's SIM is present; the future is done when stored. */
  ListenableFuture updateSimPresence(PhoneAccountHandle phoneAccountHandle);
}
