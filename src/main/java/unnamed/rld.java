package unnamed;

import android.content.Context;

/**
 * One of the app's startup tasks (SwitchingProvider id 19 lists it). Nothing in this build shows
 * what it runs: it keeps what it is made from.
 */
public final class rld implements StartupTask {
  public final Context context;

  public rld(Context context) {
    this.context = context;
  }
}
