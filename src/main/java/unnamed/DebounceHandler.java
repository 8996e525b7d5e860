/*
 * Commits the orientation that AccelerometerEventListener scheduled. On message 1234 it copies
 * pendingOrientation into currentOrientation. When a listener is set, it pushes that value into
 * the listener and calls update. Other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class DebounceHandler extends Handler {

  final AccelerometerListener owner;

  public DebounceHandler(AccelerometerListener listener) {
    this.owner = listener;
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      default:
        return;

      case 1234:
        synchronized (this) {
          AccelerometerListener listener = owner;
          int orientation = listener.currentOrientation = listener.pendingOrientation;
          OrientationListener orientationListener = listener.listener;
          // The listener must be a ProximityState, or these casts throw.
          if (orientationListener != null) {
            ((ProximityState) orientationListener).orientation = orientation;
            ((ProximityState) orientationListener).update();
          }
        }
    }
  }

}
