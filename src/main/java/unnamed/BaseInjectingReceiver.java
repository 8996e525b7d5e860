/*
 * Gives a broadcast receiver one-time member injection from the component found for its context;
 * subclasses must call inject before reading injected fields.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseInjectingReceiver extends BroadcastReceiver {
  private final Object injectionLock = new Object();
  private volatile boolean injected = false;

  public BaseInjectingReceiver() {}

  /** Injects the receiver's members once, using double-checked locking. */
  protected final void inject(Context context) {
    if (!injected) {
      synchronized (injectionLock) {
        // The second check under the lock stops two concurrent first receives from injecting
        // twice; the cast means only CarCrashEmergencyCallBroadcastReceiver instances can pass.
        if (!injected) {
          ((CarCrashReceiverComponent) ComponentLookup.get(context))
              .inject((CarCrashEmergencyCallBroadcastReceiver) this);
          injected = true;
        }
        return;
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
