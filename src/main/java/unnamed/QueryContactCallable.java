/*
 * Background task that looks up a missed call in the notifier's call log by caller number, call
 * type and country ISO. It returns the result, which ContactLookupFunction then acts on.
 */
package unnamed;

import java.util.concurrent.Callable;

final class QueryContactCallable implements Callable {
  private final MissedCallNotifier missedCallNotifier;
  private final MissedCall missedCall;

  public QueryContactCallable(MissedCallNotifier missedCallNotifier, MissedCall missedCall) {
    this.missedCallNotifier = missedCallNotifier;
    this.missedCall = missedCall;
  }

  @Override
  public final Object call() {
    Object contact;
    MissedCallNotifier missedCallNotifier = this.missedCallNotifier;
    MissedCall missedCall = this.missedCall;
    CallLog callLog = missedCallNotifier.callLog;
    String callerNumber = missedCall.callerNumber;
    int callType = missedCall.callType;
    contact = callLog.lookup(callerNumber, callType, missedCall.countryIso);
    return contact;
  }
}
