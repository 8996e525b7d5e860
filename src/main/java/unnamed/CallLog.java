package unnamed;

import android.content.Context;

/**
 * The missed call notifier's view of the call log: who a missed call's number belongs to, and
 * clearing the missed calls once their notifications are gone.
 */
public final class CallLog {
  private final Context context;

  public CallLog(Context context) {
    this.context = context;
  }

  /**
   * The contact information of the number, as a {@link ContactLookupResult} (its information is
   * only the number if no contact has it).
   */
  public Object lookup(String number, int callType, String countryIso) {
    return ContactLookupResult.forCaller(CallNotifier.lookUp(context.getContentResolver(), number));
  }

  /** Marks every missed call as read. Must run off the main thread. */
  public void clear() {
    new CallLogStore(context).markMissedCallsAsRead(null);
  }
}
