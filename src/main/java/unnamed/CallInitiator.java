package unnamed;

import android.content.Context;

/**
 * One simulator action's call: the context it places the call from and, once placed, the
 * simulator's tag of that call.
 */
public final class CallInitiator {
  public final Context context;
  /** The simulator's tag of the placed call; null until a call is placed. */
  public String call;

  public CallInitiator(Context context) {
    this.context = context;
  }
}
