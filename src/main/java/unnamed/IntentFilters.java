package unnamed;

import android.content.IntentFilter;

/**
 * The filter of the car crash receiver, under the name that its first-commit caller uses: the dialer
 * call's disconnect broadcast of {@link DialerCallIntentFilters}.
 */
public final class IntentFilters {
  private IntentFilters() {}

  public static IntentFilter create() {
    return DialerCallIntentFilters.create();
  }
}
