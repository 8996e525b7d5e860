/*
 * Keeps a remote-hold flag for one call. The flag starts false, the remotely-held connection event
 * sets it, and the remotely-unheld event clears it.
 */
package unnamed;

import android.telecom.Connection;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tracks the remote-hold state of the call. */
public final class RemoteHoldListener implements ConnectionEventListener {

  public final AtomicBoolean remotelyHeld = new AtomicBoolean();

  @Override
  public void onCallEvent(String event) {
    switch (event) {
      case Connection.EVENT_CALL_REMOTELY_HELD:
        remotelyHeld.set(true);
        break;
      case Connection.EVENT_CALL_REMOTELY_UNHELD:
        remotelyHeld.set(false);
        break;
      // Every other event leaves the flag as it was.
      default:
        break;
    }
  }
}
