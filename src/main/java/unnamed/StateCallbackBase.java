package unnamed;

import android.os.Bundle;

/**
 * A receiver of a bundle of results. Its statics check an argument, and read the int enum of
 * states (a message stores number n for the value n + 1, 0 for none).
 */
public abstract class StateCallbackBase {
  /** Receives the results. */
  public abstract void a(Bundle bundle);

  public static void checkArgument(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }

  public static int getState(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
