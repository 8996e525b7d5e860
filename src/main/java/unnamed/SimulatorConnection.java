/*
 * Turns a simulator call request into a Telecom connection whose state changes happen immediately:
 * answer and unhold make it active, hold holds it, and reject or disconnect set the matching cause
 * then destroy it.
 */
package unnamed;

import android.content.Context;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;

/**
 * A simulated call. It takes the number and extras of its request, and answers, holds and
 * disconnects at once when asked.
 */
public class SimulatorConnection extends Connection {
  private final Context context;

  public SimulatorConnection(Context context, ConnectionRequest request) {
    this.context = context;
    if (request.getAddress() != null) {
      // Presentation is read from the simulator's presentation extra, falling back to allowed when
      // that extra or the whole extras bundle is absent.
      setAddress(request.getAddress(), request.getExtras() == null
          ? android.telecom.TelecomManager.PRESENTATION_ALLOWED
          : request.getExtras().getInt(
              SimulatorHelper.EXTRA_PRESENTATION,
              android.telecom.TelecomManager.PRESENTATION_ALLOWED));
    }
    if (request.getExtras() != null) {
      // Copying the extras keeps the simulator's connection tag, by which its helper later finds
      // this connection.
      putExtras(request.getExtras());
    }
    setConnectionCapabilities(
        CAPABILITY_MUTE | CAPABILITY_SUPPORT_HOLD | CAPABILITY_HOLD);
  }

  public final Context getContext() {
    return context;
  }

  @Override
  public void onAnswer() {
    setActive();
  }

  @Override
  public void onReject() {
    setDisconnected(new android.telecom.DisconnectCause(android.telecom.DisconnectCause.REJECTED));
    destroy();
  }

  @Override
  public void onHold() {
    setOnHold();
  }

  @Override
  public void onUnhold() {
    setActive();
  }

  @Override
  public void onDisconnect() {
    setDisconnected(new android.telecom.DisconnectCause(android.telecom.DisconnectCause.LOCAL));
    destroy();
  }
}
