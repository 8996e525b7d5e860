package unnamed;

import android.content.Intent;
import java.util.Optional;

/** Where a routed request leads: an intent to start, or none. */
public final class RouteResult {
  public final Optional<Intent> intent;

  private RouteResult(Optional<Intent> intent) {
    this.intent = intent;
  }

  /** A result that starts the intent. */
  public static RouteResult forIntent(Intent intent) {
    return new RouteResult(Optional.of(intent));
  }

  /** A result that starts nothing. */
  static RouteResult none() {
    return new RouteResult(Optional.empty());
  }
}
