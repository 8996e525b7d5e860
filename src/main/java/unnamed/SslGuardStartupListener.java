package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 88). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class SslGuardStartupListener {
  public final Context context;

  public SslGuardStartupListener(Context context) {
    this.context = context;
  }
}
