package unnamed;

import android.telecom.Call;

/** Receiver for handling state changes from Telecom. */
public interface CallStateListener {

  /**
   * Called when the state of the call is changed.
   *
   * @param call Call that changed state.
   * @param newState New state.
   */
  void onCallStateChanged(Call call, int newState);
}
