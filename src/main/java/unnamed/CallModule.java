package unnamed;

import android.telecom.Call;

/** The telecom call that a call scope's component is built for. */
public final class CallModule {
  public final Call call;

  public CallModule(Call call) {
    this.call = call;
  }
}
