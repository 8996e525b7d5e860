package unnamed;

import com.android.dialer.precall.impl.PreCallActivity;

/** The peer of the precall activity: the activity, its colors and its handler. */
public final class PreCallActivityPeer {
  public final PreCallActivity activity;
  public final ClientInfoUtils colorUtil;
  public final PreCallPeerHandler handler;

  public PreCallActivityPeer(
      PreCallActivity activity, ClientInfoUtils colorUtil, PreCallPeerHandler handler) {
    this.activity = activity;
    this.colorUtil = colorUtil;
    this.handler = handler;
  }
}
