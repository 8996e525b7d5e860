package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hears the screen turn on and off, and hands each change to its callback. It registers itself
 * when made and lives as long as the process, as the presenter that holds it does.
 */
public final class ScreenChangeReceiver extends BroadcastReceiver {
  private final ScreenListener callback;

  public ScreenChangeReceiver(ScreenChangeCallback callback) {
    this.callback = callback;
    IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    callback.context.registerReceiver(this, filter);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    callback.onScreenChanged();
  }
}
