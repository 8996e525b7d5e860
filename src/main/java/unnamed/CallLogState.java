package unnamed;

import android.graphics.drawable.Drawable;
import android.telecom.DisconnectCause;

/**
 * What a DialerCall keeps for logging the call once it ends: its direction, timings, contact
 * lookup result and disconnect cause, and whether it has already been logged.
 */
public final class CallLogState {
  public boolean wasIncoming;
  /** Set once the call has been logged, so that it is logged only once. */
  public boolean logged;
  public CallExtras appData;
  /** Nothing in this build reports a lookup result, so it stays unknown. */
  public ContactLookupResultType contactLookupResult = ContactLookupResultType.UNKNOWN_LOOKUP_RESULT_TYPE;
  public String contactName;
  public Drawable photo;
  public DisconnectCause disconnectCause;
  /** Wall-clock time when the call last became active, 0 if it never did. */
  public long activeWallTimeMillis;
  /** Elapsed-realtime clock when the call last became active, 0 if it never did. */
  public long activeElapsedTimeMillis;
  public long durationMillis;
  public long activeDurationMillis;
  public long activeElapsedDurationMillis;
  public long timeToActiveMillis;
  /** The most conference children seen at once. */
  public int maxChildCount;
}
