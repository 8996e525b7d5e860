/*
 * Maps the settings Intent built for the redirect into a RedirectResult. A non-null Intent becomes
 * a result for that Intent, and null becomes a failure saying the RTT visibility setting is not
 * supported; one shared stateless instance is used.
 */
package unnamed;

import android.content.Intent;

final class IntentToFutureFunction implements Function {
  static final Function intentToFuture = new IntentToFutureFunction();

  private IntentToFutureFunction() {}

  @Override
  public final Object apply(Object obj) {
    Intent intent = (Intent) obj;
    if (intent != null) {
      return RedirectResult.of(intent);
    }
    return RedirectResult.failure("intent is null, RTT visibility setting is not supported.");
  }
}
