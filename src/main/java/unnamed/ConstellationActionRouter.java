package unnamed;

import android.content.Context;

/**
 * The {@link ConstellationActionRouter} will route any intents containing {@link
 * #INTENT_ACTION_START_CONSTELLATION_OPT_IN} as their action to the constellation consent screen.
 */
public final class ConstellationActionRouter implements IntentRouter {

  public final Context context;

  public ConstellationActionRouter(Context context) {
    this.context = context;
  }

  @Override
  public RouteHandler route(RouteRequest uri) {
    if (INTENT_ACTION_START_CONSTELLATION_OPT_IN.equals(uri.intent.getAction())) {
      return new ConsentScreenLaunchHandler(this);
    }
    return null;
  }

  private static final String INTENT_ACTION_START_CONSTELLATION_OPT_IN =
      "com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_ONBOARDING";
}
