package unnamed;

import android.telecom.Call;

/** Gives the telecom call of a call scope, and through it the call's state. */
public interface CallStateProvider {
  Call getCall();
}
