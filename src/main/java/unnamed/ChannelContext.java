package unnamed;

import android.content.Context;

/** The application context that an RPC channel is made in. */
public final class ChannelContext {
  public final Context context;

  public ChannelContext(Context context) {
    this.context = context;
  }
}
