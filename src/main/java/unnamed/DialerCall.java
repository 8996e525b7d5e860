/*
 * Wraps one telecom call for the in-call UI. It mirrors the call's state, extras, phone account
 * and RTT property into dialer fields, maps telecom state codes to the dialer's own state codes,
 * and records timing into callState. The constructor gathers services from the in-call component,
 * runs updateFromTelecomCall once and can register a telecom callback. Later refreshes go through
 * notifyStateChanged, which reruns updateFromTelecomCall and then tells the listeners in
 * callListeners what changed. The phone account, video tech and carrier VoIP support are cached in
 * fields, and the caches are cleared when the account handle changes; answer, reject, unhold and
 * disconnect are passed straight to the telecom call.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.VolumeShaper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Wraps a telecom {@link Call} and keeps the dialer-side state, timing and listeners of that call. */
public final class DialerCall implements VideoCallEventListener, CallInfo {

  // Counts calls with hidden presentation and no number, so they can be labelled apart.
  private static int sessionCallCount;
  public static final Logger5 logger = Logger5.forClassName("com/android/incallui/call/DialerCall");
  public boolean isContact;
  public boolean isRingingAcknowledged;
  public boolean isSecondary;
  public boolean isWaiting;
  public boolean isFlagged;
  public boolean isHeld;
  public boolean hasRttRequest;
  public String childAddress;
  public String lastForwardedNumber;
  public String callSubject;
  public boolean isHandoverInProgress;
  public boolean isVideoUpgradePending;
  public boolean isRingerLoaded;
  public boolean isMuted;
  public PersistableBundle carrierConfig;
  public String cachedLabel;
  public VideoCallController stateHandler;
  public boolean isVoicemail;
  public List callCapablePhoneAccounts;
  private Uri cachedHandle;
  private DisconnectCause disconnectCause;
  private boolean hadRttProperty;
  private PhoneAccountHandle phoneAccountHandle;
  private String cnapName;
  public CallAnnotation annotation;
  public boolean isAnswered;
  public boolean isRejected;
  public boolean isMergeInProcess;
  public boolean isSpeakEasyCall;
  /** Reported with the call's event; nothing in the app sets them yet, so they stay false. */
  public boolean isEmergency;
  public boolean allowCallLog;
  public boolean isHighPriority;
  public boolean canUpgradeToVoip;
  public CallerIdInfo callerIdInfo;
  public CameraEnableRequest cameraEnableRequest;
  public final List updateListeners = new CopyOnWriteArrayList<>();
  /**
   * Keys (callKey) of the telecom call's children. updateFromTelecomCall clears and rebuilds this
   * on every run, so it only reflects the latest refresh.
   */
  public final List childCalls = new ArrayList<>();
  /**
   * Copy-on-write, so a listener can add or remove listeners while the loops in this class are
   * iterating over the list. addListener and removeListener require the main thread.
   */
  public final List callListeners = new CopyOnWriteArrayList<>();
  /**
   * Per-call record filled as the call moves through states: whether it was incoming, the app
   * data, the time-to-active, durations, the disconnect cause, the largest child count and the
   * contact lookup result.
   */
  public final CallLogState callState = new CallLogState();
  /** The call's key in the call list; the same as {@link #callKey}. */
  public final String callId;
  /**
   * Session modification state, written only by setState. It starts at 1, and the first move into
   * 2 records an event.
   */
  public int callStateCode = 1;
  public Optional optionalSmsInfo = Optional.empty();
  /**
   * Dialer state code, set from the telecom state by updateFromTelecomCall through setDialerState.
   * Callers should read it through getDialerState, which reports 12 for any call that has a
   * parent.
   */
  public int dialerState = 1;
  public int pendingState = 0;
  public Optional spamCheckFuture = Optional.empty();
  public Optional spamInfoOptional = Optional.empty();
  public Optional pendingCallerInfo = Optional.empty();
  /**
   * Clock reading taken the first time the call enters state 5 or 7. Zero means no start was seen,
   * and then no time-to-active is recorded.
   */
  private long activeStartTimeMillis = 0L;
  public boolean canEmergencyCallback = false;
  public int cameraDirection = -1;
  public boolean isCameraDisabled = false;
  public int videoTechType = 1;
  private volatile boolean isReadyToReport = false;
  public int rejectReason = 0;
  public Optional sessionModReason = Optional.empty();
  public boolean showSessionModMessage = false;
  public int lastMergedState = -1;
  public int lastSessionCode = -1;
  public Optional vrcDetails = Optional.empty();
  public int voiceNetworkType = 0;
  /**
   * Cache for getPhoneAccount2. It stays empty while the lookup returns null, so a missing account
   * is looked up again on the next call, and it is reset when the account handle changes.
   */
  private Optional cachedPhoneAccount = Optional.empty();
  public Optional cachedVoipFlag = Optional.empty();
  public Optional carrierVoipSupport = Optional.empty();
  /**
   * Carrier-config answer kept by getCarrierVoipSupport so the config is read and logged once per
   * phone account. carrierVoipSupport above holds the final result.
   */
  private Optional carrierVoipSupportCache = Optional.empty();
  /**
   * Set once, on SDK 26 and later, to the clock's getStartMillis reading minus the telecom
   * creation time, the first time property bit 8 is seen.
   */
  public Optional creationTimeAdjusted = Optional.empty();
  /**
   * Registered with the telecom call only when the constructor is asked to, and removed by
   * unregisterCallbacks.
   */
  private final Call.Callback telecomCallback = new DialerCallTelecomCallback(this);
  public final Context context;
  public final ListenableFuture lookupFuture;
  private final CallList dialerCallFactory;
  public final Call telecomCall;
  /** Listeners told when this call leaves the call list; null until one is added. */
  public ListenerRegistry listenerRegistry;
  public final CallAddedTracker callRecord;
  public final Optional screeningSupport;
  private final ListeningExecutorService executorService;
  private final Clock clock;
  private final FlagReader configFlags;
  public final String callKey;
  private final ListeningExecutorService uiThreadExecutor;
  private final EventRecorder eventRecorder;
  public final ContactEventLogger callEventLogger;
  public final MetricEvents metrics;
  public final GatedFeature featureProvider;
  public final FeatureConfig featureConfig;
  private final CnapLookup cnapLookup;
  public final GatedFeature screeningProvider;
  public final GatedFeature extraFeatureProvider;
  private final RingingManager ringingManager;
  public final InCallUpdatePropagator callStateNotifier;
  public final ListeningScheduledExecutorService scheduledExecutor;
  public final TelephonyManager telephonyManager;
  public boolean isRttDowngraded;
  /** The RTT conversation so far, saved when the call leaves the call list; none until one is kept. */
  public RttTranscript rttTranscript;
  /** Set once the call has left the call list, so its transcript is saved only once. */
  public boolean isRemoved;
  /**
   * Memoized, so the number lookup object is built at most once and then reused by every
   * updateFromTelecomCall run.
   */
  private final Lazy lookupSupplier;
  public final String countryIso;
  public final CallStateResolver callStateResolver;
  /**
   * Position of this call among calls with hidden presentation and no number; 0 for every other
   * call. appendCallIndex uses it to tell such calls apart.
   */
  private final int callIndex;
  /**
   * Wall-clock time when this object was built. It is sent with the video events in
   * onLightbringerState.
   */
  public final long creationTimeMillis;
  /**
   * Read once at construction from property bit 8, so it keeps the starting value even if the
   * property changes later.
   */
  public final boolean startedOnWifi;

  public DialerCall(
      Context context,
      ListenableFuture lookupFuture,
      CallList dialerCallFactory,
      Call telecomCall,
      CallAddedTracker callRecord,
      boolean registerCallback) {
    // A null context fails here, before any other field is set.
    Assert.isNotNull(context);
    this.context = context;
    this.lookupFuture = lookupFuture;
    this.dialerCallFactory = dialerCallFactory;
    this.telecomCall = telecomCall;
    this.callRecord = callRecord;

    // Every collaborator below comes from the in-call component for this context, so the component
    // must be available before a call is wrapped.
    InCallComponent component = InCallUtils.getComponent(context);
    screeningSupport = component.screeningSupport();
    executorService = component.backgroundExecutor();
    clock = component.clock();
    configFlags = component.flagReader();
    // The key is derived from the telecom call itself, so wrapping the same telecom call again
    // gives the same key, which isSameCall relies on.
    callKey = component.callKeyProvider().idFor(telecomCall);
    callId = callKey;
    uiThreadExecutor = InCallUtils.getComponent(context).uiExecutor();
    eventRecorder = component.eventRecorder();
    callEventLogger = component.getContactEventLogger();
    metrics = component.getMetricEvents();
    featureProvider = component.featureProvider();
    featureConfig = component.featureConfig();
    cnapLookup = component.cnapLookup();
    screeningProvider = component.screeningProvider();
    extraFeatureProvider = component.extraFeatureProvider();
    ringingManager = component.ringingManager();
    callStateNotifier = component.updatePropagator();
    component.ensureInitialized();
    scheduledExecutor = component.scheduledExecutor();
    // getPhoneAccountHandle reads telecomCall, which is already assigned above, so the telephony
    // manager is picked for this call's account.
    telephonyManager = CarrierConfigLoader.getTelephonyManager(context, getPhoneAccountHandle());
    isRttDowngraded = false;
    // Suppliers.memoize delays building the lookup until its first get and then returns the same
    // instance every time.
    lookupSupplier = Suppliers.memoize(component.numberLookup()::a);
    countryIso = CountryIsoUtil.getCurrentCountryIso(context);
    // Must be built before updateFromTelecomCall below, which walks the resolver's video techs to
    // pass them the telecom state.
    callStateResolver = new CallStateResolver(this, executorService);
    // Runs before callIndex is chosen, because isPresentationHidden and getName read the telecom
    // details, and because the incoming check below needs dialerState to be set.
    updateFromTelecomCall();

    // Only calls that hide their presentation and have no number take a number from the shared
    // counter. For example, two such calls in a row get 1 and 2, and every other call gets 0.
    if (isPresentationHidden() && TextUtils.isEmpty(getName())) {
      callIndex = ++sessionCallCount;
    } else {
      callIndex = 0;
    }

    if (registerCallback) {
      telecomCall.registerCallback(telecomCallback);
    }

    creationTimeMillis = System.currentTimeMillis();
    // App data is attached only when call property bit 64 is not set. It comes from the intent
    // extras, or a default is built when none is there.
    if (!isCallbackSupported()) {
      callState.appData = CallAppDataExtras.fromBundle(getIntentExtras2());
      if (callState.appData == null) {
        // No app data came with the call: build a default one.
        MessageBuilder builder = CallExtras.DEFAULT_INSTANCE.newBuilder();
        // A builder that already produced a message is made writable again with copyOnWrite before
        // its instance is edited.
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        CallExtras appData = (CallExtras) builder.instance;
        // Default app data has call type 12 with flag bit 1 set.
        appData.callType = 12;
        appData.flags |= 1;
        callState.appData = (CallExtras) builder.build();
      }
      // Runs after the default above so that an incoming call (state 5) replaces the call type in
      // whichever app data was chosen, keeping its other fields through mergeFrom.
      if (getDialerState() == 5) {
        // Incoming calls always get initiation type 1.
        Codec message = callState.appData;
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        CallExtras appData = (CallExtras) builder.instance;
        appData.callType = 1;
        appData.flags = 1 | appData.flags;
        callState.appData = (CallExtras) builder.build();
      }
    }

    // The voice network type stays 0 when phone permissions are missing, rather than calling the
    // telephony manager without them.
    if (PermissionUtil.hasPhonePermissions(context)) {
      voiceNetworkType = telephonyManager.getVoiceNetworkType();
    }

    // Telecom state 2 is ringing: the RingingCallTask runs on the background executor, and its
    // result is handled by the callback on the UI executor.
    if (telecomCall.getState() == 2) {
      FutureTransforms.addCallback(
          executorService.submit(Callables.wrapCallable(new RingingCallTask(this, context))),
          new RingingCallTaskCallback(),
          uiThreadExecutor);
    }
    startedOnWifi = telecomCall.getDetails().hasProperty(8);
  }

  /**
   * Goes through every call in the shared CallList. Only calls with the flag set are reset, so
   * only those notify their listeners through setMergeInProcess.
   */
  public static void clearMergeInProcessForAllCalls() {
    for (DialerCall call : (Collection<DialerCall>) CallList.getInstance().getAllCalls()) {
      if (call.isMergeInProcess) {
        call.setMergeInProcess(false);
      }
    }
  }

  /**
   * True only when every bit of flags is set in value. For example, hasFlags(7, 5) is true and
   * hasFlags(4, 5) is false. A flags value of 0 is always true.
   */
  public static boolean hasFlags(int value, int flags) {
    return (value & flags) == flags;
  }

  /**
   * Handle presentations 2 and 3 count as hidden; a missing telecom call gives -1 and counts as
   * shown.
   */
  private boolean isPresentationHidden() {
    return getState() == 2 || getState() == 3;
  }

  /**
   * The window comes from the flag emergency_callback_window_millis and defaults to 5 minutes
   * (300000 ms). For example, a callback time 120000 ms ago is within the default window. A time
   * in the future gives a negative difference and also counts as within.
   */
  private boolean isWithinEmergencyCallbackWindow(long emergencyCallbackTime) {
    long callbackWindow =
        configFlags.getLong("emergency_callback_window_millis", TimeUnit.MINUTES.toMillis(5L));
    return System.currentTimeMillis() - emergencyCallbackTime < callbackWindow;
  }

  /**
   * A null account handle returns null without touching the cache. Otherwise the account is
   * fetched from TelecomManager and kept if found.
   */
  private PhoneAccount getPhoneAccount2() {
    if (this.cachedPhoneAccount.isPresent()) {
      return (PhoneAccount) this.cachedPhoneAccount.get();
    }
    PhoneAccountHandle handle = this.getPhoneAccountHandle();
    if (handle == null) {
      return null;
    }
    this.cachedPhoneAccount =
        Optional.ofNullable(
            this.context.getSystemService(TelecomManager.class).getPhoneAccount(handle));
    return (PhoneAccount) this.cachedPhoneAccount.orElse(null);
  }

  /**
   * Records time-to-active only once, and only when a start time was taken. For example, a start
   * of 5000 and an end reading of 12000 store 7000, and later calls keep that value.
   */
  private void recordActiveTime() {
    if (this.activeStartTimeMillis != 0L) {
      if (this.callState.timeToActiveMillis == 0L) {
        this.callState.timeToActiveMillis = this.clock.getEndMillis() - this.activeStartTimeMillis;
      }
    }
  }

  /** Whether the call's time to become active has been recorded (see recordActiveTime). */
  public final boolean isTimingRecorded() {
    return this.callState.timeToActiveMillis != 0L;
  }

  /**
   * Two nulls count as the same call, and one null never matches. Otherwise the calls are compared
   * by callKey, not by identity.
   */
  public static boolean isSameCall(DialerCall firstCall, DialerCall secondCall) {
    if (firstCall == null && secondCall == null) {
      return true;
    }
    if (firstCall != null && secondCall != null) {
      return firstCall.callKey.equals(secondCall.callKey);
    }
    return false;
  }

  /**
   * Resets the shared counter, so hidden calls created afterwards are numbered again from 1.
   */
  public static void resetCallSequence() {
    sessionCallCount = 0;
  }

  public final long getConnectTimeMillis2() {
    return this.telecomCall.getDetails().getConnectTimeMillis();
  }

  public final boolean isConference() {
    return hasProperty2(1);
  }

  /**
   * Null when there is no telecom call; otherwise the handle is read fresh from the details on
   * every call.
   */
  public final PhoneAccountHandle getPhoneAccountHandle() {
    if (this.telecomCall == null)
      return null;
    return this.telecomCall.getDetails().getAccountHandle();
  }

  public final InCallService.VideoCall getVideoCall() {
    if (this.telecomCall == null)
      return null;
    return this.telecomCall.getVideoCall();
  }

  public final int getVideoState2() { return telecomCall.getDetails().getVideoState(); }

  /**
   * Returns the RTT call only while RTT is active (see isReady), and null otherwise.
   */
  public final Call.RttCall getRttCall() {
    if (!isReady())
      return null;
    return this.telecomCall.getRttCall();
  }

  /**
   * A null phone account is logged and treated as not RTT capable. Otherwise capability bit 4096
   * of the account decides.
   */
  final boolean hasRttPhoneAccountCapability() {
    PhoneAccount phoneAccount = getPhoneAccount2();
    if (phoneAccount == null) {
      LogBuilder logBuilder1 = (LogBuilder) logger.atWarning();
      logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "isPhoneAccountRttCapable",
                            1483, "DialerCall.java");
      logBuilder1.log("null phone account");
      return false;
    }
    return phoneAccount.hasCapabilities(4096);
  }

  /**
   * Each check returns false at the first failure and logs why: the account has no RTT capability,
   * RTT is already active, the call is video, or the call is a conference. Only then is the shared
   * call list scanned, and the upgrade is allowed only when no call in it has RTT active.
   */
  public final boolean canUpgradeToRttCall() {
    if (!hasRttPhoneAccountCapability()) {
      LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
      logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "canUpgradeToRttCall", 1493, "DialerCall.java");
      logBuilder1.log("phone account not RTT capable");
      return false;
    }
    if (isReady()) {
      LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
      logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "canUpgradeToRttCall", 1497, "DialerCall.java");
      logBuilder2.log("active call already RTT");
      return false;
    }
    if (isCancelled()) {
      LogBuilder logBuilder3 = (LogBuilder) logger.atInfo();
      logBuilder3.withInjectedLogSite("com/android/incallui/call/DialerCall", "canUpgradeToRttCall", 1501, "DialerCall.java");
      logBuilder3.log("current call is a video call");
      return false;
    }
    if (isConference()) {
      LogBuilder logBuilder4 = (LogBuilder) logger.atInfo();
      logBuilder4.withInjectedLogSite("com/android/incallui/call/DialerCall", "canUpgradeToRttCall", 1505, "DialerCall.java");
      logBuilder4.log("current call is a conference call");
      return false;
    }
    boolean b = false;
    for (DialerCall dialerCall : (Collection<DialerCall>) CallList.getInstance().getAllCalls()) {
      if (dialerCall.isReady()) {
        b = true;
        break;
      }
    }
    LogBuilder logBuilder5 = (LogBuilder) logger.atInfo();
    logBuilder5.withInjectedLogSite("com/android/incallui/call/DialerCall", "canUpgradeToRttCall", 1510, "DialerCall.java");
    logBuilder5.log("hasActiveRttCall:%b", b);
    return !b;
  }

  public final void requestRtt() {
    this.telecomCall.sendRttRequest();
  }

  public final boolean isVideoTransmitting() {
    // Both video checks ask the selected video tech (getCurrentState) for its session modification
    // state, so they may select a tech as a side effect.
    return ModeLookup.isTransmitting(getCurrentState().getSessionModificationState());
  }

  public final boolean isVideoReceiving() {
    return ModeLookup.isReceiving(getCurrentState().getSessionModificationState());
  }

  public final boolean isCallbackSupported() { return hasProperty2(64); }

  /**
   * Never blocks: an empty result is returned while the spam check is missing or still running. A
   * check that failed is logged and also gives empty, as does a null status.
   */
  public final Optional getSpamInfo() {
    if ((this.spamCheckFuture.isPresent()) && (((ListenableFuture) this.spamCheckFuture.get()).isDone())) {
      try {
        return Optional.ofNullable((SpamStatus) Futures.getDoneChecked((Future) this.spamCheckFuture.get()));
      } catch (ExecutionException localExecutionException) {
        LogBuilder logBuilder1 = (LogBuilder) logger.atSevere();
        logBuilder1.withCause(localExecutionException);
        logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "getSpamStatus", 1712, "DialerCall.java");
        logBuilder1.log("unable to query spam status");
        return Optional.empty();
      }
    }
    return Optional.empty();
  }

  /**
   * Only an incoming call whose spam status code is 3 counts, and not while the device is in
   * emergency callback.
   */
  public final boolean isSpamCandidate() {
    if ((getSpamInfo().isPresent()) && (((SpamStatus) getSpamInfo().get()).getSpamStatus() == 3)) {
      if (!wasIncoming()) {
        return false;
      }
      return !isInEmergencyCallback();
    }
    return false;
  }

  /**
   * Every change, even to the same value, logs and runs a full notifyStateChanged refresh.
   */
  public final void setMergeInProcess(boolean isMergeInProcess) {
    this.isMergeInProcess = isMergeInProcess;
    LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "setMergeInProcess", 1766, "DialerCall.java");
    logBuilder1.log("id: %s, mergeInProcess: %b", this.callKey, isMergeInProcess);
    notifyStateChanged();
  }

  public final boolean wasIncoming() { return this.callState.wasIncoming; }

  public final void unregisterCallbacks() { this.telecomCall.unregisterCallback(this.telecomCallback); }

  /**
   * The dialer state is set to 10 and listeners are told before telecom is asked to disconnect, so
   * the UI can show the pending disconnect straight away.
   */
  public final void disconnectCall() {
    LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "disconnect",
                       1855, "DialerCall.java");
    logBuilder1.log("disconnect");
    setDialerState(10);
    for (DialerCallListener listener : (List<DialerCallListener>) callListeners) {
      listener.onDialerCallUpdate();
    }
    this.telecomCall.disconnect();
  }

  public final void unholdCall() {
    LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "unhold", 1888, "DialerCall.java");
    logBuilder1.log("unhold");
    this.telecomCall.unhold();
  }

  public final void answerCall(int videoState) {
    LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "answer", 1898, "DialerCall.java");
    logBuilder1.log("videoState: %d", videoState);
    this.telecomCall.answer(videoState);
  }

  /**
   * Answers with the video state the telecom call already reports.
   */
  public final void answerWithCurrentVideoState() {
    answerCall(this.telecomCall.getDetails().getVideoState());
  }

  public final void rejectCall(boolean rejectWithMessage, String textMessage) {
    LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "reject", 1940, "DialerCall.java");
    logBuilder1.log("reject");
    this.telecomCall.reject(rejectWithMessage, textMessage);
  }

  /** Returns the video tech of this call, selecting and caching it when none is cached. */
  public final VideoCallController getCurrentState() {
    // The handler is cleared by notifyStateChanged and by a phone account change, so a new tech is
    // chosen on the next read after either.
    if (this.stateHandler == null) {
      CallStateResolver resolver = this.callStateResolver;
      getPhoneAccountHandle();
      VideoCallController selected;
      // When the resolver's source does not support video, the empty tech is used and no saved
      // choice is changed.
      if (VideoTechUtils.isVideoUnsupported(resolver.source)) {
        selected = resolver.emptyVideoTech;
      } else {
        // A tech is chosen only while the saved tech is still the empty one. The first available
        // tech in list order wins and is told it was selected, and later reads keep it even if
        // others become available.
        if (resolver.savedVideoTech == resolver.emptyVideoTech) {
          for (VideoCallController videoTech : (List<VideoCallController>) resolver.videoTechs) {
            if (videoTech.isAvailable(resolver.call)) {
              resolver.savedVideoTech = videoTech;
              resolver.savedVideoTech.becomeSelected();
              break;
            }
          }
        }
        selected = resolver.savedVideoTech;
      }
      stateHandler = selected;
      // Once a real video tech is known, retry a camera request that was waiting for it.
      if (videoTechType == 1 && (videoTechType = selected.getVideoTechType()) != 1) {
        CameraEnableRequest request = this.cameraEnableRequest;
        if (request != null) {
          VideoCallPresenter presenter = request.presenter;
          DialerCall call = request.call;
          String cameraId = request.cameraId;
          int videoState = request.videoState;
          LogBuilder logBuilder1 = (LogBuilder) VideoCallPresenter.logger.atInfo();
          logBuilder1.withInjectedLogSite("com/android/incallui/VideoCallPresenter", "lambda$enableCamera$5", 925,
                  "VideoCallPresenter.java");
          logBuilder1.log("re-enable camera");
          presenter.enableCamera(call, cameraId, videoState);
          call.cameraEnableRequest = null;
        }
      }
    }
    return stateHandler;
  }

  @Override
  public final void onLightbringerState(DialerEventType eventType) {
    // Every event is logged with this call's id and creation time. A requested upgrade also logs a
    // second, non-contact event when the contact lookup found nothing.
    this.callEventLogger.logPrimaryEventWithDetails(eventType, callId, creationTimeMillis);
    if (eventType == DialerEventType.LIGHTBRINGER_UPGRADE_REQUESTED
        && this.callState.contactLookupResult == ContactLookupResultType.NOT_FOUND) {
      this.callEventLogger.logPrimaryEventWithDetails(DialerEventType.LIGHTBRINGER_NON_CONTACT_UPGRADE_REQUESTED, callId,
                                                      creationTimeMillis);
    }
  }

  /**
   * Without a phone account, or with one lacking capability bit 4, this is false. Otherwise every
   * listed condition must hold, including at most one call in the whole call list, so the answer
   * depends on other calls as well.
   */
  public final boolean canMergeCalls() {
    PhoneAccount phoneAccount = getPhoneAccount2();
    if (phoneAccount == null)
      return false;
    if (!phoneAccount.hasCapabilities(4))
      return false;
    return !isInEmergencyCallback()
        && !this.isContact
        && !isReady()
        && !isConference()
        && !isCancelled()
        && !this.isVoicemail
        && !isVideoTransmitting()
        && (!hasRttPhoneAccountCapability() || !hasRttRequest)
        && CallList.getInstance().getAllCalls().size() <= 1;
  }

  @Override
  public final long getId() {
      // On SDK 26 and later this is the telecom creation time; earlier versions always get 0,
      // which also makes creationTimeAdjusted unused there.
      if (Build.VERSION.SDK_INT >= 26) {
          return telecomCall.getDetails().getCreationTimeMillis();
      }
    return 0L;
  }

  public final Optional getCarrierVoipSupport() {
    // On SDK 29 and later the answer is property bit 4096, read fresh each time and never cached.
    if (Build.VERSION.SDK_INT >= 29) {
      return Optional.of(this.telecomCall.getDetails().hasProperty(4096));
    }
    // A stored result is returned as is. An empty result is also stored, but because it is not
    // present it is worked out again on the next call.
    if (carrierVoipSupport.isPresent()) {
      return carrierVoipSupport;
    }
    boolean carrierSupportsVoip;
    if (carrierVoipSupportCache.isPresent()) {
      carrierSupportsVoip = (Boolean) carrierVoipSupportCache.get();
    }
    else {
      // A missing carrier config counts as no support. The answer is cached and logged once, until
      // a phone account change clears it.
      PersistableBundle config = carrierConfig;
      if (config == null) {
        carrierSupportsVoip = false;
      } else {
        carrierSupportsVoip = config.getBoolean("com.google.android.diales.carrier_supports_voip_calls", false);
      }
      Boolean cachedSupport = carrierSupportsVoip;
      carrierVoipSupportCache = Optional.of(cachedSupport);
      LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
      logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "isCarrierWithVoipSupport", 2371, "DialerCall.java");
      logBuilder1.log("CarrierConfigManager:%b", cachedSupport);
    }

    Bundle bundle;
    Optional optional;
    // Cases: no carrier support gives false; an outgoing call gives empty (unknown); an incoming
    // call gives true only when its intent extras carry a non-empty callid. Missing extras also
    // give false.
    if (!carrierSupportsVoip) {
      optional = Optional.of(false);
    }
    else if (!wasIncoming()) {
      optional = Optional.empty();
    }
    else {
      bundle = getIntentExtras2();
      if (bundle == null) {
        optional = Optional.of(false);
      }
      else if (TextUtils.isEmpty(bundle.getString("callid"))) {
        LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
        logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateCarrierServicesVoipCall", 2353, "DialerCall.java");
        logBuilder2.log("call does not have callid");
        optional = Optional.of(false);
      }
      else {
        LogBuilder logBuilder3 = (LogBuilder) logger.atInfo();
        logBuilder3.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateCarrierServicesVoipCall", 2357, "DialerCall.java");
        logBuilder3.log("call has callid");
        optional = Optional.of(true);
      }
    }

    carrierVoipSupport = optional;
    return optional;
  }

  /**
   * Once set, the reason stays present; this class never clears it.
   */
  public final void setSessionModificationReason(String reason) {
    sessionModReason = Optional.of(reason);
  }

  public final void setShowSessionModificationCauseMessage(boolean showMessage) {
    LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "setShowSessionModificationCauseMessage", 2460, "DialerCall.java");
    logBuilder1.log("set show session modification cause message, show: %b", showMessage);
    showSessionModMessage = showMessage;
  }

  /**
   * A call that has a parent reports 12 no matter what is stored in dialerState.
   */
  public final int getDialerState() { return (telecomCall != null) && (telecomCall.getParent() != null) ? 12 : dialerState; }

  /**
   * Works on timing before saving the new code, because the branches compare the new code with the
   * previous dialerState.
   */
  public final void setDialerState(int code) {
    if (code == 5) {
      this.callState.wasIncoming = true;
    }

    // A repeated active state only logs, so the active start times are taken only on the first
    // move into state 4.
    if (code == 4) {
      if (dialerState == 4) {
        LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
        logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateCallTiming", 1234, "DialerCall.java");
        logBuilder1.log("state is already active");
        dialerState = code;
        return;
      }

      this.recordActiveTime();
      this.callState.activeWallTimeMillis = this.clock.getStartMillis();
      this.callState.activeElapsedTimeMillis = this.clock.getEndMillis();
    }
    else if ((code == 5 || code == 7) && activeStartTimeMillis == 0L) {
      this.activeStartTimeMillis = this.clock.getEndMillis();
    }

    // Total duration counts from the telecom connect time, or is 0 when the call never connected.
    // For example, a connect time of 1000 and a clock reading of 61000 give 60000. A repeated
    // state 11 only logs both durations and keeps the first ones.
    if (code == 11) {
      long duration;
      if (this.getConnectTimeMillis2() == 0L) {
        duration = 0L;
      }
      else {
        duration = this.clock.getStartMillis() - this.getConnectTimeMillis2();
      }

      if (dialerState == 11) {
        LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
        logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateCallTiming", 1248, "DialerCall.java");
        logBuilder2.log("durations: %d, %d", this.callState.durationMillis, duration);
      }
      else {
        this.callState.durationMillis = duration;
        // Active durations are 0 when the matching start reading was never set, so a call that
        // never became active reports no active time.
        this.callState.activeDurationMillis =
            this.callState.activeWallTimeMillis == 0L
                ? 0L
                : this.clock.getStartMillis() - this.callState.activeWallTimeMillis;
        this.callState.activeElapsedDurationMillis =
            this.callState.activeElapsedTimeMillis != 0L
                ? this.clock.getEndMillis() - this.callState.activeElapsedTimeMillis
                : 0L;
        // Also sets time-to-active on disconnect if it was not set when the call became active.
        this.recordActiveTime();
      }
    }

    dialerState = code;
  }

  @Override
  public final void onUpgradedToVideo() {
    LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "onUpgradedToVideo",
                  2142, "DialerCall.java");
    logBuilder1.log("onUpgradedToVideo");
  }

  /**
   * Only sets the flag; nothing here clears it or notifies listeners.
   */
  public final void setFlagged() {
    isFlagged = true;
  }

  /**
   * Leaves background screening: lets telecom ring when the screening session asks for it,
   * otherwise starts ringing, vibration and the gesture sensor in the dialer.
   */
  @Override
  public final void exitBackgroundScreening() {
    Optional screening = InCallUtils.getComponent(this.context).screeningProvider().getIfEnabled();
    Logger5 baseLogger = DialerCall.logger;
    LogBuilder logBuilder1 = (LogBuilder) baseLogger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "exitBackgroundScreening", 2281, "DialerCall.java");
    Boolean screeningPresent = screening.isPresent();
    Integer telecomState = this.telecomCall.getState();
    String stateName = CallLocationUtils.callStateName(getDialerState());
    logBuilder1.log("exitBackgroundScreening, revelioPresent:%b, telecomCallState:%d, dialerCallState:%s",
        screeningPresent, telecomState, stateName);
    // When a screening session is present and active, telecom takes over ringing and nothing below
    // runs.
    if (screening.isPresent() && ((CallStateController) screening.get()).isActive()) {
      LogBuilder logBuilder2 = (LogBuilder) baseLogger.atInfo();
      logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "exitBackgroundScreening", 2286, "DialerCall.java");
      logBuilder2.log("requesting telecom ringing");
      this.telecomCall.exitBackgroundAudioProcessing(true);
      return;
    }
    LogBuilder logBuilder2 = (LogBuilder) baseLogger.atInfo();
    logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "exitBackgroundScreening", 2289, "DialerCall.java");
    logBuilder2.log("requesting dialer ringing");

    RingingManager ringing = this.ringingManager;
    LogBuilder logBuilder3 = (LogBuilder) RingingManager.logger.atInfo();
    logBuilder3.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startRinging", 124, "RingingManager.java");
    logBuilder3.log("enter");
    // With the ramping ringer on, the ringtone is built with a volume shaper, and the shaper
    // configuration is built once and reused for later rings.
    if (ringing.isRampingRingerEnabled()) {
      ringing.eventLogger.logPrimaryEvent(DialerEventType.RAMPING_RINGER);
      LogBuilder logBuilder4 = (LogBuilder) RingingManager.logger.atInfo();
      logBuilder4.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startRinging", 127, "RingingManager.java");
      logBuilder4.log("ramping ringer is on, get ringtone with volumeShaper");
      if (ringing.volumeShaperConfig == null) {
        long rampDelay = (Long) ringing.rampingFeature.a();
        long totalDelay = (Long) ringing.rampingFeature.a();
        long rampDuration = (Long) ringing.osloFeature.a();
        // The ramp lasts the sum of both feature values. Volume stays at 0 until the fraction
        // rampDelay / (totalDelay + rampDuration) and then rises linearly to full. For example,
        // 10000 and 20000 ms make a 30000 ms ramp that is silent for about the first third. The
        // 1e-06 keeps the middle time strictly above 0 when the delay is 0, since the times must
        // increase.
        ringing.volumeShaperConfig = new VolumeShaper.Configuration.Builder()
            .setDuration((Long) ringing.rampingFeature.a() + (Long) ringing.osloFeature.a())
            .setCurve(new float[] {0.0F, (float) rampDelay / (totalDelay + rampDuration) + 1e-06F, 1.0F},
                new float[] {0.0F, 0.0F, 1.0F})
            .setInterpolatorType(1)
            .build();
      }
      RingtoneProviderImpl provider = ringing.ringtoneProvider;
      Uri ringtoneUri = RingingManager.DEFAULT_RINGTONE_URI;
      VolumeShaper.Configuration shaperConfig = ringing.volumeShaperConfig;
      Ringtone ringtone;
      try {
        // The volume-shaped ringtone is only reachable through a hidden RingtoneManager method.
        Method getRingtone = RingtoneManager.class.getDeclaredMethod(
            "getRingtone", Context.class, Uri.class, int.class, VolumeShaper.Configuration.class);
        getRingtone.setAccessible(true);
        ringtone = (Ringtone) getRingtone.invoke(null, provider.context, ringtoneUri, -1, shaperConfig);
      } catch (Exception e) {
        LogBuilder logBuilder5 = (LogBuilder) RingtoneProviderImpl.logger.atWarning();
        logBuilder5.withInjectedLogSite("com/android/dialer/ringing/impl/RingtoneProviderImpl", "getRingtone", 55,
            "RingtoneProviderImpl.java");
        logBuilder5.log("Failed to get ringtone with volume shaper: %s", e.toString());
        ringtone = provider.getRingtone(ringtoneUri);
      }
      ringing.ringtone = ringtone;
    } else {
      LogBuilder logBuilder4 = (LogBuilder) RingingManager.logger.atInfo();
      logBuilder4.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startRinging", 146, "RingingManager.java");
      logBuilder4.log("ramping ringer is off, use normal ringtone");
      ringing.ringtone = ringing.ringtoneProvider.getRingtone(RingingManager.DEFAULT_RINGTONE_URI);
    }

    Ringtone currentRingtone = ringing.ringtone;
    // Without a ringtone, or when it is already playing, ringing stops here, so no receiver is
    // registered and vibration and the gesture sensor do not start.
    if (currentRingtone == null) {
      LogBuilder logBuilder4 = (LogBuilder) RingingManager.logger.atSevere();
      logBuilder4.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startRinging", 150, "RingingManager.java");
      logBuilder4.log("Missing Ringtone");
      return;
    }
    if (currentRingtone.isPlaying()) {
      LogBuilder logBuilder4 = (LogBuilder) RingingManager.logger.atWarning();
      logBuilder4.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startRinging", 155, "RingingManager.java");
      logBuilder4.log("Ringtone is already playing");
      return;
    }
    // When the audio route read is 1 (earpiece), it is switched to 8 (speaker) so the ring can be
    // heard. The route read is saved in ringing.audioRoute either way.
    if (ringing.inCallServiceHolder.getService().isPresent()
        && (ringing.audioRoute = LegacyAudioModeProvider.INSTANCE.audioState.getRoute()) == 1) {
      ((InCallService) ringing.inCallServiceHolder.getService().get()).setAudioRoute(8);
    }

    NotificationManager notificationManager = ringing.context.getSystemService(NotificationManager.class);
    int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
    // Filter 1 (all) rings. Filter 2 (priority) rings only when calls are a priority category (bit
    // 8) and call senders are 0. Any other filter cancels ringing.
    if (interruptionFilter != 1) {
      if (interruptionFilter != 2) {
        LogBuilder logBuilder4 = (LogBuilder) RingingManager.logger.atInfo();
        logBuilder4.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startRinging", 178, "RingingManager.java");
        logBuilder4.log("Ringing cancelled. Interruption filter: %d", interruptionFilter);
        return;
      }
      NotificationManager.Policy policy = notificationManager.getNotificationPolicy();
      if (policy.priorityCallSenders != 0 || (8 & policy.priorityCategories) == 0) {
        LogBuilder logBuilder4 = (LogBuilder) RingingManager.logger.atInfo();
        logBuilder4.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startRinging", 193, "RingingManager.java");
        logBuilder4.log("Ringing cancelled because of DND. priorityCategories: %d; priorityCallSenders: %d",
            policy.priorityCategories, policy.priorityCallSenders);
        return;
      }
    }

    // The receiver is registered just before the ringtone plays, so it exists only for rings that
    // really start.
    LocalBroadcasts.getInstance(ringing.context)
        .registerReceiver(ringing.broadcastReceiver, DialerCallIntentFilters.create());
    LogBuilder logBuilder4 = (LogBuilder) RingingManager.logger.atInfo();
    logBuilder4.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startRinging", 201, "RingingManager.java");
    logBuilder4.log("play");
    ringing.ringtone.play();

    AudioManager audioManager = (AudioManager) ringing.context.getSystemService("audio");
    // Vibrates when the ramping ringer is on, when vibrate_when_ringing is 1, or when the ringer
    // mode is 1 (vibrate). The vibrating flag stops a second vibration from starting on top of one
    // already running.
    if ((ringing.isRampingRingerEnabled()
            || Settings.System.getInt(ringing.context.getContentResolver(), "vibrate_when_ringing", 0) == 1
            || audioManager.getRingerMode() == 1)
        && !ringing.vibrating) {
      if (ringing.vibrator == null) {
        ringing.vibrator = (Vibrator) ringing.context.getSystemService("vibrator");
      }
      LogBuilder logBuilder5 = (LogBuilder) RingingManager.logger.atInfo();
      logBuilder5.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "startVibration", 225, "RingingManager.java");
      logBuilder5.log("Start vibration");
      ringing.vibrator.vibrate(RingVibration.EFFECT, RingingManager.RINGING_ATTRIBUTES);
      ringing.vibrating = true;
    }

    Ringtone playingRingtone = ringing.ringtone;
    LogBuilder logBuilder5 = (LogBuilder) RingingManager.logger.atInfo();
    logBuilder5.withInjectedLogSite("com/android/dialer/ringing/RingingManager", "toggleOsloOn", 299, "RingingManager.java");
    logBuilder5.log("Toggle Oslo On");
    OsloAction osloAction = ringing.oslo;
    LogBuilder logBuilder6 = (LogBuilder) OsloAction.logger.atInfo();
    logBuilder6.withInjectedLogSite("com/android/dialer/ringing/OsloAction", "connect", 67, "OsloAction.java");
    logBuilder6.log("Oslo try to connect: enabled: %b supported: %b isConnected: %b",
        osloAction.featureFlags.a(), osloAction.isOsloSupported(), osloAction.connected);
    // Connects only when the feature is on, the device supports it and no connection was made
    // before. Both checks below throw when the listener is missing or a connection is already
    // under way.
    if ((Boolean) osloAction.featureFlags.a() && osloAction.isOsloSupported() && !osloAction.connected) {
      osloAction.ringtone = playingRingtone;
      MotionSenseConnector connector = osloAction.connector;
      TelephonyUtils connectionListener = osloAction.callback;
      if (connectionListener == null) {
        throw new NullPointerException("connectionListener cannot be null.");
      }
      if (connector.logger != null) {
        throw new IllegalStateException("Already connecting/connected.");
      }
      // The listener is stored before binding, so a second connect attempt is refused even if the
      // bind below fails.
      connector.logger = connectionListener;
      // A successful bind leaves the block at once. A refused bind or a SecurityException falls
      // through to log why, telling a stub package apart from other failures.
      bindService: {
        try {
          Intent intent = new Intent();
          intent.setComponent(new ComponentName("com.google.android.apps.motionsense.bridge",
              "com.google.android.apps.motionsense.bridge.MotionSenseBridgeService"));
          // Flag 1 asks the system to create the service if needed (BIND_AUTO_CREATE).
          if (connector.context.bindService(intent, connector.serviceConnection, 1)) {
            break bindService;
          }
        } catch (SecurityException e) {
          Log.e("MotionSenseConnector", "Error binding to MotionSenseBridgeService", e);
        }
        String versionName;
        try {
          versionName = connector.context.getPackageManager()
              .getPackageInfo("com.google.android.apps.motionsense.bridge", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
          Log.e("MotionSenseConnector", "MotionSenseBridgeService not installed", e);
          versionName = null;
        }
        if (versionName != null && versionName.endsWith(".stub")) {
          TelephonyUtils.logWithPackage(
              "Stub MotionSenseBridgeService.", "com.google.android.apps.motionsense.bridge");
        } else {
          TelephonyUtils.log("Unable to bind to MotionSenseBridgeService");
        }
      }
      // Gesture listeners are registered and the action is marked connected whether or not the
      // bind succeeded, so a failed bind is not retried on later rings.
      MotionSenseConfig config = OsloAction.CONFIG;
      osloAction.connector.registerGestureListener(osloAction.swipeListener, 4, config);
      osloAction.connector.registerGestureListener(osloAction.reachListener, 7, config);
      osloAction.connected = true;
      LogBuilder logBuilder7 = (LogBuilder) OsloAction.logger.atInfo();
      logBuilder7.withInjectedLogSite("com/android/dialer/ringing/OsloAction", "connect", 77, "OsloAction.java");
      logBuilder7.log("Oslo connected with config=%s", config.toDebugString());
    }
    ringing.callAudioState.getIfEnabled().ifPresent(new RingingManagerAcceptor(ringing));
  }

  @Override
  public final boolean isReady() {
    // True only when RTT is available on this platform and the telecom call reports RTT active.
    if (RttCompat.isRttAvailable()) {
      return telecomCall.isRttActive();
    }
    return false;
  }

  @Override
  public final boolean isCancelled() {
    // Counts as video when the selected video tech is transmitting or receiving, or when the
    // telecom video state is a video state.
    return getCurrentState().isTransmittingOrReceiving() || VideoProfile.isVideo(getVideoState2());
  }

  @Override
  public final String getName() {
    return CallUtils.getNumber(this.telecomCall);
  }

  @Override
  public final int getState() {
    // Handle presentation of the telecom call, or -1 when there is none.
    return this.telecomCall == null ? -1 : this.telecomCall.getDetails().getHandlePresentation();
  }

  @Override
  public final void setState(int state) {
    // Event 6 is recorded only on a change into state 2, not when 2 is set again. Listeners and
    // the update propagator run on every call, even without a change.
    if (callStateCode != state && state == 2) {
      eventRecorder.record(6);
    }
    callStateCode = state;
    for (DialerCallListener listener : (List<DialerCallListener>) callListeners) {
      listener.onDialerCallSessionModificationStateChange();
    }
    this.callStateNotifier.propagate(ImmediateFuture.NULL);
  }

  public final void addListener(DialerCallListener listener) {
    EntryPoints.checkMainThread();
    this.callListeners.add(listener);
  }

  public final void removeListener(DialerCallListener listener) {
    EntryPoints.checkMainThread();
    this.callListeners.remove(listener);
  }

  /**
   * Only 0 and 1 are kept; any other value turns into -1.
   */
  public final void setCameraDirection(int direction) {
    if ((direction != 0) && (direction != 1)) {
      this.cameraDirection = -1;
      return;
    }
    this.cameraDirection = direction;
  }

  public final void notifyStateChanged() {
    // The video tech is dropped before the refresh, so the next getCurrentState picks one again
    // for the new telecom state.
    int originalState = getDialerState();
    stateHandler = null;
    updateFromTelecomCall();
    int state = getDialerState();
    // A change into 11 sends only disconnect notices and skips the general update. Every other
    // case, changed or not, ends with onDialerCallUpdate.
    if (originalState != state && getDialerState() == 11) {
      for (DialerCallListener listener : (List<DialerCallListener>) callListeners) {
        listener.onDialerCallDisconnect();
      }
    } else {
      if (originalState != state && getDialerState() == 4) {
        // Becoming active from state 9 stops and logs the swap latency timer, while from state 5
        // it stops both answer latency timers without logging them.
        if (originalState == 9) {
          metrics.stopTimer(MetricEvents.swapCallLatency);
          metrics.logTimer(MetricEvents.swapCallLatency);
        } else if (originalState == 5) {
          metrics.stopTimer(MetricEvents.answerCallInCallLatency);
          metrics.stopTimer(MetricEvents.answerCallInConferenceLatency);
        }

        for (DialerCallListener listener : (List<DialerCallListener>) callListeners) {
          listener.onDialerCallBecameActive();
        }
      }
      for (DialerCallListener listener : (List<DialerCallListener>) callListeners) {
        listener.onDialerCallUpdate();
      }
    }
  }

  /** Updates all the fields that are backed by the telecom call. */
  final void updateFromTelecomCall() {
    LogBuilder logBuilder1 = (LogBuilder) DialerCall.logger.atInfo();
    logBuilder1.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateFromTelecomCall", 846, "DialerCall.java");
    logBuilder1.log("updateFromTelecomCall");
    CallStateResolver resolver = this.callStateResolver;
    // Each video tech is told the raw telecom state before the dialer state is worked out.
    int telecomState = this.telecomCall.getState();
    getPhoneAccountHandle();
    for (VideoCallController videoTech : (List<VideoCallController>) resolver.videoTechs) {
      videoTech.onCallStateChanged(resolver.call, telecomState);
    }

    // Map the telecom call state to the dialer's own state codes.
    int newState;
    switch (this.telecomCall.getState()) {
      case 2:
      case 13:
        newState = 5;
        break;
      case 4:
        newState = 4;
        break;
      case 1:
        newState = 7;
        break;
      case 3:
        newState = 9;
        break;
      case 7:
        newState = 11;
        break;
      case 10:
        newState = 10;
        break;
      case 8:
        newState = 13;
        break;
      case 0:
      case 9:
        newState = 14;
        break;
      case 11:
        newState = 16;
        break;
      case 12:
        newState = 18;
        break;
      default:
        newState = 1;
        break;
    }

    // While the dialer state is 15, the telecom state does not overwrite it and the disconnect
    // cause is not refreshed.
    if (this.dialerState != 15) {
      this.setDialerState(newState);
      this.setDisconnectCause(this.telecomCall.getDetails().getDisconnectCause());
    }

    this.childCalls.clear();
    // Each child telecom call is mapped to its dialer call through the CallList, and only its key
    // is kept. maxChildCount keeps the largest count seen, so it survives children leaving.
    int childCount = this.telecomCall.getChildren().size();

    for (int i = 0; i < childCount; ++i) {
      DialerCall child = this.dialerCallFactory.getDialerCall((Call) this.telecomCall.getChildren().get(i));
      this.childCalls.add(child.callKey);
    }

    this.callState.maxChildCount = Math.max(childCount, this.callState.maxChildCount);
    Bundle extras = this.telecomCall.getDetails().getExtras();
    updateExtras:
    if (extras != null) {
      try {
        // This probe only checks that the extras can be read. If they cannot, every extras step
        // below is skipped for this run, and the refresh goes on with the handle and account.
        extras.containsKey("android.telecom.extra.CHILD_ADDRESS");
      } catch (IllegalArgumentException e) {
        // The extras can not be read; skip them.
        LogBuilder logBuilder2 = (LogBuilder) logger.atSevere();
        logBuilder2.withCause(e);
        logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall",
                       "areCallExtrasCorrupted", 1030, "DialerCall.java");
        logBuilder2.log("callExtras is corrupted, ignoring exception");
        break updateExtras;
      }

      // Listeners hear of a child address only when it differs from the stored one, including a
      // change to null.
      if (extras.containsKey("android.telecom.extra.CHILD_ADDRESS")) {
        String address = extras.getString("android.telecom.extra.CHILD_ADDRESS");
        if (!Objects.equals(address, this.childAddress)) {
          this.childAddress = address;
          for (DialerCallListener listener : (List<DialerCallListener>) this.callListeners) {
            listener.onDialerCallChildNumberChange();
          }
        }
      }

      if (extras.containsKey("android.telecom.extra.LAST_FORWARDED_NUMBER")) {
        ArrayList<String> forwardedNumbers =
            extras.getStringArrayList("android.telecom.extra.LAST_FORWARDED_NUMBER");
        // The last entry of the list is the forwarded number kept, and an empty list stores null.
        // Listeners are told only on a change.
        if (forwardedNumbers != null) {
          String forwardedNumber;
          if (!forwardedNumbers.isEmpty()) {
            forwardedNumber = forwardedNumbers.get(forwardedNumbers.size() - 1);
          } else {
            forwardedNumber = null;
          }
          if (!Objects.equals(forwardedNumber, this.lastForwardedNumber)) {
            this.lastForwardedNumber = forwardedNumber;
            for (DialerCallListener listener : (List<DialerCallListener>) this.callListeners) {
              listener.onDialerCallLastForwardedNumberChange();
            }
          }
        }
      }
      if (extras.containsKey("android.telecom.extra.CALL_SUBJECT")) {
        String subject = extras.getString("android.telecom.extra.CALL_SUBJECT");
        if (!Objects.equals(this.callSubject, subject)) {
          this.callSubject = subject;
        }
      }

      if (extras.containsKey("VerstatVerificationStatus")) {
        LogBuilder logBuilder3 = (LogBuilder) logger.atInfo();
        logBuilder3.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateFromCallExtras", 1085, "DialerCall.java");
        logBuilder3.log("QCOMM_EXTRA_VERSTAT_VERIFICATION_STATUS: %s", extras.getInt("VerstatVerificationStatus"));
      }
    }

    Uri handleUri = this.telecomCall.getDetails().getHandle();
    // isContact is worked out again only when the handle changes, not on every refresh.
    if (!Objects.equals(cachedHandle, handleUri)) {
      cachedHandle = handleUri;
      this.isContact = CallUtils.isCarrierSupported(this.context, this.telecomCall);
    }

    TelecomManager telecomManager = this.context.getSystemService(TelecomManager.class);
    PhoneAccountHandle accountHandle = this.telecomCall.getDetails().getAccountHandle();
    // A new account handle drops every cache tied to the old account: the video tech, the label,
    // the phone account and both VoIP answers. The carrier config is then read again only for
    // accounts with capability bit 4, on SDK 26 and later.
    if (!Objects.equals(this.phoneAccountHandle, accountHandle)) {
      this.phoneAccountHandle = accountHandle;
      this.stateHandler = null;
      this.cachedLabel = null;
      this.cachedPhoneAccount = Optional.empty();
      this.cachedVoipFlag = Optional.empty();
      this.carrierVoipSupport = Optional.empty();
      this.carrierVoipSupportCache = Optional.empty();
      if (this.phoneAccountHandle != null) {
        PhoneAccount phoneAccount = telecomManager.getPhoneAccount(this.phoneAccountHandle);
        if (phoneAccount != null) {
          this.canUpgradeToVoip = phoneAccount.hasCapabilities(64);
          if (phoneAccount.hasCapabilities(4)) {
            PhoneAccountHandle simHandle = this.phoneAccountHandle;
            if (Build.VERSION.SDK_INT >= 26) {
              try {
                this.carrierConfig =
                    CarrierConfigLoader.getTelephonyManager(this.context, simHandle).getCarrierConfig();
              } catch (SecurityException e) {
                LogBuilder logBuilder2 = (LogBuilder) DialerCall.logger.atInfo();
                logBuilder2.withCause(e);
                logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "cacheCarrierConfiguration", 1010, "DialerCall.java");
                logBuilder2.log("Read phone state permissions not granted.");
              }
            }
          }
        }
      }
    }

    try {
      // A voicemail URI scheme settles it. Otherwise the number is checked against the account's
      // voicemail number, and a SecurityException there counts as not voicemail.
      if (getHandle2() != null && "voicemail".equals(getHandle2().getScheme())) {
        this.isVoicemail = true;
      } else {
        try {
          this.isVoicemail = PhoneAccountUtils.isVoicemailNumber(this.context, getPhoneAccountHandle(), getName());
        }
        catch (SecurityException e) {
          this.isVoicemail = false;
        }
      }

      this.callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
    } catch (SecurityException e) {
      LogBuilder logBuilder2 = (LogBuilder) DialerCall.logger.atInfo();
      logBuilder2.withCause(e);
      logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateFromTelecomCall", 903, "DialerCall.java");
      logBuilder2.log("Read phone state permissions not granted.");
    }

    // RTT counts as lost when the previous refresh saw property bit 1024 and this one does not. A
    // toast is shown unless a downgrade to voice was marked, and the mark is then cleared.
    if (this.hadRttProperty && !this.telecomCall.getDetails().hasProperty(1024)) {
      Logger5 baseLogger = DialerCall.logger;
      LogBuilder logBuilder2 = (LogBuilder) baseLogger.atInfo();
      logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateRttProperty", 559, "DialerCall.java");
      logBuilder2.log("RTT property lost");
      LogBuilder logBuilder3 = (LogBuilder) baseLogger.atInfo();
      logBuilder3.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateRttProperty", 560, "DialerCall.java");
      logBuilder3.log("isRttDowngradeToVoice: %s", this.isRttDowngraded);
      if (!this.isRttDowngraded) {
        Toast.makeText(this.context, 2132018402, Toast.LENGTH_LONG).show();
      }

      this.isRttDowngraded = false;
    }

    this.hadRttProperty = this.telecomCall.getDetails().hasProperty(1024);

    // The lookup runs on the background executor. Its result is turned into the next future and
    // handled on the UI executor, and this is started again on every refresh.
    FutureTransforms.addCallback(
        FutureTransforms.transformAsync(
            executorService.submit(Callables.wrapCallable(lookupSupplier::get)),
            new LookupResultFunction(this),
            uiThreadExecutor),
        new LookupResultCallback(),
        uiThreadExecutor);
    // On by default. A change in caller display name, where null and empty count as equal, updates
    // the CNAP lookup from the contact lookup future and notifies listeners.
    if (configFlags.getBoolean("update_cnap_during_call", true)
        && !StringUtil.nullToEmpty(cnapName).equals(StringUtil.nullToEmpty(getCallerDisplayName2()))) {
      cnapName = getCallerDisplayName2();
      LogBuilder logBuilder2 = (LogBuilder) DialerCall.logger.atInfo();
      logBuilder2.withInjectedLogSite("com/android/incallui/call/DialerCall", "updateCnap", 971, "DialerCall.java");
      logBuilder2.log("cnap name changed: %s", LogUtil.redact(cnapName));
      this.cnapLookup.updateCnap(
          this.telecomCall, FutureTransforms.transform(this.lookupFuture, new CnapLookupFunction(this), this.uiThreadExecutor));
      for (DialerCallListener listener : (List<DialerCallListener>) this.callListeners) {
        listener.onCnapNameChanged();
      }
    }
    // Taken only once and only for calls with property bit 8, so later refreshes keep the first
    // offset.
    if (Build.VERSION.SDK_INT >= 26
        && !this.creationTimeAdjusted.isPresent()
        && this.telecomCall.getDetails().hasProperty(8)) {
      creationTimeAdjusted = Optional.of(clock.getStartMillis() - getId());
    }
  }

  /**
   * The index is added only when at least two numbered hidden calls exist this session. For
   * example, with sessionCallCount 2 the second call's name is formatted with 2, while a lone
   * hidden call keeps its plain name.
   */
  public final String appendCallIndex(String callerName) {
    if (callerName != null && isPresentationHidden() && callIndex != 0 && sessionCallCount > 1) {
      return context.getString(R.string.call_lead, callerName, Integer.valueOf(callIndex));
    }
    return callerName;
  }

  public final Uri getHandle2() {
    if (telecomCall == null) {
      return null;
    }
    return this.telecomCall.getDetails().getHandle();
  }

  /**
   * Property bit 4 settles it first. Before SDK 26 the last emergency call time is checked against
   * the window; later versions use the callback time in the call extras, and a missing or
   * non-positive time means false.
   */
  public final boolean isInEmergencyCallback() {
    if (hasProperty2(4)) {
      return true;
    }
    if (Build.VERSION.SDK_INT < 26) {
      return isWithinEmergencyCallbackWindow(EmergencyCallUtils.getLastEmergencyCallTimeMillis(this.context));
    }
    if ((getExtras2() != null)
        && (getExtras2().getLong("android.telecom.extra.LAST_EMERGENCY_CALLBACK_TIME_MILLIS", 0L) > 0L)) {
      return isWithinEmergencyCallbackWindow(
              getExtras2().getLong("android.telecom.extra.LAST_EMERGENCY_CALLBACK_TIME_MILLIS", 0L));
    }
    return false;
  }

  /**
   * Caller info is parsed from the telecom intent extras, not from the call extras.
   */
  public final Optional getIntentCallerInfo() { return DialerUtils2.getCalleeIdFromBundle(getIntentExtras2()); }

  public final String getCallerDisplayName2() {
    if (this.telecomCall == null) {
      return null;
    }
    return this.telecomCall.getDetails().getCallerDisplayName();
  }

  public final Bundle getIntentExtras2() { return this.telecomCall.getDetails().getIntentExtras(); }

  @Override
  public final String toString() {
    // Without a telecom call only the key is printed. Otherwise the parent is shown by its dialer
    // call key, and building the string may select a video tech through getCurrentState.
    if (this.telecomCall == null) {
      return String.valueOf(this.callKey);
    }
    return String.format(Locale.US, "[%s, %s, %s, %s, children:%s, parent:%s, conferenceable:%s, videoState:%s, mSessionModificationState:%d, CameraDir:%s]",
            this.callKey,
            CallLocationUtils.callStateName(this.getDialerState()),
            Call.Details.capabilitiesToString(this.telecomCall.getDetails().getCallCapabilities()),
            Call.Details.propertiesToString(this.telecomCall.getDetails().getCallProperties()),
            this.childCalls,
            this.telecomCall.getParent() != null ? this.dialerCallFactory.getDialerCall(this.telecomCall.getParent()).callKey : null,
            this.telecomCall.getConferenceableCalls(),
            VideoProfile.videoStateToString(this.telecomCall.getDetails().getVideoState()),
            this.getCurrentState().getSessionModificationState(),
            this.cameraDirection);
  }

  public final Bundle getExtras2() {
    return this.telecomCall == null ? null : this.telecomCall.getDetails().getExtras();
  }

  /**
   * The stored cause is exposed only in states 11 and 3; any other state gets a fresh
   * DisconnectCause with code 0.
   */
  public final DisconnectCause getDisconnectCause2() {
    if (this.dialerState == 11 || this.dialerState == 3) {
      return this.disconnectCause;
    }
    return new DisconnectCause(0);
  }

  /**
   * Keeps the cause in both places, so the call's getter and the logged call record stay the same.
   */
  public final void setDisconnectCause(DisconnectCause disconnectCause) {
    this.disconnectCause = disconnectCause;
    this.callState.disconnectCause = disconnectCause;
  }

  public final List getCannedTextResponses() {
    return this.telecomCall.getCannedTextResponses();
  }

  /**
   * Bit 4 is treated apart: it counts as present when the call has conferenceable calls or reports
   * bit 4 itself, and is then removed before the other bits are checked. For example, asking for 5
   * with capabilities 1 and one conferenceable call checks only 1 and returns true.
   */
  public final boolean hasCallCapability(int callCapability) {
    int capabilities = this.telecomCall.getDetails().getCallCapabilities();
    if ((callCapability & 4) != 0x0) {
      if (this.telecomCall.getConferenceableCalls().isEmpty() && (capabilities & 4) == 0x0) {
        return false;
      }
      callCapability &= 0xFFFFFFFB;
    }
    return callCapability == (capabilities & callCapability);
  }

  public final boolean hasProperty2(int callProperty) {
    return this.telecomCall.getDetails().hasProperty(callProperty);
  }
}
