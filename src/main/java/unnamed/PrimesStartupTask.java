package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 13). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class PrimesStartupTask {
  public final Context primesContext;
  public final long startupTimestamp;

  public PrimesStartupTask(Context primesContext, long startupTimestamp) {
    this.primesContext = primesContext;
    this.startupTimestamp = startupTimestamp;
  }
}
