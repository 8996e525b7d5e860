package unnamed;

import com.android.incallui.InCallActivity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.CallAudioState;
import android.telephony.PhoneStateListener;
import com.android.incallui.ManageConferenceActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * The in-call UI's hub. The in-call service wires it up on bind and tears it down on unbind; in
 * between it holds the call list and the UI's collaborators, keeps the listeners of the in-call
 * state, the UI's visibility, incoming calls and call details, and decides from the calls and the
 * UI locks whether the in-call UI has to be shown.
 */
public final class InCallPresenter implements CallListener, AudioStateListener {
  public static final Logger5 logger = Logger5.forClassName("com/android/incallui/InCallPresenter");
  public static final Logger5 LOG = logger;

  /** Outgoing call extra: start the call's UI as a bubble rather than the full screen activity. */
  public static final String EXTRA_START_IN_BUBBLE = "start_in_bubble_mode";

  private static InCallPresenter instance;

  /** Hears when the in-call UI is shown or hidden. */
  public interface InCallUiListener {
    void onUiShowing(boolean showing);
  }

  /** Hears of a new ringing call. */
  public interface IncomingCallListener {
    void onIncomingCall(DialerCall call);
  }

  public Optional<Context> context = Optional.empty();
  public CallList callList;
  public InCallActivity inCallActivity;
  public ManageConferenceActivity manageConferenceActivity;
  public ProximityState proximityState;
  public StatusBarNotifier statusBarNotifier;
  public LegacyStatusBarNotifier legacyStatusBarNotifier;
  public BubbleNotifier bubbleNotifier;
  public CallNotifier callNotifier;
  public ScreenChangeReceiver screenListener;
  public ExternalCallList windowController;
  public CallProvider callProvider;
  public Object configProvider;
  public FeatureFlags featureFlags;
  public ContactEventLogger metricsLogger;
  public ContactEventLogger impressionLogger;
  public Optional callObserver = Optional.empty();
  public Executor backgroundExecutor;
  public Executor uiExecutor;
  public CallListener callListObserver;
  public CallListener callStateObserver;
  public FilteredNumberAsyncQueryHandler filteredQueryHandler;
  public RecordingTextManager recordingTextManager;
  public Optional atlasUiController = Optional.empty();
  /** The outgoing call waiting for its account to be chosen, if any. */
  public DialerCall pendingOutgoingCall;
  public boolean serviceConnected;
  public boolean serviceBound;
  /** Set while the in-call activity is being recreated for a configuration change. */
  public boolean changingConfigurations;

  public final CallCallback callCallback = new CallCallback(this);
  /** Adds each external call that the window controller hears of to the call list. */
  public final ExternalCallListener callWindowListener = new CallListenerAdapter(this);
  public final ExternalCallList externalCallList = new ExternalCallList();
  public final PhoneStateListener phoneStateListener = new IncomingCallStateListener(this);
  public final AtlasUiStateReceiver atlasUiStateReceiver = new AtlasUiStateReceiver(this);
  public final CarCrashEmergencyCallBroadcastReceiver carCrashReceiver =
      new CarCrashEmergencyCallBroadcastReceiver();
  /** Set on bind: reads a call's car crash data; while present, carCrashReceiver is registered. */
  public Optional<SafetyHubAutoAssistedEmergencyCallDataParser> emergencyCallDataParser =
      Optional.empty();
  public final Set<CallDetailsListener2> detailsListeners = new CopyOnWriteArraySet<>();
  public final List<StateListener3> callStateListeners = new CopyOnWriteArrayList<>();
  public final Set<InCallUiLock2> locks = new CopyOnWriteArraySet<>();
  private final Set<UpdateListener> listeners = new CopyOnWriteArraySet<>();
  private final Set<IncomingCallListener> incomingCallListeners = new CopyOnWriteArraySet<>();
  private final Set<InCallUiListener> inCallUiListeners = new CopyOnWriteArraySet<>();
  private final Map<DialerCall, CallDisplayInfo> displayInfo = new HashMap<>();

  private boolean uiActive;
  private boolean showingInCallUi;
  private boolean dialpadShown;
  private boolean fullScreen;
  private boolean revelioActive;
  private boolean carCrashActive;

  private InCallPresenter() {}

  public static synchronized InCallPresenter getInstance() {
    if (instance == null) {
      instance = new InCallPresenter();
    }
    return instance;
  }

  /** Whether the outgoing call extras ask for the call to start as a bubble. */
  public static boolean shouldStartInBubbleMode(Bundle extras) {
    return extras != null && extras.getBoolean(EXTRA_START_IN_BUBBLE, false);
  }

  public final void addListener(UpdateListener listener) {
    this.listeners.add(listener);
  }

  public final void removeListener(UpdateListener listener) {
    this.listeners.remove(listener);
  }

  public final void addIncomingCallListener(IncomingCallListener listener) {
    this.incomingCallListeners.add(listener);
  }

  public final void removeIncomingCallListener(IncomingCallListener listener) {
    this.incomingCallListeners.remove(listener);
  }

  public final void addInCallUiListener(InCallUiListener listener) {
    this.inCallUiListeners.add(listener);
  }

  public final void removeInCallUiListener(InCallUiListener listener) {
    this.inCallUiListeners.remove(listener);
  }

  public final void addDetailsListener(CallDetailsListener2 listener) {
    this.detailsListeners.add(listener);
  }

  public final void removeDetailsListener(CallDetailsListener2 listener) {
    this.detailsListeners.remove(listener);
  }

  /** Keeps the in-call UI up until the returned lock is released. */
  public final InCallUiLock2 acquireInCallUiLock(String name) {
    EntryPoints.checkMainThread();
    InCallUiLock2 lock = new InCallUiLock2(this, name);
    this.locks.add(lock);
    return lock;
  }

  /** Whether the service has unbound and the presenter holds no call list any more. */
  public final boolean isTornDown() {
    return !this.serviceConnected;
  }

  public final boolean isActivityStarted() {
    return this.inCallActivity != null;
  }

  public final boolean isShowingInCallUi() {
    return this.showingInCallUi;
  }

  public final boolean isDialpadShown() {
    return this.dialpadShown;
  }

  /** Marks whether the in-call UI is in front; its listeners hear of each change. */
  public final void setUiActive(boolean active) {
    this.uiActive = active;
    boolean showing = active && (this.inCallActivity != null || hasCalls());
    if (showing != this.showingInCallUi) {
      this.showingInCallUi = showing;
      for (InCallUiListener listener : this.inCallUiListeners) {
        listener.onUiShowing(showing);
      }
    }
  }

  /** Brings the in-call activity to the front, with the dialpad open when asked. */
  public final void bringToForeground(boolean showDialpad) {
    this.dialpadShown = showDialpad;
    showInCallUi(showDialpad);
  }

  /** Starts the in-call activity over whatever is on screen. */
  public final void showInCallUi(boolean showDialpad) {
    Context context = this.context.orElse(null);
    if (context == null) {
      return;
    }
    Intent intent = InCallActivityIntents.createIntent(context, showDialpad, false, false);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
    setUiActive(true);
  }

  public final boolean isFullScreen() {
    return this.fullScreen;
  }

  public final void setFullScreen(boolean fullScreen) {
    if (this.fullScreen == fullScreen) {
      return;
    }
    this.fullScreen = fullScreen;
    notifyListeners();
  }

  /** Shows the conference manager, or takes it away. */
  public final void showConferenceManager(boolean show) {
    if (show) {
      Context context = this.context.orElse(null);
      if (context != null) {
        context.startActivity(
            new Intent(context, ManageConferenceActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
    } else if (this.manageConferenceActivity != null) {
      this.manageConferenceActivity.finish();
    }
  }

  /** Asks the keyguard to go away so that the user can add a call. */
  public final void addCall() {
    Context context = this.context.orElse(null);
    if (context == null) {
      return;
    }
    KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
    if (this.inCallActivity != null && keyguardManager != null && keyguardManager.isKeyguardLocked()) {
      keyguardManager.requestDismissKeyguard(this.inCallActivity, new DismissCallback(this));
    } else {
      onKeyguardDismissed();
    }
  }

  /** Opens the dialer to add a call once the keyguard is out of the way. */
  public final void onKeyguardDismissed() {
    Context context = this.context.orElse(null);
    if (context == null) {
      return;
    }
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /** The user declined to add a call: the in-call UI comes back. */
  public final void onAddCallDeclined() {
    bringToForeground(false);
  }

  public final void setRevelioActive(boolean active) {
    this.revelioActive = active;
    updateState();
  }

  public final void setCarCrashActive(boolean active) {
    this.carCrashActive = active;
    updateState();
  }

  /** Keeps what the notifier looked up for the call's display, and tells the listeners. */
  public final void updateCallDisplayInfo(DialerCall call, CallDisplayInfo info) {
    synchronized (this.displayInfo) {
      this.displayInfo.put(call, info);
    }
    notifyListeners();
  }

  /**
   * Recomputes whether the in-call UI must stay: it stays while there are calls, a screening or
   * car crash flow runs, or a UI lock is held.
   */
  public final void updateState() {
    boolean keepUi = hasCalls() || this.revelioActive || this.carCrashActive || !this.locks.isEmpty();
    setUiActive(this.uiActive && keepUi);
    notifyListeners();
  }

  /** Drops what the last bind set up; the service's unbind calls it. */
  public final void cleanUp() {
    if (this.callList != null) {
      this.callList.removeListener(this);
      if (this.callListObserver != null) {
        this.callList.removeListener(this.callListObserver);
      }
      if (this.callStateObserver != null) {
        this.callList.removeListener(this.callStateObserver);
      }
    }
    this.listeners.clear();
    this.incomingCallListeners.clear();
    this.locks.clear();
    synchronized (this.displayInfo) {
      this.displayInfo.clear();
    }
    this.callList = null;
    this.context = Optional.empty();
    this.inCallActivity = null;
    this.manageConferenceActivity = null;
    this.showingInCallUi = false;
    this.uiActive = false;
  }

  private boolean hasCalls() {
    return this.callList != null && this.callList.hasCalls();
  }

  /** A new audio route or mute state: the listeners (such as the proximity sensor) recheck. */
  @Override
  public final void onAudioStateChanged(CallAudioState audioState) {
    notifyListeners();
  }

  private void notifyListeners() {
    for (UpdateListener listener : this.listeners) {
      listener.onUpdate();
    }
  }

  @Override
  public final void onCallAdded(DialerCall dialerCall) {
    startScreening(dialerCall);
    updateState();
  }

  /**
   * A call that the screening service chose for automatic screening (by its creation time) starts
   * its screening session as it comes in.
   */
  private static void startScreening(DialerCall call) {
    Optional<CallStateController> screening = call.screeningProvider.getIfEnabled();
    if (screening.isPresent() && screening.get().isCallTracked(call.getId())) {
      FutureErrors.logOnFailure(screening.get().getCallInfo(call), "Failed to start screening");
    }
  }

  @Override
  public final void onCallRemoved(DialerCall dialerCall) {
    synchronized (this.displayInfo) {
      this.displayInfo.remove(dialerCall);
    }
    updateState();
  }

  @Override
  public final void onCallDisconnected(DialerCall dialerCall) {
    // A car crash call that has ended no longer keeps the in-call UI.
    this.emergencyCallDataParser
        .flatMap(new GetCallFunction(dialerCall))
        .ifPresent(new CarCrashConsumer(this));
    updateState();
  }

  /** A call that starts ringing is announced to the incoming call listeners. */
  @Override
  public final void onCallStateChanged(DialerCall call, int newState) {
    if (newState == 5 || newState == 6) {
      for (IncomingCallListener listener : this.incomingCallListeners) {
        listener.onIncomingCall(call);
      }
    }
    notifyListeners();
  }

  @Override
  public final void onCallConferenceChanged(DialerCall call) {
    notifyListeners();
  }

  @Override
  public final void onCallHeld(DialerCall newHeldCall) {
    notifyListeners();
  }

  @Override
  public final void onCallsChanged() {
    updateState();
  }

  @Override
  public final void onCallUnheld(DialerCall newHeldCall) {
    notifyListeners();
  }

  @Override
  public final void onCallMerged(DialerCall call) {
    notifyListeners();
  }

  @Override
  public final void onPrimaryCallChanged(CallList callList) {
    notifyListeners();
  }

  @Override
  public final void onInternationalCallOnWifi(DialerCall call) {}
}
