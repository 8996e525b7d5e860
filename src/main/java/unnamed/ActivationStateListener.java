package unnamed;

import android.telecom.PhoneAccountHandle;

/** Told when the voicemail activation state of an account (or of all, for null) changed. */
public interface ActivationStateListener {
  void onActivationStateChanged(PhoneAccountHandle phoneAccountHandle);
}
