/*
 * Sends a "START" intent to an explicitly named simulator service component, choosing the start
 * call from the device's API level.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

final class StartSimulatorServiceAction implements BundleAction {
  private final Context context;

  public StartSimulatorServiceAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    Intent startIntent = new Intent();
    // The component is named by package and class strings, so the start fails if no installed app
    // has that exact component.
    startIntent.setComponent(new ComponentName(
        "com.google.android.diales", "com.android.dialer.simulator.service.SimulatorService"));
    startIntent.setAction("START");
    // From API 26 a service started with startForegroundService is expected to call
    // startForeground shortly afterwards, or the system stops it; older releases use startService.
    if (Build.VERSION.SDK_INT >= 26) {
      context.startForegroundService(startIntent);
    } else {
      context.startService(startIntent);
    }
  }
}
