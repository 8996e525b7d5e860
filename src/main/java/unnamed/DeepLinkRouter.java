package unnamed;

import android.app.Activity;

/**
 * Routes the deep links an activity is opened with: the handlers of the deep link classes by
 * name, the activity's peer provider and the futures runner the handlers report through.
 */
public final class DeepLinkRouter {
  public final Activity activity;
  public final ImmutableMap deepLinks;
  public final uzm peerProvider;
  public final AsyncTaskRunner futuresMixin;

  public DeepLinkRouter(
      Activity activity, ImmutableMap deepLinks, uzm peerProvider, AsyncTaskRunner futuresMixin) {
    this.activity = activity;
    this.deepLinks = deepLinks;
    this.peerProvider = peerProvider;
    this.futuresMixin = futuresMixin;
  }
}
