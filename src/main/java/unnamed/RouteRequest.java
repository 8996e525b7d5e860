package unnamed;

import android.content.Intent;

/** A deep-link request: the intent to route. */
public final class RouteRequest {
  public final Intent intent;

  public RouteRequest(Intent intent) {
    this.intent = intent;
  }
}
