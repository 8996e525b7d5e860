package unnamed;

import android.content.Intent;
import java.util.Optional;

/** The outcome of a redirect: the intent to start, or why there is none. */
public final class RedirectResult {
  public final Optional<Intent> intent;
  public final Optional<String> failureMessage;

  private RedirectResult(Optional<Intent> intent, Optional<String> failureMessage) {
    this.intent = intent;
    this.failureMessage = failureMessage;
  }

  /** Start this intent. */
  public static RedirectResult of(Intent intent) {
    return new RedirectResult(Optional.of(intent), Optional.empty());
  }

  /** There is nowhere to go, for this reason. */
  public static RedirectResult failure(String message) {
    return new RedirectResult(Optional.empty(), Optional.of(message));
  }

  /** Nothing to start and nothing went wrong: the gateway just closes. */
  static RedirectResult none() {
    return new RedirectResult(Optional.empty(), Optional.empty());
  }
}
