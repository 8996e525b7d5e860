/*
 * Hands this receiver to the PackageReplacedListener component at most once, using double-checked
 * locking on a volatile flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.dialer.preferredsim.impl.PackageReplacedReceiver;

/**
 * Base receiver for {@link PackageReplacedReceiver} that hands itself to its component once, on the
 * first broadcast received.
 */
public class PackageReplacedRegistrar extends BroadcastReceiver {

  private volatile boolean registered = false;
  private final Object lock = new Object();

  public final void register(Context context) {
    if (registered) {
      return;
    }
    synchronized (lock) {
      if (registered) {
        return;
      }
      PackageReplacedListener service = (PackageReplacedListener) ComponentLocator.get(context, PackageReplacedListener.class);
      // The cast requires this instance to be a PackageReplacedReceiver. registered is set only
      // after the handoff returns, so an exception leaves it false and the next broadcast tries
      // again.
      service.onPackageReplaced((PackageReplacedReceiver) this);
      registered = true;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    register(context);
  }
}
