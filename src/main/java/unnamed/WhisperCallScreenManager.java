/*
 * Manages screening state per call id and serves both as a recording session factory and as a
 * listener registry. Each call gets one CallScreenState2, created lazily by getOrCreateSession and
 * kept in callStates. findRecording, addListener, removeListener and createSession all go through
 * it, so whichever runs first fixes that call's session config. Session start, stop, pause and
 * resume first check that a state exists for the session's call id, then run the work on the
 * executor. pauseAllCalls pauses every other call's session and bounds the combined wait with a
 * flag-driven timeout.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class WhisperCallScreenManager implements RecordingSessionFactory, RecordingTextManager {

  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager");

  /**
   * Unit for the speak_easy_call_timeout_upper_bound flag in pauseAllCalls, so its default of 5
   * means five seconds.
   */
  static final TimeUnit timeoutUnit = TimeUnit.SECONDS;

  private final BindingProvider isRevelioEnabled;
  private final BindingProvider isWhisperEnabled;
  private final BindingProvider timeoutMillis;
  private final BindingProvider voiceRecognitionEnabled;

  /**
   * Screening state per call id; no method of this class removes entries.
   */
  public final Map callStates = new ArrayMap();
  /**
   * Listener per call id, stored by addListener and dropped by both stop(String) and
   * release(String).
   */
  public final Map listeners = new ArrayMap();

  private final Context context;

  private final FlagReader flags;
  public final ListeningExecutorService executor;
  public final CallScreenStateProviders coordinator;
  public final VoiceCallSupportChecker voiceCallEligibility;
  /**
   * Watcher registered with CallList while non-null; clear() creates it and start() unregisters it
   * and sets it back to null.
   */
  private CallStateChangeWatcher listener;
  public final LocalSessionFactory featureChecker;
  private final ListeningScheduledExecutorService scheduler;

  /**
   * Only coordinator is null-checked here; every other dependency is stored as given.
   */
  public WhisperCallScreenManager(
      ListeningExecutorService executor,
      ListeningScheduledExecutorService scheduler,
      CallScreenStateProviders coordinator,
      VoiceCallSupportChecker voiceCallEligibility,
      LocalSessionFactory featureChecker,
      FlagReader flags,
      BindingProvider isRevelioEnabled,
      BindingProvider isWhisperEnabled,
      BindingProvider timeoutMillis,
      BindingProvider voiceRecognitionEnabled,
      Context context) {
    this.executor = executor;
    this.scheduler = scheduler;
    Preconditions.checkNotNull(coordinator);
    this.coordinator = coordinator;
    this.voiceCallEligibility = voiceCallEligibility;
    this.featureChecker = featureChecker;
    this.flags = flags;
    this.isRevelioEnabled = isRevelioEnabled;
    this.isWhisperEnabled = isWhisperEnabled;
    this.timeoutMillis = timeoutMillis;
    this.voiceRecognitionEnabled = voiceRecognitionEnabled;
    this.context = context;
  }

  /**
   * Builds a CallScreenFragment for the call, or returns empty. With voice recognition enabled and
   * available, a fragment also needs featureChecker to report VOICE_CALL available; otherwise
   * voiceCallEligibility alone decides. Example: flag false and eligibility true gives a fragment;
   * flag true, recognizer available and featureChecker false gives empty at once.
   */
  @Override
  public final Optional findRecording(DialerCall call) {
    if ((Boolean) voiceRecognitionEnabled.a() && SpeechRecognizer.isRecognitionAvailable(context) && !featureChecker.isAvailable(ChannelType.VOICE_CALL)) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "getCallScreenFragment", 130, "WhisperCallScreenManager.java");
      logBuilder.log("forkedCallAvatarSessionManager not available");
      return Optional.empty();
    }
    if ((Boolean) voiceRecognitionEnabled.a() && SpeechRecognizer.isRecognitionAvailable(context) || voiceCallEligibility.isAvailable(ChannelType.VOICE_CALL)) {
      Preconditions.checkNotNull(call);
      // Ensures the call has a screening state; if one already exists it keeps its earlier config
      // and the request built here goes unused.
      CallScreenState2 callState = getOrCreateSession(call, buildSessionRequest(call));
      CallScreenArgsBuilder argsBuilder = new CallScreenArgsBuilder();
      argsBuilder.countryIso = call.countryIso;
      String dialerCallId = call.callId;
      // dialerCallId and uniqueCallId both come from call.callId, so a null id ends here with a
      // NullPointerException.
      if (dialerCallId == null) {
        throw new NullPointerException("Null dialerCallId");
      }
      argsBuilder.dialerCallId = dialerCallId;
      argsBuilder.numberPresentation = call.getState();
      argsBuilder.number = call.getName();
      String uniqueCallId = call.callId;
      if (uniqueCallId == null) {
        throw new NullPointerException("Null uniqueCallId");
      }
      argsBuilder.uniqueCallId = uniqueCallId;
      argsBuilder.activeRttCall = call.isReady();
      argsBuilder.conferenceCall = call.isConference();
      argsBuilder.videoCall = call.isCancelled();
      argsBuilder.voiceMailNumber = call.isVoicemail;
      // Falls back to the callee id from DefaultCalleeIdSupplier when the call has no intent
      // caller info.
      CalleeIdMessage calleeId = (CalleeIdMessage) call.getIntentCallerInfo().orElseGet(DefaultCalleeIdSupplier.INSTANCE);
      if (calleeId == null) {
        throw new NullPointerException("Null calleeId");
      }
      argsBuilder.calleeId = calleeId;
      // Collects the name of each required builder field that is still null, each with a leading
      // space, and throws an IllegalStateException listing them, so CallScreenArgs is built only
      // with every required value present.
      String missing;
      if (argsBuilder.dialerCallId == null) {
        missing = " dialerCallId";
      } else {
        missing = "";
      }
      if (argsBuilder.uniqueCallId == null) {
        missing = missing.concat(" uniqueCallId");
      }
      if (argsBuilder.numberPresentation == null) {
        missing = String.valueOf(missing).concat(" numberPresentation");
      }
      if (argsBuilder.voiceMailNumber == null) {
        missing = String.valueOf(missing).concat(" voiceMailNumber");
      }
      if (argsBuilder.videoCall == null) {
        missing = String.valueOf(missing).concat(" videoCall");
      }
      if (argsBuilder.activeRttCall == null) {
        missing = String.valueOf(missing).concat(" activeRttCall");
      }
      if (argsBuilder.conferenceCall == null) {
        missing = String.valueOf(missing).concat(" conferenceCall");
      }
      if (argsBuilder.calleeId == null) {
        missing = String.valueOf(missing).concat(" calleeId");
      }
      if (!missing.isEmpty()) {
        String message = String.valueOf(missing);
        throw new IllegalStateException(message.length() != 0 ? "Missing required properties:".concat(message) : new String("Missing required properties:"));
      }
      // The boxed builder values are unboxed here; the checks above keep these intValue and
      // booleanValue calls from meeting null.
      CallScreenArgs args = new CallScreenArgs(argsBuilder.dialerCallId, argsBuilder.uniqueCallId, argsBuilder.numberPresentation.intValue(), argsBuilder.number, argsBuilder.countryIso, argsBuilder.voiceMailNumber.booleanValue(),
          argsBuilder.videoCall.booleanValue(), argsBuilder.activeRttCall.booleanValue(), argsBuilder.conferenceCall.booleanValue(), argsBuilder.calleeId);
      CallScreenType callScreenType = callState.personalizationCategory;
      ContactInfoSource contactInfoSource = callState.contactInfoSource;
      LogBuilder fragmentLogBuilder = (LogBuilder) CallScreenFragment.LOGGER.atInfo();
      fragmentLogBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment", "newInstance", 172, "CallScreenFragment.java");
      fragmentLogBuilder.log("newInstance");
      Fragment2 fragment = new CallScreenFragment();
      Bundle bundle = new Bundle();
      bundle.putString("DIALER_CALL_ID", args.dialerCallId);
      bundle.putString("DIALER_UNIQUE_CALL_ID", args.uniqueCallId);
      bundle.putInt("CALL_NUMBER_PRESENTATION", args.numberPresentation);
      bundle.putString("PERSONALIZATION_CATEGORY", callScreenType.name());
      bundle.putString("CALL_NUMBER", args.number);
      bundle.putString("CALL_NUMBER_COUNTRY_ISO", args.countryIso);
      // The caller's photo details are handed to the fragment as a serialized proto.
      ContactPhotoInfo contactPhoto = new ContactPhotoInfo(contactInfoSource, args.calleeId);
      // Before each write below, a builder whose instance was already built has copyOnWrite called
      // and isBuilt cleared; then the field is set along with its bit in bitField0.
      MessageBuilder photoInfoBuilder = PhotoInfo.DEFAULT_INSTANCE.newBuilder();
      String name = contactPhoto.getName();
      if (photoInfoBuilder.isBuilt) {
        photoInfoBuilder.copyOnWrite();
        photoInfoBuilder.isBuilt = false;
      }
      PhotoInfo photoInfo = (PhotoInfo) photoInfoBuilder.instance;
      // getClass() throws a NullPointerException on a null name, so a missing name stops fragment
      // creation; photoUri and lookupUri get the same check.
      name.getClass();
      photoInfo.bitField0 |= 1;
      photoInfo.name = name;
      String photoUri = contactPhoto.getPhotoUri();
      if (photoInfoBuilder.isBuilt) {
        photoInfoBuilder.copyOnWrite();
        photoInfoBuilder.isBuilt = false;
      }
      photoInfo = (PhotoInfo) photoInfoBuilder.instance;
      photoUri.getClass();
      photoInfo.bitField0 |= 4;
      photoInfo.photoUri = photoUri;
      long photoId = contactPhoto.getPhotoId();
      if (photoInfoBuilder.isBuilt) {
        photoInfoBuilder.copyOnWrite();
        photoInfoBuilder.isBuilt = false;
      }
      photoInfo = (PhotoInfo) photoInfoBuilder.instance;
      photoInfo.bitField0 |= 8;
      photoInfo.photoId = photoId;
      String lookupUri = contactPhoto.getLookupUri();
      if (photoInfoBuilder.isBuilt) {
        photoInfoBuilder.copyOnWrite();
        photoInfoBuilder.isBuilt = false;
      }
      photoInfo = (PhotoInfo) photoInfoBuilder.instance;
      lookupUri.getClass();
      photoInfo.bitField0 |= 0x10;
      photoInfo.lookupUri = lookupUri;
      boolean isBusiness = contactPhoto.isBusiness();
      if (photoInfoBuilder.isBuilt) {
        photoInfoBuilder.copyOnWrite();
        photoInfoBuilder.isBuilt = false;
      }
      photoInfo = (PhotoInfo) photoInfoBuilder.instance;
      photoInfo.bitField0 |= 0x20;
      photoInfo.isBusiness = isBusiness;
      photoInfo.bitField0 |= 0x40;
      photoInfo.isVoicemail = args.voiceMailNumber;
      boolean isSpam = contactPhoto.isSpam();
      if (photoInfoBuilder.isBuilt) {
        photoInfoBuilder.copyOnWrite();
        photoInfoBuilder.isBuilt = false;
      }
      photoInfo = (PhotoInfo) photoInfoBuilder.instance;
      photoInfo.bitField0 |= 0x80;
      photoInfo.isSpam = isSpam;
      // Only a block status of exactly 3 marks the photo info as blocked.
      boolean isBlocked = true;
      if (contactPhoto.getBlockStatus() != 3) {
        isBlocked = false;
      }
      if (photoInfoBuilder.isBuilt) {
        photoInfoBuilder.copyOnWrite();
        photoInfoBuilder.isBuilt = false;
      }
      photoInfo = (PhotoInfo) photoInfoBuilder.instance;
      photoInfo.bitField0 |= 0x100;
      photoInfo.isBlocked = isBlocked;
      photoInfo.bitField0 |= 0x200;
      photoInfo.isVideo = args.videoCall;
      photoInfo.bitField0 |= 0x400;
      photoInfo.isRtt = args.activeRttCall;
      photoInfo.bitField0 |= 0x800;
      photoInfo.isConference = args.conferenceCall;
      bundle.putByteArray("PHOTO_INFO_KEY", ((PhotoInfo) photoInfoBuilder.build()).toByteArray());
      // The call is looked up again by id; IS_REVELIO_TRANSCRIPT is left out of the bundle when
      // CallList returns null for it.
      DialerCall fragmentCall = CallList.getInstance().getCallById(args.dialerCallId);
      if (fragmentCall != null) {
        bundle.putBoolean("IS_REVELIO_TRANSCRIPT", RevelioChecker.isRevelioCall(fragmentCall));
      }
      fragment.setArguments(bundle);
      return Optional.of(fragment);
    }
    // Reached when recognition is disabled or unavailable and voiceCallEligibility also reports
    // VOICE_CALL unavailable.
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "getCallScreenFragment", 135, "WhisperCallScreenManager.java");
    logBuilder.log("callAvatarSessionManager not available");
    return Optional.empty();
  }

  /**
   * Pauses every call except callId with mode 1, which keeps the prompt text in pauseAllCalls, and
   * maps the combined result to null on the direct executor.
   */
  @Override
  public final ListenableFuture prepare(String callId) {
    return FutureTransforms.transform(pauseAllCalls(callId, 1), NullResultFunction2.INSTANCE, DirectExecutor.INSTANCE);
  }

  /**
   * Registers a watcher only once; the revelio, whisper and timeout values are read now and stay
   * fixed for that watcher, so a change takes effect only after start() drops it and clear() runs
   * again.
   */
  @Override
  public final void clear() {
    if (listener == null) {
      listener = new CallStateChangeWatcher(this, ((Boolean) isRevelioEnabled.a()).booleanValue(), ((Boolean) isWhisperEnabled.a()).booleanValue(), ((Long) timeoutMillis.a()).longValue());
      CallList.getInstance().addListener(listener);
    }
  }

  /**
   * Unregisters the watcher added by clear(); with no watcher it returns at once, so repeated
   * calls do nothing more.
   */
  @Override
  public final void start() {
    if (listener == null) {
      return;
    }
    CallList.getInstance().removeListener(listener);
    listener = null;
  }

  /**
   * A null callId gets the REFUSED state and nothing is stored. Otherwise the listener is kept
   * under the call's id and set on the call's state, which is created with a config from
   * buildSessionRequest if absent.
   */
  @Override
  public final void addListener(String callId, RecordingListener listener) {
    Preconditions.checkNotNull(listener);
    if (callId == null) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "registerListener", 231, "WhisperCallScreenManager.java");
      logBuilder.log("no valid call provided");
      listener.setState(RecordingState2.REFUSED);
      return;
    }
    DialerCall call = CallList.getInstance().getCallById(callId);
    listeners.put(call.callId, listener);
    CallScreenState2 callState = getOrCreateSession(call, buildSessionRequest(call));
    callState.setListener(listener);
  }

  /**
   * Sets the listener as the call state's secondaryListener; a null callId gets REFUSED instead. A
   * state created here has a null config, which pauseAllCalls later treats as nothing to pause.
   */
  @Override
  public final void removeListener(String callId, RecordingListener listener) {
    Preconditions.checkNotNull(listener);
    if (callId == null) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "registerReadOnlyListener", 252, "WhisperCallScreenManager.java");
      logBuilder.log("no valid call provided");
      listener.setState(RecordingState2.REFUSED);
      return;
    }
    DialerCall call = CallList.getInstance().getCallById(callId);
    CallScreenState2 callState = getOrCreateSession(call, null);
    Preconditions.checkNotNull(listener);
    Preconditions.checkNotNull(listener);
    callState.secondaryListener = listener;
    // A session that is already listening gets the post-listening updates right away, so this
    // listener catches up without waiting for the next change.
    if (callState.getAvatarSession().isListening()) {
      callState.performPostListeningListenerUpdates();
    }
  }

  /**
   * Drops the call's listener from both the listeners map and its state; an unknown id is only
   * logged, and checkMainThread runs before the state's listener is cleared.
   */
  @Override
  public final void stop(String callId) {
    listeners.remove(callId);
    CallScreenState2 callState = (CallScreenState2) callStates.get(callId);
    if (callState == null) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "removeListener", 394, "WhisperCallScreenManager.java");
      logBuilder.log("%s: no associated call state found", callId);
      return;
    }
    EntryPoints.checkMainThread();
    callState.listener = null;
  }

  /**
   * Same lookup as stop(String), but it clears secondaryListener and makes no main-thread check.
   */
  @Override
  public final void release(String callId) {
    listeners.remove(callId);
    CallScreenState2 callState = (CallScreenState2) callStates.get(callId);
    if (callState == null) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "removeReadOnlyListener", 412, "WhisperCallScreenManager.java");
      logBuilder.log("%s: no associated call state found", callId);
      return;
    }
    callState.secondaryListener = null;
  }

  /**
   * Requires a call that CallList knows and no existing state for its id; either failure throws
   * IllegalArgumentException, and only then is the given config used to create the state.
   */
  @Override
  public final RecordingSession createSession(SessionConfig sessionConfig) {
    DialerCall call = CallList.getInstance().getCallById(sessionConfig.callId);
    if (call == null) {
      String message = String.valueOf(sessionConfig.callId);
      throw new IllegalArgumentException(message.length() != 0 ? "unexpected callId: ".concat(message) : new String("unexpected callId: "));
    }
    CallScreenState2 callState = (CallScreenState2) callStates.get(sessionConfig.callId);
    if (callState == null) {
      return getOrCreateSession(call, sessionConfig);
    }
    String message2 = String.valueOf(sessionConfig.callId);
    throw new IllegalArgumentException(message2.length() != 0 ? "session already exists for callId: ".concat(message2) : new String("session already exists for callId: "));
  }

  /**
   * Looks the call up again and submits a ListenStartAction through startSession; an id with no
   * state throws IllegalArgumentException.
   */
  @Override
  public final ListenableFuture start(RecordingSession session) {
    if (callStates.containsKey(session.getCallId())) {
      return startSession(CallList.getInstance().getCallById(session.getCallId()), session.getConfig());
    }
    String message = String.valueOf(session.getCallId());
    throw new IllegalArgumentException(message.length() != 0 ? "unrecognized session: ".concat(message) : new String("unrecognized session: "));
  }

  /**
   * As with start(RecordingSession), an unknown id throws; otherwise ScreenOutputSupplier runs
   * asynchronously on executor.
   */
  @Override
  public final ListenableFuture stop(RecordingSession session) {
    if (callStates.containsKey(session.getCallId())) {
      return FutureTransforms.submitAsync(new ScreenOutputSupplier(this, session), executor);
    }
    String message = String.valueOf(session.getCallId());
    throw new IllegalArgumentException(message.length() != 0 ? "unrecognized session: ".concat(message) : new String("unrecognized session: "));
  }

  /**
   * An unknown id throws IllegalArgumentException; otherwise ScreenInitSupplier runs
   * asynchronously on executor.
   */
  @Override
  public final ListenableFuture pause(RecordingSession session) {
    if (callStates.containsKey(session.getCallId())) {
      return FutureTransforms.submitAsync(new ScreenInitSupplier(this, session), executor);
    }
    String message = String.valueOf(session.getCallId());
    throw new IllegalArgumentException(message.length() != 0 ? "unrecognized session: ".concat(message) : new String("unrecognized session: "));
  }

  /**
   * An unknown id throws IllegalArgumentException; otherwise ScreenStopSupplier runs
   * asynchronously on executor.
   */
  @Override
  public final ListenableFuture resume(RecordingSession session) {
    if (callStates.containsKey(session.getCallId())) {
      return FutureTransforms.submitAsync(new ScreenStopSupplier(this, session), executor);
    }
    String message = String.valueOf(session.getCallId());
    throw new IllegalArgumentException(message.length() != 0 ? "unrecognized session: ".concat(message) : new String("unrecognized session: "));
  }

  final ListenableFuture startSession(DialerCall call, SessionConfig sessionConfig) {
    return FutureTransforms.submit(new ListenStartAction(this, call, sessionConfig), executor);
  }

  /**
   * computeIfAbsent runs CallScreenStateFactory only when no state exists for call.callId, so the
   * first caller's sessionConfig, possibly null, stays with that call.
   */
  public final CallScreenState2 getOrCreateSession(DialerCall call, SessionConfig sessionConfig) {
    Preconditions.checkNotNull(call);
    return (CallScreenState2) callStates.computeIfAbsent(call.callId,
      new CallScreenStateFactory(this, call, sessionConfig));
  }

  /**
   * The whisper flag and timeout drive spam audio detection and the revelio flag drives audio
   * recording; all three providers are read on every call.
   */
  public final SessionConfig buildSessionRequest(DialerCall call) {
    String callId = call.callId;
    SessionConfigBuilder builder = SessionConfig.builder(callId, 1);
    builder.setSpamAudioDetection(((Boolean) isWhisperEnabled.a()).booleanValue(), ((Long) timeoutMillis.a()).longValue());
    builder.setRequestAudioRecording(((Boolean) isRevelioEnabled.a()).booleanValue());
    return builder.build();
  }

  /**
   * Pauses every tracked call except callId and collects one future per call, with skipped calls
   * adding an already finished null future. The int picks the pause kind: only i equal to 2 makes
   * i - 1 == 1, which drops the spoken prompt and logs a silent-pause event. prepare passes 1, so
   * its pauses keep the prompt text.
   */
  final ListenableFuture pauseAllCalls(String callId, int i) {
    List list = new ArrayList();

    Set<Map.Entry<String, CallScreenState2>> callStateEntries = callStates.entrySet();
    for (Map.Entry<String, CallScreenState2> callStateEntry: callStateEntries) {
      String key = callStateEntry.getKey();
      if (key.equals(callId)) {
        continue;
      }
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "pauseAllCalls", 344, "WhisperCallScreenManager.java");
      logBuilder.log("paused listening on call %s", callStateEntry.getKey());
      CallScreenState2 callState = callStateEntry.getValue();
      // checkMainThread runs for every call visited, before its state is read.
      EntryPoints.checkMainThread();
      ListenableFuture future;
      int n = callState.dialerCall.getDialerState();
      // Calls whose dialer state is 3, 1 or 11, and states created with no session config, are not
      // paused.
      if (n == 3 || n == 1 || n == 11) {
        future = Futures.immediateFuture(null);
      } else if (callState.sessionConfig == null) {
        future = Futures.immediateFuture(null);
      } else {
        Optional alternativeText = Optional.of(AudioMessagePlaybackRequest.ofText(callState.actionTextProvider.getPromptText()));
        if (i - 1 == 1) {
          alternativeText = Optional.empty();
          callState.eventLogger.logEvent(CallEventType.SPEAK_USER_SILENT_PAUSE, callState.dialerCall.callId, callState.dialerCall.creationTimeMillis);
        }
        // The pause is requested with either the prompt text or nothing, then logged, and
        // SessionPauseCallback is registered on the state's callback executor.
        future = callState.getAvatarSession().stopListening(alternativeText);
        LogBuilder logBuilder2 = (LogBuilder) CallScreenState.logger.atInfo();
        logBuilder2.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "pauseListening", 901, "CallScreenState.java");
        logBuilder2.log("requested session pause");
        callState.eventLogger.logEvent(CallEventType.SPEAK_EASY_SESSION_PAUSED, callState.dialerCall.callId, callState.dialerCall.creationTimeMillis);
        FutureTransforms.addCallback(future, new SessionPauseCallback(callState), callState.callbackExecutor);
      }
      list.add(future);
    }
    // The combined future is bounded by the speak_easy_call_timeout_upper_bound flag, default 5,
    // in timeoutUnit seconds; with no other calls the list is empty.
    return Futures.withTimeout(Futures.allAsList(list), flags.getLong("speak_easy_call_timeout_upper_bound", 5), timeoutUnit, scheduler);
  }
}
