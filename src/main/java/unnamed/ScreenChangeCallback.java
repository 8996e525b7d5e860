package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * What the in-call UI does when the screen turns on or off: once the screen is on again, the
 * presenter rechecks its state, so its listeners (such as the proximity sensor) catch up.
 */
public final class ScreenChangeCallback implements ScreenListener {
  public final Context context;

  public ScreenChangeCallback(Context context) {
    this.context = context;
  }

  @Override
  public final void onScreenChanged() {
    if (context.getSystemService(PowerManager.class).isInteractive()) {
      InCallPresenter.getInstance().updateState();
    }
  }
}
