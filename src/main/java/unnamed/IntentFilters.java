package unnamed;

import android.content.IntentFilter;

/** The filter of the car crash receiver: the broadcast that a call has disconnected. */
public final class IntentFilters {
  private IntentFilters() {}

  public static IntentFilter create() {
    return new IntentFilter("dialer_call_broadcaster_notify_call_disconnected");
  }
}
