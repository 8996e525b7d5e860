package unnamed;

import android.content.Context;

/** What the RTT pre-call handler gets: the context and the call being built. */
public final class RttPreCallInput implements PreCallInput {
  public final Context context;
  public final CallLogBuilder callBuilder;

  public RttPreCallInput(Context context, CallLogBuilder callBuilder) {
    this.context = context;
    this.callBuilder = callBuilder;
  }
}
