package unnamed;

import android.content.Context;
import android.telecom.Call;

import java.util.concurrent.Callable;

/**
 * Looks up the caller of a call at the remote caller ID service. The service cannot be reached
 * from this build (see {@link CallerIdService}), so the task fails and the lookup contributors
 * fall back to what the device knows.
 */
final class CallTask implements Callable {
  private final Call call;
  private final Context context;

  CallTask(Call call, Context context) {
    this.call = call;
    this.context = context;
  }

  @Override
  public Object call() throws Exception {
    throw new java.io.IOException(
        "UNAVAILABLE: the caller ID service cannot be reached for " + LogUtil.redact(CallUtils.getNumber(call)));
  }
}
