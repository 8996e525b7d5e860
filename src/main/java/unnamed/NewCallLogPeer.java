package unnamed;

import com.android.dialer.calllog.activity.NewCallLogActivity;

/**
 * The peer of the call history screen: the activity, the binder of its call log rows and the
 * client settings that pick the rows' colors.
 */
public final class NewCallLogPeer {
  public final NewCallLogActivity activity;
  public final NewCallLogRowBinder rowBinder;
  public final ClientInfoUtils colorUtil;

  public NewCallLogPeer(
      NewCallLogActivity activity, NewCallLogRowBinder rowBinder, ClientInfoUtils colorUtil) {
    this.activity = activity;
    this.rowBinder = rowBinder;
    this.colorUtil = colorUtil;
  }
}
