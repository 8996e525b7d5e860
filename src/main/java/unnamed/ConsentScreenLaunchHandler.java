/*
 * Resolves the route that ConstellationActionRouter hands out for the onboarding action. It
 * returns an already completed future holding a RouteResult for an explicit intent to the dialer's
 * MainActivity. That intent carries the consent-screen action, which is the action
 * ConstellationConsentRedirector.parseIntent accepts. Priority and flags are 0, and no flag setter
 * is given.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

final class ConsentScreenLaunchHandler implements RouteHandler {

  final ConstellationActionRouter router;

  public ConsentScreenLaunchHandler(ConstellationActionRouter router) {
    this.router = router;
  }

  @Override
  public RouteResult getFallback() {
    return RouteResults.defaultResult();
  }

  @Override
  public ListenableFuture resolve() {
    // ComponentName(Context, String) takes the package from the router's context, so the class
    // name is resolved inside this app's package.
    ComponentName component = new ComponentName(router.context, "com.android.dialer.main.impl.MainActivity");
    return Futures
            .immediateFuture(RouteResult.forIntent(
                    new Intent()
                            .setComponent(component)
                            .setAction(INTENT_ACTION_START_CONSTELLATION_CONSENT_SCREEN)));
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public int getFlags() {
    return 0;
  }

  @Override
  public Maybe getFlagSetter() {
    return Maybe.absent();
  }

  private static final String INTENT_ACTION_START_CONSTELLATION_CONSENT_SCREEN =
          "com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_CONSENT_SCREEN";
}
