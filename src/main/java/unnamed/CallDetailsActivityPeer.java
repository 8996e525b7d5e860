package unnamed;

import com.android.dialer.calldetails.CallDetailsActivity;

/** The call details screen's peer: it holds the activity that shows the call details. */
public final class CallDetailsActivityPeer {
  public final CallDetailsActivity activity;

  public CallDetailsActivityPeer(CallDetailsActivity activity) {
    this.activity = activity;
  }
}
