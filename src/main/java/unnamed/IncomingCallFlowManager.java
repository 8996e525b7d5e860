/*
 * Drives one incoming call through start, pause and stop by moving a locked state machine and then
 * chaining asynchronous steps on the shared executor. Each flow method first tries a state
 * transition under flowLock. If the validator rejects it, the method logs and returns a completed
 * future; otherwise it builds a chain of steps that each receive this instance and stores the
 * chain in pendingFuture. Mute changes are queued one at a time through stateSequencer, and the
 * newest is kept in lastMuteChange so that start and stop sequences wait on it. Recognition
 * results are forwarded as transcripts, and recognition errors are posted to the event sink's
 * executor.
 */
package unnamed;

import java.io.File;
import java.util.EnumSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Implementation of the full incoming call flow. */
public final class IncomingCallFlowManager implements IncomingCallFlow, RecognitionListener2 {
  public static final Logger5 LOG =
      Logger5.forClassName("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager");
  /**
   * dispatchEvent casts this to CallFlowListenerAdapter to reach its listener, so any other
   * implementation fails there.
   */
  private final CallFlowListener flowConfig;
  private final RecognizerFactory sessionProvider;
  private final int sessionType;
  /**
   * Starts at INITIALIZED. Within this class it is read and written only while holding stateLock,
   * through getState and transitionState.
   */
  public CallFlowState2 state = CallFlowState2.INITIALIZED;
  /**
   * Shared by all instances and built once in the static block below.
   */
  private static final StateValidator stateValidator;

  static {
    // Maps each state to the states it may be entered from.
    StateValidatorBuilder builder = StateValidatorBuilder.create();
    // A flow can enter STARTING from INITIALIZED on the first start, from STOPPED on a restart,
    // and from PAUSED on a resume.
    ComponentLocator.putAll(
        CallFlowState2.STARTING,
        ImmutableList.of(CallFlowState2.STOPPED, CallFlowState2.PAUSED, CallFlowState2.INITIALIZED),
        builder);
    // STARTED is reachable only from STARTING. PAUSING is reachable from STARTED or STARTING, so a
    // pause can interrupt a start that is still running.
    ComponentLocator.put(CallFlowState2.STARTED, CallFlowState2.STARTING, builder);
    ComponentLocator.putAll(
        CallFlowState2.PAUSING, ImmutableList.of(CallFlowState2.STARTED, CallFlowState2.STARTING), builder);
    ComponentLocator.put(CallFlowState2.PAUSED, CallFlowState2.PAUSING, builder);
    // Stopping is refused from INITIALIZED, STOPPING and STOPPED, so startCall on a flow that
    // never started, or that is already stopping, returns a completed future.
    ComponentLocator.putAll(
        CallFlowState2.STOPPING,
        ImmutableList.of(CallFlowState2.STARTING, CallFlowState2.PAUSING, CallFlowState2.STARTED, CallFlowState2.PAUSED),
        builder);
    // STOPPED may follow any state, so forceState(STOPPED) is always accepted.
    ComponentLocator.putAll(CallFlowState2.STOPPED, EnumSet.allOf(CallFlowState2.class), builder);
    stateValidator = ComponentLocator.build(builder);
  }

  /**
   * Runs the submitted mute changes one after another on the executor; setDownlinkMuteState is its
   * only user here.
   */
  private final SequentialTaskSubmitter stateSequencer;
  public final int streamType;
  /**
   * Control access to state mutation.
   */
  public final Object stateLock = new Object();
  /**
   * Serializes starting, stopping, pausing and message playback.
   */
  public final Object flowLock = new Object();
  /**
   * Held only while muting the microphone in muteControllers; the speaker is muted outside it.
   */
  public final Object muteLock = new Object();
  public final IncomingCallFlowCallback eventSink;
  /**
   * Its isRunning flag gates playAudioMessage3, and its shutdown future is one of the futures the
   * stop sequence waits for.
   */
  public final UplinkAudioPlaybackManager playbackManager;
  private final CallAvatarClient textToSpeech;
  public final CallAudioController audioManager;
  public final ListeningScheduledExecutorService executor;
  public final SequentialTaskSubmitter stateFutures;
  /**
   * Tail of the most recent start, pause or stop chain. It is written under flowLock, and the next
   * pause or stop chain receives the previous value.
   */
  private ListenableFuture pendingFuture;
  /** Latest future queued on stateSequencer. Guarded by stateLock. */
  private ListenableFuture lastMuteChange;
  /**
   * Passed unchanged into every recognizer context that startSession builds.
   */
  private final Optional overrideMode;
  /**
   * Created lazily by startSession and cleared by releaseSession. Both methods lock this instance,
   * which is a different monitor from stateLock and flowLock.
   */
  private RecognitionSession callSession;
  /**
   * Cleared at once by startCall and pauseCall, before their chains run.
   */
  public final AtomicBoolean audioActive = new AtomicBoolean();
  /**
   * Taken from instanceCounter.incrementAndGet(), so the first instance in a process gets 1. It
   * prefixes every log line to tell flows apart.
   */
  public final int instanceId;
  private static final AtomicInteger instanceCounter = new AtomicInteger(0);
  /**
   * Plain, unsynchronized flag; startCall sets it to false.
   */
  public boolean active;

  /**
   * Construct a new instance of IncomingCallFlowManager.
   */
  public IncomingCallFlowManager(
      CallFlowListener flowConfig,
      RecognizerFactory sessionProvider,
      int sessionType,
      UplinkAudioPlaybackManager playbackManager,
      CallAvatarClient textToSpeech,
      CallAudioController audioManager,
      ListeningScheduledExecutorService executorService,
      IncomingCallFlowCallback eventSink,
      int streamType,
      Optional overrideMode) {
    this.flowConfig = flowConfig;
    this.sessionProvider = sessionProvider;
    this.sessionType = sessionType;
    this.eventSink = eventSink;
    this.playbackManager = playbackManager;
    this.textToSpeech = textToSpeech;
    this.audioManager = audioManager;
    this.executor = executorService;
    // Both sequencers wrap the same executor, but they keep separate queues, so tasks on one are
    // not ordered against the other.
    this.stateFutures = SequentialTaskSubmitter.create(executorService);
    this.streamType = streamType;
    this.instanceId = instanceCounter.incrementAndGet();
    this.audioActive.set(false);
    this.stateSequencer = SequentialTaskSubmitter.create(executor);
    this.overrideMode = overrideMode;
  }

  /**
   * Returns a short description of a playback request for logging. For files, the file name is
   * used.
   */
  public static String describe(AudioMessagePlaybackRequest request) {
    Optional text = request.messageText;
    // A file request becomes "<FILE> " plus the file name; with neither text nor file the result
    // is "...". Text takes priority over both.
    String defaultDesc =
        request.audioFile.isPresent() ? "<FILE> " + ((File) request.audioFile.get()).getName() : "...";
    String desc = (String) text.orElse(defaultDesc);
    // Worked example: a 25-character text returns its first 20 characters plus "...", 23 in all.
    // "<FILE> a.wav", at 12 characters, is returned whole.
    if (desc.length() <= 20) {
      return desc;
    }
    return desc.substring(0, 20) + "...";
  }

  /** Returns the latest future of the state sequence, or a completed one if there is none. */
  private ListenableFuture getPendingFuture() {
    // Returns a completed null future when no mute change has been queued, so the start and stop
    // chains can always chain on the result.
    synchronized (stateLock) {
      return lastMuteChange != null ? lastMuteChange : Futures.immediateFuture(null);
    }
  }

  /** Releases the current call session and returns a future that will be completed when it is done. */
  private synchronized ListenableFuture releaseSession() {
    // The session gets this instance as its listener before its result future is taken. The field
    // is then cleared, so the next startSession builds a fresh recognizer.
    if (callSession != null) {
      callSession.setListener(this);
      ListenableFuture future = callSession.getResultFuture();
      callSession = null;
      return future;
    }
    return Futures.immediateFuture(null);
  }

  /**
   * Forwards the transcripts of a recognition result to the flow callback, unless there are none.
   */
  private void dispatchEvent(SpeechRecognitionResult result, boolean isFinal) {
    IncomingCallFlowCallback listener = ((CallFlowListenerAdapter) flowConfig).listener;
    // An empty transcript list is dropped, so the listener is never called with nothing.
    ImmutableList transcripts = HealthStatsConverter.buildTranscriptResult(result, isFinal);
    if (!transcripts.isEmpty()) {
      listener.onAudioMessageTexts(transcripts);
    }
  }

  /**
   * Handles {@link CallAvatarException} failures of the given future.
   */
  private ListenableFuture handleError(ListenableFuture input) {
    // Only CallAvatarException failures are routed to CallErrorHandler on the executor.
    ListenableFuture future =
        FutureCatchers.catching(input, CallAvatarException.class, new CallErrorHandler(this), executor);
    return future;
  }

  /**
   * Switches to the given state if the transition from the current state is allowed. A non-null
   * holder receives the previous state. If the transition is not allowed, either throws or returns
   * false, depending on the flag.
   */
  public boolean transitionState(
      CallFlowState2 currentState, StateHolder holder, boolean isOptional) {
    synchronized (stateLock) {
      CallFlowState2 oldState = state;
      // isValidState rejects an unknown target before the transition check, and it throws whatever
      // the flag says.
      if (!stateValidator.isValidState(currentState)) {
        // The new state has to be a known one.
        throw new IllegalArgumentException("Invalid new state: " + currentState);
      }
      // The check is (new, old). Example: old STARTED, new PAUSING is allowed, so the holder gets
      // STARTED and the state becomes PAUSING. Old PAUSED, new STARTED is refused.
      if (!stateValidator.isValidTransition(currentState, oldState)) {
        // When the transition is not allowed, a true flag throws IllegalStateException; a false
        // flag returns false and leaves the state unchanged.
        if (isOptional) {
          String msg =
              String.format(
                  "Unable to switch state. Previous state=%s, new state=%s", state.name(), currentState.name());
          throw new IllegalStateException(msg);
        } else {
          // Can't transition to this state at the current time.
          return false;
        }
      }
      if (holder != null) {
        holder.state = state;
      }
      state = currentState;
      return true;
    }
  }

  /**
   * Switches to the given state if allowed, filling in the previous state of a non-null holder.
   * Returns whether the switch happened.
   */
  private boolean tryTransition(CallFlowState2 currentState, StateHolder holder) {
    // Passing false means a refused transition returns false instead of throwing, which lets the
    // flow methods log and return a completed future.
    return transitionState(currentState, holder, false);
  }

  /**
   * Logs that the flow is prepared for listening.
   */
  @Override
  public void stop2() {
    // Only logs; it changes neither state nor audio.
    LOG.atInfo()
        .withLogSite(
            "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
            "prepareForListening", 206, "IncomingCallFlowManager.java")
        .log("%d:prepareForListening(): finished successfully", instanceId);
  }

  @Override
  public ListenableFuture playPrompt(
      AudioMessagePlaybackRequest welcomeMessage,
      AudioMessagePlaybackRequest pauseMessage) {
    // Both texts must be present and non-empty. These checks throw before any state change, so a
    // bad argument leaves the state untouched.
    Checks.checkArgument(
        welcomeMessage.messageText.isPresent() && !StringUtil.isNullOrEmpty((String) welcomeMessage.messageText.get()),
        "invalid empty welcome text");
    Checks.checkArgument(
        pauseMessage.messageText.isPresent() && !StringUtil.isNullOrEmpty((String) pauseMessage.messageText.get()),
        "invalid empty resume from hold text");
    // flowLock makes start, pause, stop and message playback build their chains one at a time, so
    // pendingFuture is always replaced as a whole.
    synchronized (flowLock) {
      StateHolder state = new StateHolder();
      // A refused start returns a completed null future, and the holder then keeps its default
      // state.
      if (!tryTransition(CallFlowState2.STARTING, state)) {
        LOG.atWarning()
            .withLogSite(
                "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
                "start", 225, "IncomingCallFlowManager.java")
            .log("%d:start():Can't start call flow at state: %s", instanceId, getState().name());
        return Futures.immediateFuture(null);
      }
      LOG.atInfo()
          .withLogSite(
              "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
              "start", 230, "IncomingCallFlowManager.java")
          .log("%d:start():Starting IncomingCallFlowManager from state %s", instanceId, state.state.name());
      // Steps run in order on the executor. They wait for the newest mute change, then run
      // ScheduleUnmuteFunction, then StartPlaybackFunction with the pre-transition state and the
      // pause message, then ResumeAfterUnpauseFunction with the welcome message, and finally
      // StartedStateHandler.
      pendingFuture =
          FutureChains.transform(
              FutureChains.transformAsync(
                  FutureChains.transformAsync(
                      FutureChains.transformAsync(
                          ChainedFuture.from(getPendingFuture()),
                          new ScheduleUnmuteFunction(this),
                          executor),
                      new StartPlaybackFunction(this, state, pauseMessage),
                      executor),
                  new ResumeAfterUnpauseFunction(this, welcomeMessage),
                  executor),
              new StartedStateHandler(this),
              executor);
      // pendingFuture keeps the raw chain, while the caller gets the version with
      // CallAvatarException handling.
      return handleError(pendingFuture);
    }
  }

  /** Mute both the microphone and the speaker. */
  public void muteControllers() throws AudioApiException {
    LOG.atInfo()
        .withLogSite(
            "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
            "muteControllers", 308, "IncomingCallFlowManager.java")
        .log("%d:Muting controllers", instanceId);
    // The microphone is muted first. If its mute throws AudioApiException, the speaker is not
    // muted.
    synchronized (muteLock) {
      audioManager.getMicrophone().mute();
    }
    audioManager.getSpeaker().mute();
  }

  /** Start the current session. */
  public synchronized void startSession() {
    // An existing session is reused. A new one takes its audio mode and recorder factory from
    // audioManager at creation time.
    if (callSession == null) {
      RecognizerContextBuilder builder = sessionProvider.getOptions().newBuilder();
      builder.setAudioMode(audioManager.getAudioMode());
      builder.setRecorderFactory(audioManager.getRecorderFactory());
      builder.setOverrideMode(overrideMode);
      RecognizerContext context = builder.build();
      callSession =
          sessionProvider.createRecognizer(sessionType, context);
    }
    // start is called on every invocation, whether the session is new or reused.
    callSession.start(this, executor);
  }

  @Override
  public ListenableFuture startCall(Optional transferMessage) {
    synchronized (flowLock) {
      StateHolder state = new StateHolder();
      // The state moves to STOPPING; this is refused from INITIALIZED, STOPPING and STOPPED.
      if (!tryTransition(CallFlowState2.STOPPING, state)) {
        LOG.atWarning()
            .withLogSite(
                "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
                "stop", 348, "IncomingCallFlowManager.java")
            .log("%d:stop():Call flow already stopped. Previous state=%s", instanceId, getState().name());
        return Futures.immediateFuture(null);
      }
      LOG.atInfo()
          .withLogSite(
              "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
              "stop", 353, "IncomingCallFlowManager.java")
          .log("%d:stop():Stopping IncomingCallFlowManager from state %s", instanceId, state.state.name());
      // Cleared before the chain is built, so these flags read false while the stop steps are
      // still running.
      audioActive.set(false);
      active = false;
      // Captured before pendingFuture is replaced, so the new chain can hand the old chain to
      // ConstantResultFunction.
      ListenableFuture previousFuture = pendingFuture;
      // Steps run in order on the executor: AudioStopFunction, then ConstantResultFunction with
      // the previous chain, then PausedResumeFunction with the pre-transition state and the
      // transfer message, then StopCallMessageHandler, and finally StopFlowStep.
      pendingFuture =
          FutureChains.transform(
              FutureChains.transformAsync(
                  FutureChains.transformAsync(
                      FutureChains.transformAsync(
                          FutureChains.transformAsync(
                              ChainedFuture.from(Futures.immediateFuture(null)),
                              new AudioStopFunction(this),
                              executor),
                          new ConstantResultFunction(previousFuture),
                          executor),
                      new PausedResumeFunction(this, state, transferMessage),
                      executor),
                  new StopCallMessageHandler(this),
                  executor),
              new StopFlowStep(this),
              executor);
      return handleError(pendingFuture);
    }
  }

  @Override
  public ListenableFuture pauseCall(Optional holdMessage) {
    synchronized (flowLock) {
      StateHolder state = new StateHolder();
      // PAUSING is allowed only from STARTED or STARTING.
      if (!tryTransition(CallFlowState2.PAUSING, state)) {
        LOG.atWarning()
            .withLogSite(
                "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
                "pause", 427, "IncomingCallFlowManager.java")
            .log("%d:pause():Flow state is not started or starting: %s", instanceId, getState().name());
        return Futures.immediateFuture(null);
      }
      LOG.atInfo()
          .withLogSite(
              "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
              "pause", 433, "IncomingCallFlowManager.java")
          .log("%d:pause():Pausing IncomingCallFlowManager from state %s", instanceId, state.state.name());
      audioActive.set(false);
      ListenableFuture oldFuture = pendingFuture;
      // The session is released right away, still under flowLock. Its result future goes to
      // ShutdownSequenceFunction so that step can wait for recognition to end.
      ListenableFuture speechFinished = releaseSession();
      // Steps run in order on the executor: ClearPlayerFunction, then ConstantFunction with the
      // previous chain, then PausePlayMessageFunction with the hold message, then
      // ShutdownSequenceFunction, and finally PauseCompleteStep.
      pendingFuture =
          FutureChains.transform(
              FutureChains.transformAsync(
                  FutureChains.transformAsync(
                      FutureChains.transformAsync(
                          FutureChains.transformAsync(
                              ChainedFuture.from(Futures.immediateFuture(null)),
                              new ClearPlayerFunction(this),
                              executor),
                          new ConstantFunction(oldFuture),
                          executor),
                      new PausePlayMessageFunction(this, holdMessage),
                      executor),
                  new ShutdownSequenceFunction(this, speechFinished),
                  executor),
              new PauseCompleteStep(this),
              executor);
      return handleError(pendingFuture);
    }
  }

  /**
   * Releases the current session and runs the stop sequence once it has finished.
   */
  public ListenableFuture performStopSequence3() {
    LOG.atInfo()
        .withLogSite(
            "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
            "performStopSequence", 494, "IncomingCallFlowManager.java")
        .log("%d:performStopSequence()", instanceId);
    // The session is released before delegating, so its result future is one of the futures the
    // stop sequence waits for.
    return performStopSequenceAfter(releaseSession());
  }

  /**
   * Continues stopping the audio session after the specified future has finished.
   *
   * @param speechFinished future that will be done when the recognition session stops.
   */
  public ListenableFuture performStopSequenceAfter(ListenableFuture speechFinished) {
    LOG.atInfo()
        .withLogSite(
            "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
            "performStopSequence", 508, "IncomingCallFlowManager.java")
        .log("%d:performStopSequence(future)", instanceId);
    // Combines the recognizer result, the playback manager's shutdown and the newest mute change.
    // It logs on the direct executor once all three are done, then submits
    // UnmuteControllersSubmitter on the executor.
    return JsonValueReader.submitCallable(
        FutureChains.transform(
            InternalUtils.forwarding(
                Futures.allAsList(
                    speechFinished, playbackManager.shutdown(), getPendingFuture())),
            new StopSequenceLogCallback(this),
            DirectExecutor.INSTANCE),
        new UnmuteControllersSubmitter(this),
        executor);
  }

  @Override
  public ListenableFuture playUserIntent(UserIntent intent) {
    // Intents are accepted only in STARTED. In any other state the caller gets a failed future and
    // no playback starts.
    if (!isActive()) {
      return Futures.immediateFailedFuture(new CallAvatarException("Can't send user intents when module is not active"));
    }
    return InternalUtils.forwarding(playAudioMessage3(intent.playMessageArgs));
  }

  @Override
  public boolean isActive() {
    // Reads through getState, so the check holds stateLock.
    return getState().equals(CallFlowState2.STARTED);
  }

  @Override
  public ListenableFuture setMuted(boolean startRecording) {
    // When the audio manager is not initialized, the call returns a failed future instead of
    // throwing.
    if (!audioManager.isInitialized()) {
      return Futures.immediateFailedFuture(
          new IllegalStateException("setDownlinkMuteState called when callAudioManager is not initialized"));
    }
    // Only a request with true waits for the microphone. MuteUplinkSupplier runs after 1000 ms on
    // the executor, while false goes straight to the queue.
    if (startRecording
        && !audioManager.getMicrophone().isSupported()) {
      // Retry after a delay while the microphone controller is not ready.
      return Futures.scheduleAsync(
          new MuteUplinkSupplier(this),
          1000, TimeUnit.MILLISECONDS,
          executor);
    }
    return setDownlinkMuteState(startRecording);
  }

  /**
   * Queues a change of the downlink mute state on the state sequence.
   */
  public ListenableFuture setDownlinkMuteState(boolean startRecording) {
    // The submit and the store share stateLock, so getPendingFuture always returns the newest
    // queued change.
    synchronized (stateLock) {
      lastMuteChange = stateSequencer.submitCallable(
          new SetDownlinkMuteCallable(this, startRecording),
          null);
      return lastMuteChange;
    }
  }

  @Override
  public void onResult(SpeechRecognitionResult result) {
    dispatchEvent(result, false /* isFinal */);
  }

  @Override
  public void onFinalResult(SpeechRecognitionResult result) {
    dispatchEvent(result, true /* isFinal */);
  }

  @Override
  public void onError(RecognitionError error) {
    // eventSink must be a CallAvatarSession; the error is delivered on that session's executor,
    // not on the recognizer's thread.
    CallAvatarException exception = new CallAvatarException(error);
    CallAvatarSession callback = (CallAvatarSession) eventSink;
    callback.executor.execute(new CallUpdateTask(callback, exception));
  }

  /** Helper to play a local file or a text file. */
  public ListenableFuture playAudioMessage3(AudioMessagePlaybackRequest request) {
    // Throws synchronously, rather than returning a failed future, when there is neither non-empty
    // text nor a file.
    if (StringUtil.isNullOrEmpty((String) request.messageText.orElse(null)) && !request.audioFile.isPresent()) {
      throw new UnsupportedOperationException("playAudioMessage() requires an audio file or a given message text");
    }
    synchronized (flowLock) {
      // When playback is not running, this returns a future of false without calling
      // text-to-speech.
      if (!playbackManager.isRunning()) {
        LOG.atWarning()
            .withLogSite(
                "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
                "playAudioMessage", 704, "IncomingCallFlowManager.java")
            .log(
                "%d:playAudioMessage with text %s - playback manager isn't currently running", instanceId, describe(request));
        return Futures.immediateFuture(false);
      }
      LOG.atInfo()
          .withLogSite(
              "com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager",
              "playAudioMessage", 710, "IncomingCallFlowManager.java")
          .log(
              "%d:playAudioMessage(): playing: \"%s\"", instanceId, describe(request));
      ListenableFuture obtainedFile;
      // A file takes priority over text when a request has both.
      if (request.audioFile.isPresent()) {
        obtainedFile = Futures.immediateFuture((File) request.audioFile.get());
      } else {
        Optional optionalMessageId = request.voiceId;
        String requestText = (String) request.messageText.get();
        ListenableFuture textPlayFile;
        // With a voice id, the audio is fetched with getAudioFile keyed by the id and text;
        // without one, the text goes to playAudioFile.
        if (optionalMessageId.isPresent()) {
          textPlayFile = textToSpeech.getAudioFile(AudioMessageKey.of((String) optionalMessageId.get(), requestText));
        } else {
          textPlayFile = textToSpeech.playAudioFile(requestText);
        }
        obtainedFile = FutureChains.transformAsync(ChainedFuture.from(textPlayFile), new LocalMessageFileResolver(this, request), executor);
      }
      ListenableFuture fileTransformed =
          FutureChains.transformAsync(ChainedFuture.from(obtainedFile), new PlayAudioFileFunction(this, request), executor);
      // AudioPlaybackException failures go to PlaybackErrorHandler2 together with the request.
      // MuteControllersFunction then runs on whatever result that produces.
      ListenableFuture playbackFuture =
          FutureCatchers.catchingAsync(
              fileTransformed, AudioPlaybackException.class, new PlaybackErrorHandler2(this, request), executor);
      ListenableFuture resultFuture = FutureChains.transformAsync(playbackFuture, new MuteControllersFunction(this), executor);
      return resultFuture;
    }
  }

  /**
   * Returns the current state in a thread-safe manner.
   */
  public CallFlowState2 getState() {
    synchronized (stateLock) {
      return state;
    }
  }

  public void forceState(CallFlowState2 state) {
    // A disallowed state is ignored silently because tryTransition never throws for a refused
    // transition; STOPPED is always accepted.
    tryTransition(state, null);
  }

  @Override
  public void onIncomingAudioLevelUpdate() {
    ((CallAvatarSession) eventSink).executor.execute(new NoOpTask());
  }
}
