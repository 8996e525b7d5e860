/*
 * Holds a Context, an event logger and a Maybe clock, each final and set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class MddContext {
  public final Context context;
  public final MddEventLogger listener;
  public final Maybe clock;

  public MddContext(Context context, MddEventLogger listener, Maybe clock) {
    this.context = context;
    this.listener = listener;
    this.clock = clock;
  }
}
