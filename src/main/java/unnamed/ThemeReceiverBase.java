/*
 * Runs this receiver's field injection at most once per instance, even across threads. It looks
 * the injector up through the context and passes itself in.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.android.dialer.settings.ThemeSettingReceiver;

/** Generated base of ThemeSettingReceiver: injects the receiver's fields once, on first use. */
public abstract class ThemeReceiverBase extends BroadcastReceiver {
  private final Object injectionLock = new Object();
  private volatile boolean injected;

  protected final void injectDependencies(Context context) {
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          // The cast throws unless the subclass is a ThemeSettingReceiver.
          ComponentLocator.get(context, ThemeSettingReceiverInjector.class)
              .injectThemeSettingReceiver((ThemeSettingReceiver) this);
          // Set only after injection returns, so an injection that throws leaves the flag false
          // and the next call tries again.
          injected = true;
        }
      }
    }
  }
}
