package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Optional;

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
   * only the number if no contact has it; a withheld number's is named by the label of its call
   * type).
   */
  public Object lookup(String number, int callType, String countryIso) {
    CallDisplayInfo info = CallNotifier.lookUp(context.getContentResolver(), number);
    Optional label =
        CallScreenComponents.getDemoConfig(context).callSourceLabelProvider().getLabelForType(callType);
    if (TextUtils.isEmpty(number) && label.isPresent()) {
      info.name = (String) label.get();
    }
    return ContactLookupResult.forCaller(info);
  }

  /** Marks every missed call as read. Must run off the main thread. */
  public void clear() {
    new CallLogStore(context).markMissedCallsAsRead(null);
  }
}
