/*
 * Adapts Telecom in-call service callbacks to the legacy in-call UI singletons. onServiceBound
 * wires InCallPresenter, CallList, VideoPauseController, the notification handler and the
 * flip-to-silence listener. onUnbind unwinds that wiring and marks live calls disconnected. The
 * isBound flag is the state shared across callbacks: until onServiceBound sets it, the guarded
 * callbacks log a severe message and return without effect. onCallAdded may reject an incoming
 * call or block-check it before handing it to the call list, and onCallRemoved logs the call,
 * finalizes it and saves its RTT transcript. Much of the work goes through
 * InCallPresenter.getInstance() directly rather than through the injected fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LegacyInCallServicePeer implements InCallServicePeer {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/incallui/LegacyInCallServicePeer");

  /**
   * Context used for system services and singletons on bind; if the presenter is already
   * connected, it must be this same object or onServiceBound throws IllegalStateException.
   */
  private final Context context;
  private final RingingManager ringerController;
  private final CallProvider presenterState;
  /**
   * Not final because onUnbind removes it from the CallList and sets it to null; onServiceBound
   * adds whatever it holds at that time.
   */
  private CallListener callListListener;
  /**
   * Cleared when the service binds and started when it unbinds.
   */
  private final RecordingTextManager callLifecycle;
  /**
   * Marked dirty from onUiReady, which runs without checking isBound.
   */
  private final DirtyFlagStore pendingCallChecks;
  /**
   * Its serviceRef holds the bound InCallService from bind until unbind, when it is reset to an
   * empty Optional.
   */
  private final InCallServiceHolder uiController;
  /**
   * When present, receives a new CoordinatorInitConsumer each time onUiReady runs.
   */
  private final Optional optionalPresenter;
  /**
   * Passed only to the BubbleNotifier built during presenter setup on bind.
   */
  private final BindingProvider audioRouter;
  private final NotificationHandler notificationHandler;
  private final FlipToSilenceLegacyAdapter flipToSilenceAdapter;
  /**
   * Logs its initial state right after ringing is stopped in onCanAddCallChanged.
   */
  private final FlipToSilenceGrowthKitLogger silenceController;
  /**
   * Set at the start of onServiceBound and cleared as the last step of onUnbind; every callback
   * except onUiReady and onServiceBound returns early while it is false.
   */
  private boolean isBound;

  /**
   * Only stores its arguments; nothing is registered with the singletons until onServiceBound.
   */
  public LegacyInCallServicePeer(
      Context context,
      RingingManager ringerController,
      CallProvider presenterState,
      CallListener callListListener,
      RecordingTextManager callLifecycle,
      DirtyFlagStore pendingCallChecks,
      InCallServiceHolder uiController,
      Optional presenter,
      BindingProvider audioRouter,
      NotificationHandler notificationHandler,
      FlipToSilenceLegacyAdapter flipToSilenceAdapter,
      FlipToSilenceGrowthKitLogger growthKitLogger) {
    this.context = context;
    this.callListListener = callListListener;
    this.callLifecycle = callLifecycle;
    this.pendingCallChecks = pendingCallChecks;
    this.uiController = uiController;
    this.optionalPresenter = presenter;
    this.audioRouter = audioRouter;
    this.presenterState = presenterState;
    this.ringerController = ringerController;
    this.notificationHandler = notificationHandler;
    this.flipToSilenceAdapter = flipToSilenceAdapter;
    this.silenceController = growthKitLogger;
  }

  @Override
  public final void onCallAudioStateChanged(CallAudioState audioState) {
    LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onCallAudioStateChanged", 95,
            "LegacyInCallServicePeer.java")
        .log("onCallAudioStateChanged");
    // Audio state changes that arrive before bind or after unbind are dropped, not queued.
    if (!isBound) {
      LOG.atSevere()
          .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onCallAudioStateChanged", 97,
              "LegacyInCallServicePeer.java")
          .log("InCallService not bound");
      return;
    }

    // Forwards to the AudioRouteHolder singleton, not to the injected audioRouter.
    AudioRouteHolder.instance.onAudioStateChanged(audioState);
  }

  @Override
  public final void onMuteStateChanged(boolean showDialpad) {
    LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onBringToForeground", 105,
            "LegacyInCallServicePeer.java")
        .log("onBringToForeground");
    if (!isBound) {
      LOG.atSevere()
          .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onBringToForeground", 107,
              "LegacyInCallServicePeer.java")
          .log("InCallService not bound");
      return;
    }

    // The incoming boolean is handed unchanged to bringToForeground; no mute state is read or
    // stored here.
    InCallPresenter presenter = InCallPresenter.getInstance();
    InCallPresenter.LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/InCallPresenter", "onBringToForeground", 688, "InCallPresenter.java")
        .log("Bringing UI to foreground.");
    presenter.bringToForeground(showDialpad);
  }

  @Override
  public final void onCallAdded(Call call) {
    LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onCallAdded", 115,
            "LegacyInCallServicePeer.java")
        .log("onCallAdded");
    if (!isBound) {
      LOG.atSevere()
          .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onCallAdded", 117,
              "LegacyInCallServicePeer.java")
          .log("InCallService not bound");
      return;
    }

    InCallPresenter presenter = InCallPresenter.getInstance();
    InCallPresenter.LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/InCallPresenter", "onCallAdded", 693, "InCallPresenter.java")
        .log("onCallAdded");
    // The tracker has the Telecom call attached and is begun before any branch, so a rejected,
    // blocked or external call still has a begun tracker; markReady is reached only on the
    // non-external path at the end.
    CallAddedTracker tracker = InCallUiComponent.get(presenter.context.orElse(null)).callAddedTracker();
    tracker.attachCall(call);
    tracker.begin();
    // While an enabled Atlas layout reports certain UI states, the new call is rejected outright.
    // The mapped status is shifted down by one: a mapped 1, 2, 3 or 8 (index 0, 1, 2, 7) lets the
    // call through, 4 to 7 (index 3 to 6) rejects it, 0 throws a NullPointerException through
    // throw null, and any other value throws IllegalStateException.
    CallProvider callProvider = presenter.callProvider;
    if (callProvider != null) {
      Optional<AtlasLayout> optional = callProvider.getIfEnabled();
      if (optional.isPresent()) {
        int state = DialerComponentUtils.mapEnumValue(optional.get().getUiState().getStatus().value);
        int stateIndex = state - 1;
        if (state == 0) {
          throw null;
        }
        switch (stateIndex) {
          case 0:
          case 1:
          case 2:
          case 7:
            break;
          case 3:
          case 4:
          case 5:
          case 6:
            {
              InCallPresenter.LOG.atInfo()
                  .withInjectedLogSite("com/android/incallui/InCallPresenter", "onCallAdded", 701,
                      "InCallPresenter.java")
                  .log("rejecting call because Atlas is ringing");
              // reject(false, null) declines without a text reply; returning here also skips
              // callback registration and the call list.
              call.reject(false, null);
              return;
            }
          default:
            throw new IllegalStateException("exhaustive switch");
        }
      }
    }
    // The layout is fetched again, so the Atlas call info hears of the call only when the call was
    // not rejected above.
    CallProvider callProvider1 = presenter.callProvider;
    if (callProvider1 != null) {
      Optional<AtlasLayout> optional = callProvider1.getIfEnabled();
      if (optional.isPresent()) {
        AtlasCallInfo callInfo = optional.get().getCallInfo();
        call.getDetails().getCreationTimeMillis();
        callInfo.onCallAdded();
      }
    }
    // 2 is Call.STATE_RINGING.
    if (call.getState() == 2) {
      // A ringing call is screened against blocked numbers only when the user is unlocked, the
      // call is not an emergency call, there was no recent emergency call, the call is not
      // external and framework blocking is not in use; each exclusion logs its reason and falls
      // through to normal handling.
      if (!DirectBootUtils.isUnlocked(presenter.context.orElse(null))) {
        InCallPresenter.LOG.atInfo()
            .withInjectedLogSite("com/android/incallui/InCallPresenter", "shouldAttemptBlocking", 775,
                "InCallPresenter.java")
            .log("not attempting to block incoming call because user is locked");
      } else if (CallUtils.isEmergencyCall(presenter.context.orElse(null), call)) {
        InCallPresenter.LOG.atInfo()
            .withInjectedLogSite("com/android/incallui/InCallPresenter", "shouldAttemptBlocking", 779,
                "InCallPresenter.java")
            .log("Not attempting to block incoming emergency call");
      } else if (RecentEmergencyCalls.hasRecentEmergencyCall(presenter.context.orElse(null))) {
        InCallPresenter.LOG.atInfo()
            .withInjectedLogSite("com/android/incallui/InCallPresenter", "shouldAttemptBlocking", 783,
                "InCallPresenter.java")
            .log("Not attempting to block incoming call due to recent emergency call");
      } else if (!call.getDetails().hasProperty(64)) {
        // 64 is Call.Details.PROPERTY_IS_EXTERNAL_CALL.
        if (!BlockingCompat.isFrameworkBlockingInUse(presenter.context.orElse(null))) {
          // Country ISO and number feed the blocked-number lookup; the current time is captured
          // for BlockCheckFunction.
          String countryIso = CountryIsoUtil.getCurrentCountryIso(presenter.context.orElse(null));
          String number = CallUtils.getNumber(call);
          long currentTimeMillis = System.currentTimeMillis();
          // The same AtomicBoolean, handler and runnable are given to both the timeout and the
          // lookup chain, so both sides see one shared flag.
          AtomicBoolean hasTimedOut = new AtomicBoolean(false);
          Handler handler = new Handler();
          CallSetupRunnable timeoutRunnable =
              new CallSetupRunnable(presenter, hasTimedOut, tracker, call);
          // The delay is 1000 milliseconds; new Handler() binds to the calling thread's Looper, so
          // this path needs a thread that has one.
          handler.postDelayed(timeoutRunnable, 1000L);
          // The lookup future is transformed first by BlockCheckFunction on the background
          // executor, then by BlockCheckCompletionHandler on the UI executor; a failure anywhere
          // in the chain is only logged with this message.
          FutureErrors.logOnFailure(
              ChainedFuture.from(presenter.filteredQueryHandler.isBlockedNumber(number, countryIso))
                  .transform(
                      new BlockCheckFunction(
                          presenter, hasTimedOut, handler, timeoutRunnable, tracker, call, number,
                          currentTimeMillis),
                      presenter.backgroundExecutor)
                  .transform(new BlockCheckCompletionHandler(presenter, call, tracker), presenter.uiExecutor),
              "Error checking blocked number");
          // This path returns early, so the incoming-call handler, external-call routing,
          // markReady and CallList.onCallAdded below are not run by this method; UI deactivation
          // and callback registration are repeated here because the return would otherwise skip
          // them.
          presenter.setUiActive(false);
          call.registerCallback(presenter.callCallback);
          return;
        }
        InCallPresenter.LOG.atInfo()
            .withInjectedLogSite("com/android/incallui/InCallPresenter", "shouldAttemptBlocking", 790,
                "InCallPresenter.java")
            .log("not attempting to block incoming call because framework blocking is in use");
      }
    }
    // Runs for every call that reaches this point, ringing or not; the consumer is applied only
    // when the handler supplies a value.
    InCallUiComponent.get(presenter.context.orElse(null))
        .incomingCallHandler()
        .get()
        .ifPresent(NotifyIncomingCallConsumer.INSTANCE);
    // External calls go only to the ExternalCallList installed as windowController on bind, never
    // to CallList, and their tracker is not marked ready.
    if (call.getDetails().hasProperty(64)) {
      presenter.windowController.addExternalCall(call);
    } else {
      tracker.markReady();
      presenter.callList.onCallAdded(presenter.context.orElse(null), call, tracker);
    }
    // Every call that is not rejected and not sent to the blocking path ends here, external ones
    // included; the callback registered here is removed in onCallRemoved only for non-external
    // calls.
    presenter.setUiActive(false);
    call.registerCallback(presenter.callCallback);
  }

  @Override
  public final void onCallRemoved(Call call) {
    LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onCallRemoved", 125,
            "LegacyInCallServicePeer.java")
        .log("onCallRemoved");
    if (!isBound) {
      LOG.atSevere()
          .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onCallRemoved", 127,
              "LegacyInCallServicePeer.java")
          .log("InCallService not bound");
      return;
    }

    InCallPresenter presenter = InCallPresenter.getInstance();
    // External calls mirror onCallAdded: they leave the external list, and their callback is not
    // unregistered here.
    if (call.getDetails().hasProperty(64)) {
      presenter.windowController.removeExternalCall(call);
    } else {
      CallList callList = presenter.callList;
      if (callList != null) {
        Context context = presenter.context.orElse(null);
        // A Telecom call missing from callByTelecomCall skips all per-call cleanup but still
        // reaches the empty-list check.
        if (callList.callByTelecomCall.containsKey(call)) {
          DialerCall dialerCall = callList.callByTelecomCall.get(call);
          // Precondition: the call must not report callback support, or Assert.checkArgument
          // fails.
          Assert.checkArgument(!dialerCall.isCallbackSupported());
          CallLogState loggingState = dialerCall.callState;
          // The logged flag ensures the call log entry is written once, even if removal is
          // reported again.
          if (loggingState != null && !loggingState.logged) {
            CallList.getCallLogger(context).logCall(dialerCall);
            dialerCall.callState.logged = true;
          }
          // A true result from markDisconnected is logged as removing a call that was not
          // previously disconnected; removal continues either way.
          if (callList.markDisconnected(dialerCall, context)) {
            CallList.LOGGER.atWarning()
                .withInjectedLogSite("com/android/incallui/call/CallList", "onCallRemoved", 505, "CallList.java")
                .log("Removing call not previously disconnected %s", dialerCall.callId);
          }
          DialerCall.logger.atInfo()
              .withInjectedLogSite("com/android/incallui/call/DialerCall", "onRemovedFromCallList", 2176,
                  "DialerCall.java")
              .log("onRemovedFromCallList");
          ListenerRegistry listenerRegistry = dialerCall.listenerRegistry;
          if (listenerRegistry != null) {
            // Each registered RemovableListener is told of the removal before the transcript is
            // saved and isRemoved is set.
            for (RemovableListener listener : listenerRegistry.listeners) {
              listener.onCallRemoved();
            }
          }
          // The transcript is finalized only while isRemoved is still false and RTT is enabled;
          // isRemoved is set afterwards, so a repeated removal does not save it again.
          if (dialerCall.rttTranscript != null && !dialerCall.isRemoved && RttFeature.isEnabled()) {
            // Appends any RTT text that has not been read yet before the transcript is saved.
            if (dialerCall.getRttCall() != null) {
              // If reading the RTT stream throws IOException, the error is logged and the
              // transcript is kept without the unread text.
              try {
                String remaining = dialerCall.getRttCall().readImmediately();
                if (!TextUtils.isEmpty(remaining)) {
                  RttTranscript transcript = dialerCall.rttTranscript;
                  List messages = RttTranscriptUtil.toMessageList(transcript);
                  RttTranscriptUtil.appendRemoteText(messages, remaining);
                  // The new transcript copies id, number and timestamp from the old one and takes
                  // the full message list. Presence bits 1, 2 and 4 are ORed in as each field is
                  // set, so bits starting at 0 end at 7.
                  MessageBuilder builder = RttTranscript.DEFAULT_INSTANCE.newBuilder();
                  String id = transcript.id;
                  if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                  }
                  RttTranscript newTranscript = (RttTranscript) builder.instance;
                  // getClass on id, and on number below, throws NullPointerException if it is
                  // null, before that field is assigned.
                  id.getClass();
                  int bits = newTranscript.presenceBits |= 1;
                  newTranscript.id = id;
                  String number = transcript.number;
                  number.getClass();
                  int bits1 = newTranscript.presenceBits = bits | 2;
                  newTranscript.number = number;
                  long timestamp = transcript.timestamp;
                  newTranscript.presenceBits = bits1 | 4;
                  newTranscript.timestamp = timestamp;
                  builder.addAllMessages(RttTranscriptUtil.toProtoMessages(messages));
                  dialerCall.rttTranscript = (RttTranscript) builder.build();
                }
              } catch (IOException e) {
                DialerCall.logger.atSevere()
                    .withCause(e)
                    .withInjectedLogSite("com/android/incallui/call/DialerCall", "saveRttTranscript", 1551,
                        "DialerCall.java")
                    .log("error when reading remaining message");
              }
            }
            // A transcript with no entries is not saved; otherwise the save runs on the
            // repository's executor, and a failure is only logged.
            if (dialerCall.rttTranscript.entries.size() != 0) {
              RttTranscriptRepository repository =
                  CallComponent.get(dialerCall.context).rttTranscriptRepository();
              Context callContext = dialerCall.context;
              RttTranscript transcript = dialerCall.rttTranscript;
              FutureErrors.logOnFailure(
                  FutureTransforms.submit(new SaveRttTranscriptTask(callContext, transcript), repository.executor),
                  "Failed to save RTT transcript.");
            }
          }
          dialerCall.isRemoved = true;
        }
        // The call sequence is reset only once the list holds no calls, including when the Telecom
        // call was unknown.
        if (!callList.hasCalls()) {
          DialerCall.resetCallSequence();
        }
      }
      // Undoes the registration made at the end of onCallAdded.
      call.unregisterCallback(presenter.callCallback);
    }
    // Runs for external and non-external calls alike, once the isBound check has passed.
    presenterState.getIfEnabled().ifPresent(AtlasCallRemovedConsumer.INSTANCE);
  }

  @Override
  public final void onUiReady() {
    // Unlike the other callbacks here, this runs even when the service is not bound.
    pendingCallChecks.markDirty();

    optionalPresenter.ifPresent(new CoordinatorInitConsumer());
  }

  @Override
  public final void onServiceBound(InCallService service, Intent intent) {
    LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onBind", 187,
            "LegacyInCallServicePeer.java")
        .log("onBind");
    // Set first, before the audio route, presenter and listeners are wired.
    isBound = true;

    CallNotifier callNotifier = CallNotifier.getInstance(context);
    LegacyAudioModeProvider audioModeProvider = LegacyAudioModeProvider.INSTANCE;
    // Approximates the audio route from the connected output devices.
    AudioManager audioManager = context.getSystemService(AudioManager.class);
    int route = 2;
    // Any output device of type 7 or 8 sets the Bluetooth flag, and type 3 sets the wired-headset
    // flag. Bluetooth wins, then headset, then earpiece; for example, a type-3 and a type-8 device
    // together leave route at 2.
    AudioDeviceInfo[] devices = audioManager.getDevices(2);
    boolean hasBluetooth = false;
    boolean hasWiredHeadset = false;
    for (AudioDeviceInfo info : devices) {
      int type = info.getType();
      if (type != 3) {
        if (type == 7 || type == 8) {
          hasBluetooth = true;
        }
      } else {
        hasWiredHeadset = true;
      }
    }
    if (hasBluetooth) {
      AudioModeProvider.logger.atInfo()
          .withInjectedLogSite("com/android/incallui/audiomode/AudioModeProvider", "getApproximatedAudioRoute", 125,
              "AudioModeProvider.java")
          .log("Routing to bluetooth");
    } else if (hasWiredHeadset) {
      AudioModeProvider.logger.atInfo()
          .withInjectedLogSite("com/android/incallui/audiomode/AudioModeProvider", "getApproximatedAudioRoute", 129,
              "AudioModeProvider.java")
          .log("Routing to headset");
      route = 4;
    } else {
      AudioModeProvider.logger.atInfo()
          .withInjectedLogSite("com/android/incallui/audiomode/AudioModeProvider", "getApproximatedAudioRoute", 132,
              "AudioModeProvider.java")
          .log("Routing to earpiece");
      route = 1;
    }
    // The state is built unmuted, with the route chosen above and supported-route mask 15.
    audioModeProvider.onAudioStateChanged(new CallAudioState(false, route, 15));

    InCallPresenter presenter = InCallPresenter.getInstance();
    Context context = this.context;
    CallList callList = CallList.getInstance();
    ExternalCallList windowController = new ExternalCallList();
    LegacyStatusBarNotifier statusBarNotifier = new LegacyStatusBarNotifier(context, callNotifier);
    BubbleNotifier bubbleNotifier = new BubbleNotifier(context, callNotifier, audioRouter);
    ProximityState proximityState =
        new ProximityState(context, LegacyAudioModeProvider.INSTANCE, new AccelerometerListener(context));
    FilteredNumberAsyncQueryHandler queryHandler = new FilteredNumberAsyncQueryHandler(context);
    RecordingTextManager recordingTextManager = this.callLifecycle;

    // Presenter setup runs once per connection: when the presenter is already connected, this only
    // checks that the same context and CallList singleton are in use, and the objects built above
    // go unused.
    if (presenter.serviceConnected) {
      InCallPresenter.LOG.atInfo()
          .withInjectedLogSite("com/android/incallui/InCallPresenter", "setUp", 408, "InCallPresenter.java")
          .log("New service connection replacing existing one.");
      if (context != presenter.context.orElse(null) || callList != presenter.callList) {
        throw new IllegalStateException();
      }
    } else {
      // Throws NullPointerException if the context is null, before any presenter field is written.
      context.getClass();
      presenter.callProvider = InCallUiComponent.get(context).callProvider();
      presenter.configProvider = InCallUiComponent.get(context).configProvider();
      presenter.featureFlags = InCallUiComponent.get(context).featureFlags();
      presenter.metricsLogger = InCallUiComponent.get(context).metricsLogger();
      presenter.impressionLogger = InCallUiComponent.get(context).impressionLogger();
      presenter.callObserver = Optional.of(InCallUiComponent.get(context).callObserver());
      presenter.backgroundExecutor = InCallUiComponent.get(context).backgroundExecutor();
      presenter.uiExecutor = InCallUiComponent.get(context).uiExecutor();
      // presenter.context has to be set before the Atlas receiver below, which reads it back
      // through the presenter and asserts it is non-null.
      presenter.context = Optional.of(context);
      presenter.callNotifier = callNotifier;
      presenter.legacyStatusBarNotifier = statusBarNotifier;
      presenter.bubbleNotifier = bubbleNotifier;
      presenter.addListener(presenter.legacyStatusBarNotifier);
      presenter.proximityState = proximityState;
      presenter.addListener(presenter.proximityState);
      if (presenter.screenListener == null) {
        ScreenChangeCallback screenChangeCallback = new ScreenChangeCallback(context);
        presenter.screenListener = new ScreenChangeReceiver(screenChangeCallback);
      }
      presenter.callList = callList;
      presenter.windowController = windowController;
      windowController.addListener(presenter.bubbleNotifier);
      windowController.addListener(presenter.callWindowListener);
      // onUnbind clears this flag, so the next bind repeats this setup.
      presenter.serviceConnected = true;
      presenter.callList.addListener(presenter);
      presenter.callListObserver = InCallUiComponent.get(context).callListObserver();
      presenter.callList.addListener(presenter.callListObserver);
      presenter.callStateObserver = InCallUiComponent.get(context).callStateObserver();
      presenter.callList.addListener(presenter.callStateObserver);
      // Startup tasks run only on API level 28 and above.
      if (Build.VERSION.SDK_INT >= 28) {
        InCallUiComponent.get(context).startupTasks().run();
      }
      VideoPauseController videoPauseController = VideoPauseController.getInstance();
      VideoPauseController.LOG.atInfo()
          .withInjectedLogSite("com/android/incallui/VideoPauseController", "setUp", 98, "VideoPauseController.java")
          .log("setUp");
      // The VideoPauseController singleton is attached to this presenter; onUnbind detaches it and
      // resets its fields.
      Assert.checkNotNull(presenter);
      videoPauseController.presenter = presenter;
      videoPauseController.presenter.addListener(videoPauseController);
      videoPauseController.presenter.addIncomingCallListener(videoPauseController);
      presenter.filteredQueryHandler = queryHandler;
      presenter.recordingTextManager = recordingTextManager;
      // 32 is PhoneStateListener.LISTEN_CALL_STATE.
      context.getSystemService(TelephonyManager.class).listen(presenter.phoneStateListener, 32);
      // The presenter receives audio mode changes until onUnbind removes it.
      LegacyAudioModeProvider.INSTANCE.addListener(presenter);
      // One ScreenStateListener is registered as UI, incoming-call and general listener.
      ScreenStateListener screenStateListener = new ScreenStateListener(context);
      presenter.addInCallUiListener(screenStateListener);
      presenter.addIncomingCallListener(screenStateListener);
      presenter.addListener(screenStateListener);
      AtlasUiStateReceiver atlasUiStateReceiver = presenter.atlasUiStateReceiver;
      InCallPresenter.LOG.atInfo()
          .withInjectedLogSite("com/android/incallui/InCallPresenter$AtlasUiStateBroadcastReceiver", "register", 2381,
              "InCallPresenter.java")
          .log("register");
      Context receiverContext = atlasUiStateReceiver.presenter.context.orElse(null);
      Assert.checkNotNull(receiverContext);
      LocalBroadcasts.getInstance(receiverContext)
          .registerReceiver(atlasUiStateReceiver, DialerComponentUtils.createAtlasUiStateFilter());
      presenter.atlasUiController = InCallUiComponent.get(context).atlasUiController();
      // The Atlas UI and emergency-data consumers run only when their optionals are present;
      // onUnbind applies matching tear-down consumers.
      presenter.atlasUiController.ifPresent(new AtlasUiSetUpConsumer(presenter, context));
      presenter.emergencyCallDataParser =
          InCallUiComponent.get(context).autoAssistedEmergencyCallDataParser();
      presenter.emergencyCallDataParser.ifPresent(new RegisterReceiverConsumer(presenter, context));
    }

    // serviceBound is set on every bind, even when presenter setup was skipped above.
    InCallPresenter.getInstance().serviceBound = true;

    // Cleared on bind; onUnbind calls start on the same manager.
    callLifecycle.clear();

    InCallPresenter outgoingPresenter = InCallPresenter.getInstance();
    // An outgoing-call launch is handled only when there is an intent, no outgoing call is pending
    // in the presenter, and the outgoing-call extras lack the selectPhoneAccountAccounts key. The
    // UI is marked active first. In bubble mode only a log line is written; otherwise the in-call
    // activity is started with the touch point from the extras.
    if (intent != null && outgoingPresenter.pendingOutgoingCall == null) {
      Bundle bundleExtra = intent.getBundleExtra("android.telecom.extra.OUTGOING_CALL_EXTRAS");
      if (bundleExtra != null && !bundleExtra.containsKey("selectPhoneAccountAccounts")) {
        PhoneAccountHandle accountHandle =
            (PhoneAccountHandle) intent.getParcelableExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE");
        Point touchPoint = (Point) bundleExtra.getParcelable("touchPoint");
        outgoingPresenter.setUiActive(true);
        if (InCallPresenter.shouldStartInBubbleMode(bundleExtra)) {
          InCallPresenter.LOG.atInfo()
              .withInjectedLogSite("com/android/incallui/InCallPresenter", "maybeStartRevealAnimation", 1936,
                  "InCallPresenter.java")
              .log("shouldStartInBubbleMode");
        } else {
          Intent activityIntent =
              InCallActivityIntents.createIntent(outgoingPresenter.context.orElse(null), false, true, false);
          activityIntent.putExtra("touchPoint", touchPoint);
          outgoingPresenter.context.orElse(null).startActivity(activityIntent);
        }
      }
    }

    // Both service references are set here and cleared in onUnbind.
    NotificationController.getInstance().inCallService = service;
    uiController.serviceRef.set(Optional.of(service));

    // The handler gets the notifier and current audio state, then joins four listener sets;
    // onUnbind removes it from the same four.
    NotificationHandler handler = notificationHandler;
    handler.callNotifier = callNotifier;
    handler.audioState = LegacyAudioModeProvider.INSTANCE.audioState;
    LegacyAudioModeProvider.INSTANCE.addListener(handler);
    InCallPresenter.getInstance().addInCallUiListener(handler);
    CallList.getInstance().addListener(handler);
    InCallPresenter.getInstance().addDetailsListener(handler);

    // Added as the field stands at this point; onUnbind removes it and sets the field to null.
    CallList.getInstance().addListener(callListListener);

    // The flip-to-silence listener is built and registered only when the provider yields a value;
    // the adapter keeps it so onUnbind can remove it.
    FlipToSilenceLegacyAdapter adapter = flipToSilenceAdapter;
    Optional optional = adapter.flipToSilenceProvider.get();
    if (optional.isPresent()) {
      adapter.listener = new FlipToSilenceCallListener(adapter, optional);
      FlipToSilenceLegacyAdapter.LOG.atInfo()
          .withInjectedLogSite("com/android/incallui/FlipToSilenceLegacyAdapter", "onBindInCallService", 85,
              "FlipToSilenceLegacyAdapter.java")
          .log("registering callListFlipToSilenceListener");
      CallList.getInstance().addListener(adapter.listener);
    }
  }

  @Override
  public final void onCanAddCallChanged() {
    if (!isBound) {
      LOG.atSevere()
          .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onSilenceRinger", 152,
              "LegacyInCallServicePeer.java")
          .log("InCallService not bound");
      return;
    }

    // Ringing is stopped before the flip-to-silence initial state is logged.
    ringerController.stopRinging();
    silenceController.logInitialState();
  }

  @Override
  public final void onUnbind() {
    LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onUnbind", 215,
            "LegacyInCallServicePeer.java")
        .log("onUnbind");

    // Unbinding while not bound is logged and ignored, so a second unbind after a completed one
    // does nothing.
    if (!isBound) {
      LOG.atSevere()
          .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onUnbind", 217,
              "LegacyInCallServicePeer.java")
          .log("InCallService not bound");
      return;
    }

    InCallPresenter presenter = InCallPresenter.getInstance();
    // The UI is marked inactive and serviceBound cleared before any call is disconnected.
    InCallPresenter.getInstance().setUiActive(false);
    presenter.serviceBound = false;
    // Started here and cleared again on the next bind.
    callLifecycle.start();

    LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "tearDown", 229,
            "LegacyInCallServicePeer.java")
        .log("tearDown");

    InCallPresenter tearDownPresenter = InCallPresenter.getInstance();
    CallList callList = tearDownPresenter.callList;
    Context context = tearDownPresenter.context.orElse(null);
    // Marks every call that is not yet disconnected as disconnected.
    for (DialerCall dialerCall : callList.callById.values()) {
      // Calls in states 3, 1 and 11 are left alone; any other call is set to 11 with a
      // DisconnectCause of code 0 and passed to markDisconnected.
      int state = dialerCall.getState();
      if (state != 3 && state != 1 && state != 11) {
        dialerCall.setState(11);
        dialerCall.setDisconnectCause(new DisconnectCause(0));
        callList.markDisconnected(dialerCall, context);
      }
    }
    // Runs only after every call in callById has been checked.
    callList.clearOnDisconnect();
    // Clearing this makes the next onServiceBound run the full presenter setup again.
    tearDownPresenter.serviceConnected = false;
    // Listening with 0 stops the call-state listening started with 32 on bind.
    tearDownPresenter.context.orElse(null).getSystemService(TelephonyManager.class)
        .listen(tearDownPresenter.phoneStateListener, 0);
    AtlasUiStateReceiver atlasUiStateReceiver = tearDownPresenter.atlasUiStateReceiver;
    InCallPresenter.LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/InCallPresenter$AtlasUiStateBroadcastReceiver", "unregister", 2388,
            "InCallPresenter.java")
        .log("unregister");
    // The receiver's context is read through the presenter before cleanUp runs, and asserted
    // non-null.
    Context receiverContext = atlasUiStateReceiver.presenter.context.orElse(null);
    Assert.checkNotNull(receiverContext);
    LocalBroadcasts.getInstance(receiverContext).unregisterReceiver(atlasUiStateReceiver);
    tearDownPresenter.atlasUiController.ifPresent(new AtlasUiTearDownConsumer(tearDownPresenter));
    tearDownPresenter.emergencyCallDataParser.ifPresent(
        new UnregisterReceiverConsumer(tearDownPresenter));
    tearDownPresenter.cleanUp();
    VideoPauseController videoPauseController = VideoPauseController.getInstance();
    // A null presenter means the controller is already detached, which is only logged; otherwise
    // it is detached and its fields reset, with previousState set to 1.
    if (videoPauseController.presenter != null) {
      VideoPauseController.LOG.atInfo()
          .withInjectedLogSite("com/android/incallui/VideoPauseController", "tearDown", 110,
              "VideoPauseController.java")
          .log("tearDown");
      videoPauseController.presenter.removeListener(videoPauseController);
      videoPauseController.presenter.removeIncomingCallListener(videoPauseController);
      videoPauseController.presenter = null;
      videoPauseController.primaryCall = null;
      videoPauseController.previousState = 1;
      videoPauseController.inBackground = false;
      videoPauseController.pausedForBackground = false;
    } else {
      VideoPauseController.LOG.atInfo()
          .withInjectedLogSite("com/android/incallui/VideoPauseController", "tearDown", 115,
              "VideoPauseController.java")
          .log("already torn down");
    }
    // Undoes the presenter's audio-mode registration made during setup.
    LegacyAudioModeProvider.INSTANCE.removeListener(tearDownPresenter);

    // Clears the notification controller and both service references that were set on bind.
    NotificationController serviceTracker = NotificationController.getInstance();
    serviceTracker.clear();
    serviceTracker.inCallService = null;
    uiController.serviceRef.set(Optional.empty());

    // The handler leaves the four listener sets it joined on bind and is detached from its primary
    // call. Its global and local receivers are unregistered only if their flags show them
    // registered, and each flag is then cleared.
    NotificationHandler handler = notificationHandler;
    handler.clearNotification();
    InCallPresenter.getInstance().removeInCallUiListener(handler);
    CallList.getInstance().removeListener(handler);
    LegacyAudioModeProvider.INSTANCE.removeListener(handler);
    InCallPresenter.getInstance().removeDetailsListener(handler);
    DialerCall primaryCall = handler.primaryCall;
    if (primaryCall != null) {
      primaryCall.removeListener(handler);
    }
    if (handler.receiverRegistered) {
      handler.context.unregisterReceiver(handler.receiver);
      handler.receiverRegistered = false;
    }
    if (handler.localReceiverRegistered) {
      LocalBroadcasts.getInstance(handler.context).unregisterReceiver(handler.localReceiver);
      handler.localReceiverRegistered = false;
    }

    // Guarded against null because the field is set to null after removal.
    if (callListListener != null) {
      CallList.getInstance().removeListener(callListListener);
      callListListener = null;
    }

    // Removes the flip-to-silence listener if one was created; the adapter's field stays set.
    FlipToSilenceLegacyAdapter adapter = flipToSilenceAdapter;
    if (adapter.listener != null) {
      FlipToSilenceLegacyAdapter.LOG.atInfo()
          .withInjectedLogSite("com/android/incallui/FlipToSilenceLegacyAdapter", "onUnbindInCallService", 96,
              "FlipToSilenceLegacyAdapter.java")
          .log("unregistering callListFlipToSilenceListener");
      CallList.getInstance().removeListener(adapter.listener);
    }

    // Cleared only after every tear-down step has run.
    isBound = false;
  }

  @Override
  public final void onDestroy() {
    LOG.atInfo()
        .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onCanAddCallChanged", 141,
            "LegacyInCallServicePeer.java")
        .log("onCanAddCallChanged");
    if (!isBound) {
      LOG.atSevere()
          .withInjectedLogSite("com/android/incallui/LegacyInCallServicePeer", "onCanAddCallChanged", 143,
              "LegacyInCallServicePeer.java")
          .log("InCallService not bound");
      return;
    }

    // Once bound, each of the presenter's call-state listeners gets onStateChanged; nothing is
    // torn down here.
    for (StateListener3 listener : InCallPresenter.getInstance().callStateListeners) {
      listener.onStateChanged();
    }
  }
}
