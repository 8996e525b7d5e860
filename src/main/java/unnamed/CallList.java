package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The in-call UI's list of calls. It keeps one DialerCall per telecom call, tells its listeners
 * when calls are added, change or leave, and answers which call is primary, secondary, active,
 * held or in a given state. A disconnected call stays in the list for a short while so that the
 * screen can show it has ended, then it is removed.
 */
public final class CallList {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/call/CallList");

  /** How long a disconnected call stays in the list before it is removed. */
  static final long DISCONNECTED_CALL_TIMEOUT_MILLIS = 2000L;

  private static CallList instance;

  /** The calls by their call key, in the order they were added. */
  public final Map<String, DialerCall> callById = new LinkedHashMap<>();

  /** The same calls by their telecom call. */
  public final Map<Call, DialerCall> callByTelecomCall = new LinkedHashMap<>();

  /** Copy-on-write, so that a listener may remove itself while it is being told of a change. */
  public final Set<CallListener> listeners = new CopyOnWriteArraySet<>();

  private final Set<String> pendingRemovals = new CopyOnWriteArraySet<>();
  private Handler handler;

  public static synchronized CallList getInstance() {
    if (instance == null) {
      instance = new CallList();
    }
    return instance;
  }

  /** The logger that writes a finished call's log state once. */
  public static CallLogger getCallLogger(Context context) {
    return new CallLogger();
  }

  /** Adds a listener and tells it the list's current state. */
  public final void addListener(CallListener listener) {
    Preconditions.checkNotNull(listener);
    listeners.add(listener);
    listener.onPrimaryCallChanged(this);
  }

  public final void removeListener(CallListener listener) {
    if (listener != null) {
      listeners.remove(listener);
    }
  }

  /**
   * Wraps a new telecom call in a DialerCall, forwards its events to this list's listeners and
   * adds it to the list. The tracker is marked ready once the call is in the list.
   */
  public final void onCallAdded(Context context, Call telecomCall, CallAddedTracker tracker) {
    DialerCall call =
        new DialerCall(
            context,
            ComponentLocator.get(context, DialerComponent2.class)
                .getCallAudioProvider()
                .resolveCall(telecomCall),
            this,
            telecomCall,
            tracker,
            true);
    call.callListeners.add(new DialerCallListener2(this, call, context));
    LogBuilder log = LOGGER.atInfo();
    log.withInjectedLogSite("com/android/incallui/call/CallList", "onCallAdded", 0, "CallList.java");
    log.log("onCallAdded: %s", call);
    updateCallInMap(call, context);
    tracker.markReady();
    for (CallListener listener : listeners) {
      listener.onCallAdded(call);
    }
    notifyListeners();
  }

  /** {@link #onCallAdded} under the name the block-check timeout uses. */
  public final void addCall(Context context, Call telecomCall, CallAddedTracker tracker) {
    onCallAdded(context, telecomCall, tracker);
  }

  public final DialerCall getDialerCall(Call telecomCall) {
    return findCall(telecomCall);
  }

  public final DialerCall findCall(Call telecomCall) {
    return callByTelecomCall.get(telecomCall);
  }

  public final DialerCall getCallById(String callId) {
    return callById.get(callId);
  }

  public final Collection<DialerCall> getAllCalls() {
    return Collections.unmodifiableList(new ArrayList<>(callById.values()));
  }

  public final boolean hasCalls() {
    return !callById.isEmpty();
  }

  /** The first call in the given dialer state, or null. */
  public final DialerCall getCallByState(int state) {
    for (DialerCall call : callById.values()) {
      if (call.getDialerState() == state) {
        return call;
      }
    }
    return null;
  }

  /** A ringing call, or one waiting behind another call. */
  public final DialerCall getIncomingCall() {
    DialerCall call = getCallByState(5);
    return call != null ? call : getCallByState(6);
  }

  /** A call being placed: dialing, redialing, connecting, pulled or waiting for an account. */
  public final DialerCall getOutgoingCall() {
    for (int state : new int[] {7, 8, 14, 13, 16}) {
      DialerCall call = getCallByState(state);
      if (call != null) {
        return call;
      }
    }
    return null;
  }

  public final DialerCall getActiveCall() {
    return getCallByState(4);
  }

  /** The call on hold. */
  public final DialerCall getBackgroundCall() {
    return getCallByState(9);
  }

  public final DialerCall getDisconnectedCall() {
    return getCallByState(11);
  }

  /** The call that the screen shows first: incoming, outgoing, active, then held. */
  public final DialerCall getPrimaryCall() {
    DialerCall call = getIncomingCall();
    if (call == null) {
      call = getOutgoingCall();
    }
    if (call == null) {
      call = getActiveCall();
    }
    if (call == null) {
      call = getBackgroundCall();
    }
    return call;
  }

  /** The other live call beside the primary one, or null when there is none. */
  public final DialerCall getSecondaryCall() {
    DialerCall primary = getPrimaryCall();
    if (primary == null) {
      return null;
    }
    for (DialerCall call : new DialerCall[] {getActiveCall(), getBackgroundCall()}) {
      if (call != null && call != primary) {
        return call;
      }
    }
    return null;
  }

  /** The primary call, else a call that is ending or has ended. */
  public final DialerCall getCurrentCall() {
    DialerCall call = getPrimaryCall();
    if (call == null) {
      call = getCallByState(10);
    }
    if (call == null) {
      call = getDisconnectedCall();
    }
    return call;
  }

  /** Tells every listener that the list changed. */
  public final void notifyListeners() {
    for (CallListener listener : listeners) {
      listener.onPrimaryCallChanged(this);
    }
  }

  /**
   * Puts the call in the list, or for a disconnected call starts the wait after which it is
   * removed. Returns whether the list changed.
   */
  public final boolean updateCallInMap(DialerCall call, Context context) {
    Preconditions.checkNotNull(call);
    if (call.getDialerState() == 11) {
      if (!callById.containsKey(call.callKey) || !pendingRemovals.add(call.callKey)) {
        return false;
      }
      mainHandler().postDelayed(() -> {
        TimeoutDisconnectRunnable.INSTANCE.run();
        new CloseInCallUiFunction(this, call, context).apply(null);
      }, DISCONNECTED_CALL_TIMEOUT_MILLIS);
      return true;
    }
    boolean added = !callById.containsKey(call.callKey);
    callById.put(call.callKey, call);
    callByTelecomCall.put(call.telecomCall, call);
    return added;
  }

  /**
   * Tells the listeners that the call disconnected and starts its removal; the receivers waiting
   * on the disconnect (the ringer, the car crash data sender) hear of it by a local broadcast.
   */
  public final void disconnectCall(DialerCall call) {
    updateCallInMap(call, call.context);
    for (CallListener listener : listeners) {
      listener.onCallDisconnected(call);
    }
    notifyListeners();
    LocalBroadcasts.getInstance(call.context)
        .sendBroadcast(new Intent(DialerCallIntentFilters.ACTION_CALL_DISCONNECTED));
  }

  /**
   * Marks a call that telecom has removed as disconnected. Returns true when the call was still
   * live, that is, not yet disconnected.
   */
  public final boolean markDisconnected(DialerCall call, Context context) {
    boolean wasLive = call.getDialerState() != 11;
    if (wasLive) {
      call.setDialerState(11);
    }
    if (updateCallInMap(call, context)) {
      notifyListeners();
    }
    return wasLive;
  }

  /** Takes a disconnected call off the list and tells the listeners. */
  public final void closeInCallUi(DialerCall call, Context context) {
    pendingRemovals.remove(call.callKey);
    if (callById.remove(call.callKey) == null) {
      return;
    }
    callByTelecomCall.remove(call.telecomCall);
    for (CallListener listener : listeners) {
      listener.onCallRemoved(call);
    }
    notifyListeners();
  }

  /** Empties the list when the in-call service goes away, telling the listeners of each call. */
  public final void clearOnDisconnect() {
    for (DialerCall call : new ArrayList<>(callById.values())) {
      closeInCallUi(call, call.context);
    }
  }

  private Handler mainHandler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }

  /** Writes a finished call's log state to the log. */
  public static final class CallLogger {
    public void logCall(DialerCall call) {
      CallLogState state = call.callState;
      LogBuilder log = LOGGER.atInfo();
      log.withInjectedLogSite("com/android/incallui/call/CallList", "logCall", 0, "CallList.java");
      log.log(
          "call %s ended: incoming %b, duration %d ms, active %d ms",
          call.callKey, state.wasIncoming, state.durationMillis, state.activeDurationMillis);
    }
  }
}
