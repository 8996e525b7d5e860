package unnamed;

import android.content.IntentFilter;

/** The local broadcasts that tell of dialer call changes. */
public final class DialerCallIntentFilters {
  /** Sent when a dialer call disconnects. */
  public static final String ACTION_CALL_DISCONNECTED =
      "dialer_call_broadcaster_notify_call_disconnected";

  private DialerCallIntentFilters() {}

  public static IntentFilter create() {
    return new IntentFilter(ACTION_CALL_DISCONNECTED);
  }
}
