package unnamed;

import android.telecom.InCallService;

import java.util.Optional;

/**
 * The app's entry to the ongoing calls: the in-call service while telecom has it bound, and the
 * list of calls.
 */
public final class CallManager {
  private static final CallManager INSTANCE = new CallManager();

  /** The bound in-call service; empty while no call UI is bound. */
  public Optional<InCallService> inCallService = Optional.empty();

  public static CallManager getInstance() {
    return INSTANCE;
  }

  public static CallList getCallList() {
    return CallList.getInstance();
  }

  public DialerCall getActiveCall() {
    return getCallList().getActiveCall();
  }
}
