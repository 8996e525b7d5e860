/*
 * Coordinates the screening of one incoming call. It gathers a call-level spam verdict, an
 * optional audio spam verdict and a summary proto taken from recognizer options, then either
 * rejects the call or hands it to the user by attaching the summary, changing the call state,
 * playing sounds to the caller and refreshing a notification. The listener callbacks onError and
 * setEnabled write the shared Optionals and flags, and each re-runs
 * checkCallSpamCompletedAsNotSpam or canRejectCall against them. outcomeDetermined, set by
 * acceptCall and rejectCall, blocks later automatic rejections. revelioScreeningCompleted stops a
 * repeat hand-off, and disconnectAsMissedCall decides in onClosed whether a missed-call
 * notification is posted.
 */
package unnamed;

import android.content.Context;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

/** Drives Revelio state. */
final class RevelioDriver implements RecordingListener {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/RevelioDriver");

  /**
   * When true, checkCallSpamCompletedAsNotSpam hands the call to the user without waiting for the
   * spam verdicts or an enabled summary.
   */
  public boolean revelioScreeningTimedOut;

  /**
   * Numeric screening phase starting at 1. It becomes 2 before an automatic audio-spam rejection,
   * 5 on accept and 6 on a user-initiated reject, and rejectCall reads it to choose between resume
   * and pause.
   */
  public int screeningState;

  private final Context context;
  /**
   * Once true, canRejectCall returns false, so a second outcome is not produced automatically.
   */
  public final AtomicBoolean outcomeDetermined;
  /**
   * Starts true, so a call removed before any rejection still gets a missed-call notification in
   * onClosed; rejectCall overwrites it with the option it receives.
   */
  private final AtomicBoolean disconnectAsMissedCall;
  /**
   * Checked and then set inside checkCallSpamCompletedAsNotSpam, so a later event does not send
   * the call to the user again.
   */
  public final AtomicBoolean revelioScreeningCompleted;
  /**
   * Summary captured by onError; while it is empty, buildRevelioSummary substitutes a default
   * whose enabled flag is false.
   */
  private Optional<CallLocationProto> revelioSummary;
  /**
   * Audio spam verdict delivered through setEnabled; empty means the audio check has not finished.
   */
  private Optional<Boolean> audioSpamResult;
  /**
   * Call-level spam verdict; while it is empty, both decision methods return without acting.
   */
  public Optional<Boolean> callSpamResult;
  /**
   * acceptCall and rejectCall call get() on this without a presence check, so it must be present
   * on those paths.
   */
  public final Optional<RecordingSessionFactory> callActions;
  /**
   * Read on every evaluation. When it yields false, an audio spam verdict neither triggers an
   * automatic rejection nor blocks the hand-off to the user.
   */
  private final BindingProvider<Boolean> rejectEmbeddingSpamFlag;
  public final BindingProvider revelioEnabledFlag;
  public final RingingManager revelioCleanup;
  public final ListeningExecutorService rejectExecutor;
  /**
   * May be empty, in which case the call-type write is skipped and logged.
   */
  public final Optional transcriptDatabase;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final ListeningExecutorService sendExecutor;
  private final RevelioMissedCallNotifier callEndRecorder;
  public final RevelioScreeningNotifier revelioScreener;
  public final VolumeChangeDetector callStateTracker;
  /**
   * A Clock whose start millis stamp every call-type upsert.
   */
  public final Clock databaseExecutor;
  public final GatedFeature callScreenProvider;
  public final CallInfo call;
  /**
   * Recording session passed to stop, pause and resume, and used for startRecording, the ringing
   * sound, getStatus and the enableSpamAudioDetection config.
   */
  public final RecordingSession flags;

  /**
   * The Optional arguments may be empty, but call and flags are checked non-null. Every verdict
   * starts empty and screeningState starts at 1, so no decision can be taken before the first
   * callback.
   */
  public RevelioDriver(Context context, Optional callScreeningActions, BindingProvider rejectEmbeddingSpamFlag, BindingProvider revelioEnabledFlag, RingingManager revelioCleanup, ListeningExecutorService rejectExecutor, Optional transcriptDatabase,
                       ListeningScheduledExecutorService backgroundExecutor, ListeningExecutorService sendExecutor, RevelioMissedCallNotifier callEndRecorder,
                       RevelioScreeningNotifier revelioScreener, VolumeChangeDetector callStateTracker, Clock databaseExecutor, GatedFeature callScreenProvider, CallInfo call,
                       RecordingSession flags) {

    outcomeDetermined = new AtomicBoolean(false);
    disconnectAsMissedCall = new AtomicBoolean(true);
    revelioScreeningCompleted = new AtomicBoolean(false);
    revelioSummary = Optional.empty();
    audioSpamResult = Optional.empty();
    callSpamResult = Optional.empty();
    screeningState = 1;
    this.context = context;
    this.callActions = callScreeningActions;
    this.rejectEmbeddingSpamFlag = rejectEmbeddingSpamFlag;
    this.revelioEnabledFlag = revelioEnabledFlag;
    this.revelioCleanup = revelioCleanup;
    this.rejectExecutor = rejectExecutor;
    this.transcriptDatabase = transcriptDatabase;
    this.backgroundExecutor = backgroundExecutor;
    this.sendExecutor = sendExecutor;
    this.callEndRecorder = callEndRecorder;
    this.revelioScreener = revelioScreener;
    this.callStateTracker = callStateTracker;
    this.callScreenProvider = callScreenProvider;

    Preconditions.checkNotNull(call);
    this.call = call;
    Preconditions.checkNotNull(flags);
    this.flags = flags;
    this.databaseExecutor = databaseExecutor;
  }



  /**
   * Upserts the call type for the call id in the transcript database. With no database bound, it
   * logs and returns an already-completed null future, so callers that combine futures still
   * succeed. A failure of the upsert is routed to CallTypeFailureHandler on the direct executor
   * instead of surfacing directly.
   */
  public final ListenableFuture updateRevelioCallTypeInDatabase(String str, int callType) {
    if (!transcriptDatabase.isPresent()) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "updateRevelioCallTypeInDatabase", 309, "RevelioDriver.java");
      logBuilder.log("Cannot update Revelio call type - transcript database not available.");
      return Futures.immediateFuture((Object)null);
    } else {
      return FutureTransforms.catching(((TranscriptDatabase)this.transcriptDatabase.get()).getTranscriptDao().upsert(str, new CallTypeSetter(callType), this.databaseExecutor.getStartMillis()), Throwable.class, new CallTypeFailureHandler(callType), DirectExecutor.INSTANCE);
    }
  }

  /**
   * Accepts the call. It stops volume-change detection, marks the outcome so no automatic
   * rejection follows, sets screeningState to 5, then records call type 1 while stopping the
   * recording session. The returned future completes when both the database write and the stop
   * have succeeded.
   */
  final ListenableFuture acceptCall() {
    LogBuilder logBuilder;
    logBuilder = (LogBuilder) LOGGER.atWarning();
    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "acceptCall", 337, "RevelioDriver.java");
    logBuilder.log("enter");

    this.callStateTracker.stopDetecting();
    this.outcomeDetermined.set(true);
    this.callScreenProvider.getIfEnabled().ifPresent(new NoneStateSetter(this));
    this.screeningState = 5;

    return FutureTransforms.whenAllSucceed(this.updateRevelioCallTypeInDatabase(String.valueOf(this.call.getId()), 1), this.callActions.get().stop(this.flags)).call(AcceptCallLogger.INSTANCE, DirectExecutor.INSTANCE);
  }

  /**
   * Rejects the call and records call type 5. The notification is cancelled in every case, and the
   * result completes once all three futures succeed. The second future depends on the options: a
   * missed-call disconnect submits flags.getStatus on rejectExecutor, otherwise the session is
   * resumed or paused.
   */
  final ListenableFuture rejectCall(RejectCallOptions rejectCallOptions) {
    this.outcomeDetermined.set(true);
    LogBuilder logBuilder;
    logBuilder = (LogBuilder) LOGGER.atWarning();
    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "rejectCall", 364, "RevelioDriver.java");
    logBuilder.log("Rejecting call; disconnectAsMissedCall: %b", rejectCallOptions.disconnectAsMissedCall);
    if (rejectCallOptions.initiatedByUser) {
      this.screeningState = 6;
      if (CallStateUtil.isCallActive(this.call)) {
        this.call.setState(6);
      }
    }
    // Stored for onClosed, which uses it to decide whether to post a missed-call notification.
    this.disconnectAsMissedCall.set(rejectCallOptions.disconnectAsMissedCall);
    ListenableFuture[] listenableFutures = new ListenableFuture[3];
    listenableFutures[0] = this.updateRevelioCallTypeInDatabase(String.valueOf(this.call.getId()), 5);
    callScreenProvider.getIfEnabled().ifPresent(new SetDisconnectingState(this));
    if (rejectCallOptions.disconnectAsMissedCall) {
      listenableFutures[1] = FutureTransforms.submit(this.flags::getStatus, this.rejectExecutor);
    } else {
      ListenableFuture listenableFuture3;
      // This is read after the user-initiated branch has set 6, so a user rejection always pauses
      // here. Only the automatic path from setEnabled, which sets 2 first, reaches resume.
      int i = this.screeningState;
      if (i == 2) {
        listenableFuture3 = this.callActions.get().resume(this.flags);
      } else {
        listenableFuture3 = this.callActions.get().pause(this.flags);
      }
      listenableFutures[1] = listenableFuture3;
    }
    listenableFutures[2] = this.revelioScreener.cancelNotification();
    return FutureTransforms.whenAllSucceed(listenableFutures).call(RejectCallLogger.INSTANCE, DirectExecutor.INSTANCE);
  }

  /**
   * Runs only while the call is ringing or on hold. It scans the configs from last to first and
   * builds a summary from the first entry whose channel code is 2, then stores it. If that entry's
   * encoding code is 3, the summary is enabled and the hand-off check runs; otherwise the scan
   * stops there.
   */
  @Override
  public final void onError(SodaOptionsList sodaOptionsList) {
    CallLocationProto callLocationProto;
    Preconditions.checkNotNull(sodaOptionsList);
    if (CallStateUtil.isCallRinging(this.call) || CallStateUtil.isCallOnHold(this.call)) {
      LogBuilder logBuilder;
      // Scanning backwards means the last matching config in the list is the one used; entries
      // with any other channel code are skipped.
      for (int i = sodaOptionsList.configs.size() - 1; i >= 0; --i) {
        SodaOptions sodaOptions = (SodaOptions) sodaOptionsList.configs.get(i);
        int channelCode = ServiceLocator.getChannelCode(sodaOptions.channelCount);
        if (channelCode == 0 || channelCode != 2) continue;
        // reason is stored minus one: audio recording enabled gives 4, stored as 3, and disabled
        // gives 2, stored as 1.
        int reason = sodaOptions.enableAudioRecording ? 4 : 2;
        MessageBuilder builder = CallLocationProto.DEFAULT_INSTANCE.newBuilder();
        // Copy-on-write step of the message builder: an already-built message is copied before
        // mutation, so the built instance is left unchanged.
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        callLocationProto = (CallLocationProto) builder.message;
        callLocationProto.reason = reason - 1;
        // The state bits 1, 2 and 4 are set together with reason, message and enabled
        // respectively.
        callLocationProto.state |= 1;
        String string = sodaOptions.languageTag;
        // getClass() throws for a null language tag before it can be stored as the message.
        string.getClass();
        callLocationProto.state |= 2;
        callLocationProto.message = string;
        int encodingCode = ServiceLocator.getEncodingCode(sodaOptions.encoding);
        boolean bl2 = encodingCode != 0;
        // Ends up true only for an encoding code of exactly 3; the nonzero test adds nothing
        // beyond that.
        bl2 = (encodingCode == 3) && (bl2);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        callLocationProto = (CallLocationProto) builder.message;
        callLocationProto.state |= 4;
        callLocationProto.enabled = bl2;
        this.revelioSummary = Optional.of((CallLocationProto) builder.build());
        int encodingCode2 = ServiceLocator.getEncodingCode(sodaOptions.encoding);
        // A summary that is not enabled is still kept, but the scan ends without the hand-off
        // check, so the call waits for a later event.
        if ((encodingCode2 == 0) || (encodingCode2 != 3)) break;
        logBuilder = (LogBuilder) LOGGER.atWarning();
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "onConversationChanged", 493, "RevelioDriver.java");
        logBuilder.log("complete, incoming message. Attempting to send to user");

        this.checkCallSpamCompletedAsNotSpam();
        return;
      }
    } else {
      LogBuilder logBuilder;
      logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "onConversationChanged", 469, "RevelioDriver.java");
      logBuilder.log("already requested to show revelio UI");
    }
  }

  @Override
  public final void setEnabled(boolean bl) {
    this.audioSpamResult = Optional.of(bl);
    if (this.canRejectCall()) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "onSpamAudioDetectionCompleted", 600, "RevelioDriver.java");
      logBuilder.log("rejecting call");
      this.screeningState = 2;
      RejectCallOptionsBuilder rejectCallOptionsBuilder = RejectCallOptions.builder();
      rejectCallOptionsBuilder.setDisconnectAsMissedCall(false);
      rejectCallOptionsBuilder.setInitiatedByUser(false);
      FutureErrors.logOnFailure(this.rejectCall(rejectCallOptionsBuilder.build()), "Failed to reject call.");
      return;
    }
    this.checkCallSpamCompletedAsNotSpam();
  }

  /**
   * The result goes to NotificationUpdateCallback on sendExecutor, so a failure is not propagated
   * to the caller.
   */
  public final void updateRevelioRecord() {
    FutureTransforms.addCallback(revelioScreener.updateNotification(call), new NotificationUpdateCallback(), this.sendExecutor);
  }

  /**
   * bl3 becomes true only when the call spam verdict is present and false, and, with audio
   * detection enabled, the audio verdict has arrived and either the embedding-spam rejection flag
   * is off or the verdict is false. The call is sent when screening is not yet completed, the call
   * is ringing or on hold, and either the screening timed out or both bl3 and the summary's
   * enabled flag are true.
   */
  public final void checkCallSpamCompletedAsNotSpam() {
    boolean bl3;
    LogBuilder logBuilder;
    boolean bl = false;
    if (!this.callSpamResult.isPresent()) {
      logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "checkCallSpamCompletedAsNotSpam", 738, "RevelioDriver.java");
      logBuilder.log("check spam hasn't been completed");
      bl3 = bl;
    } else {
      logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "checkCallSpamCompletedAsNotSpam", 742, "RevelioDriver.java");
      logBuilder.log("isCallSpam: %b", this.callSpamResult.get());
      if (!(Boolean) this.callSpamResult.get()) {
        boolean bl4 = this.flags.getConfig().enableSpamAudioDetection;
        if (bl4) {
          if (!this.audioSpamResult.isPresent()) {
            logBuilder = (LogBuilder) LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "isEmbeddingSpamDetectionDisabledOrCompletedAsNotSpam", 723, "RevelioDriver.java");
            logBuilder.log("spam audio detection hasn't been completed");
            bl3 = bl;
          } else if (!(Boolean) this.rejectEmbeddingSpamFlag.a()) {
            logBuilder = (LogBuilder) LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "isEmbeddingSpamDetectionDisabledOrCompletedAsNotSpam", 728, "RevelioDriver.java");
            logBuilder.log("rejection of embedding spam calls is disabled");
            bl3 = true;
          } else {
            logBuilder = (LogBuilder) LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "isEmbeddingSpamDetectionDisabledOrCompletedAsNotSpam", 732, "RevelioDriver.java");
            logBuilder.log("isAudioSpam: %b", this.audioSpamResult.get());
            // Example: call spam false, audio detection on, flag on and audio spam true give bl3
            // false, so the call is sent only after a timeout.
            boolean bl5 = (Boolean) this.audioSpamResult.get();
            bl3 = bl5 == false;
          }
        } else {
          logBuilder = (LogBuilder) LOGGER.atWarning();
          logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "isEmbeddingSpamDetectionDisabledOrCompletedAsNotSpam", 718, "RevelioDriver.java");
          logBuilder.log("spam audio detection is disabled");
          bl3 = true;
        }
      } else {
        bl3 = bl;
      }
    }
    boolean bl6 = this.revelioScreeningCompleted.get();
    // buildRevelioSummary falls back to enabled false, so without an enabled summary from onError
    // the call is sent only after a timeout.
    boolean bl7 = this.buildRevelioSummary().enabled;
    logBuilder = (LogBuilder) LOGGER.atWarning();
    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "canSendCallToUser", 680, "RevelioDriver.java");
    logBuilder.log("checkSpamFromAllSourcesCompletedAsNotSpam: %b, isRevelioSummaryComplete: %b, revelioScreeningCompleted: %b, revelioScreeningTimedOut: %b", bl3, bl7, bl6, this.revelioScreeningTimedOut);
    if (!bl6 && (CallStateUtil.isCallRinging(this.call) || CallStateUtil.isCallOnHold(this.call))) {
      if (!this.revelioScreeningTimedOut) {
        if (!bl3) return;
        if (!bl7) return;
      }
      logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "sendCallToUser", 652, "RevelioDriver.java");
      logBuilder.log("setting CallScreenUiType as REVELIO");
      this.callScreenProvider.getIfEnabled().ifPresent(new RingingStateSetter(this));
      // Set before the sends below, so an event that re-enters this method returns at the guard
      // above.
      this.revelioScreeningCompleted.set(true);

      boolean bl8 = CallStateUtil.isCallOnHold(this.call);
      // Send call to the user
      CallInfo call = this.call;
      CallLocationProto callLocationProto = this.buildRevelioSummary();
      Optional<CallLocationProto> optional = Optional.of(callLocationProto);
      // The summary is attached to the call, its listeners are notified, and the call moves to
      // state 5; this relies on call being a DialerCall.
      DialerCall dialerCall = (DialerCall)call;
      dialerCall.optionalSmsInfo = optional;
      dialerCall.callStateNotifier.propagate(ImmediateFuture.NULL);
      ((DialerCall)call).setState(5);
      this.call.exitBackgroundScreening();

      TryToReachCallback callback = new TryToReachCallback();
      // A failure to play the try-to-reach message reaches only TryToReachCallback and does not
      // stop the status chain below.
      FutureTransforms.addCallback(flags.startRecording(), callback, DirectExecutor.INSTANCE);

      // Each transformAsync step starts only after the previous step succeeds. A failure anywhere
      // skips the remaining steps and reaches DialFailureCallback.
      ChainedFuture fluentFuture = ChainedFuture.from(this.flags.playRingingSoundToCaller());
      fluentFuture = fluentFuture.transformAsync(new VoicemailTransferTimeoutAction(this), DirectExecutor.INSTANCE);
      fluentFuture = fluentFuture.transformAsync(new VoicemailBeepAction(this), DirectExecutor.INSTANCE);
      fluentFuture = fluentFuture.transformAsync(new VoicemailTransferStep(this), DirectExecutor.INSTANCE);
      DialFailureCallback dialFailureCallback = new DialFailureCallback();
      FutureTransforms.addCallback(fluentFuture, dialFailureCallback, DirectExecutor.INSTANCE);

      // A call on hold turns Revelio off in the in-call presenter and skips the notification
      // refresh; any other call has its notification refreshed.
      if (bl8) {
        InCallPresenter.getInstance().setRevelioActive(false);
        return;
      }

      this.updateRevelioRecord();
    }
  }

  /**
   * Never true once an outcome is determined. With audio detection enabled, it waits for the audio
   * verdict and returns true at once when both the rejection flag and the verdict are true.
   * Otherwise it falls back to the call spam verdict, returning false while that is pending.
   */
  public final boolean canRejectCall() {
    boolean bl;
    LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "canRejectCall", 747, "RevelioDriver.java");
    logBuilder.log("enableSpamAudioDetection: %b", this.flags.getConfig().enableSpamAudioDetection);
    if (this.outcomeDetermined.get()) {
      logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "canRejectCall", 752, "RevelioDriver.java");
      logBuilder.log("outcome already determined");
      return false;
    }
    if (this.flags.getConfig().enableSpamAudioDetection) {
      // A call spam verdict of true still waits here until the audio verdict has arrived.
      if (!this.audioSpamResult.isPresent()) {
        logBuilder = (LogBuilder) LOGGER.atWarning();
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "canRejectCall", 758, "RevelioDriver.java");
        logBuilder.log("spam audio detection hasn't been completed");
        return false;
      }
      logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "canRejectCall", 762, "RevelioDriver.java");
      logBuilder.log("enableRejectEmbeddingSpamCalls: %b, isAudioSpam: %b", this.rejectEmbeddingSpamFlag.a(), this.audioSpamResult.get());
      // Example: flag false and audio spam true fail this test, so the answer rests on
      // callSpamResult alone.
      if ((Boolean) this.rejectEmbeddingSpamFlag.a() && (Boolean) this.audioSpamResult.get()) {
        bl = true;
        return bl;
      }
    }
    if (!this.callSpamResult.isPresent()) {
      logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "canRejectCall", 771, "RevelioDriver.java");
      logBuilder.log("check spam hasn't been completed");
      return false;
    }
    logBuilder = (LogBuilder) LOGGER.atWarning();
    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "canRejectCall", 775, "RevelioDriver.java");
    logBuilder.log("isCallSpam: %b", this.callSpamResult.get());
    boolean bl2 = (Boolean) this.callSpamResult.get();
    if (bl2 != false) {
      bl = true;
      return bl;
    }
    bl = false;
    return bl;
  }

  /**
   * Returns the summary stored by onError if there is one. Otherwise it returns a default with
   * reason 2, a localized string as message and enabled false; the default is built on every call
   * even when it is not used.
   */
  private final CallLocationProto buildRevelioSummary() {
    Optional optional = this.revelioSummary;
    MessageBuilder builder = CallLocationProto.DEFAULT_INSTANCE.newBuilder();
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallLocationProto callLocationProto = (CallLocationProto) builder.message;
    callLocationProto.reason = 2;
    callLocationProto.state |= 1;
    String string = this.context.getString(2132018381);
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    callLocationProto = (CallLocationProto) builder.message;
    string.getClass();
    callLocationProto.state |= 2;
    callLocationProto.message = string;
    callLocationProto.state |= 4;
    callLocationProto.enabled = false;
    callLocationProto = (CallLocationProto) builder.build();
    return (CallLocationProto) optional.orElse(callLocationProto);
  }

  /**
   * Runs when the call is removed. A call that is not pending moves to state 6, ringing and volume
   * detection stop, and a missed-call notification may be posted, with its result going to
   * MissedCallCallback.
   */
  @Override
  public final void onClosed() {
    if (!CallStateUtil.isCallPending(this.call)) {
      this.call.setState(6);
    }
    this.revelioCleanup.stopRinging();
    this.callStateTracker.stopDetecting();
    boolean bl = this.disconnectAsMissedCall.get();
    LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "onCallRemoved", 812, "RevelioDriver.java");
    logBuilder.log("enter, disconnectAsMissedCall: %b", bl);
    // The flag starts true, so removal before any rejection posts a notification, while a
    // rejection with disconnectAsMissedCall false suppresses it.
    if (bl) {
      Optional optional = Optional.empty();
      // optionalSmsInfo is filled when the call was handed to the user; only its message text is
      // passed on.
      Optional optional2 = ((DialerCall)this.call).optionalSmsInfo.isPresent() ? Optional.of(((CallLocationProto)((DialerCall)this.call).optionalSmsInfo.get()).message) : optional;
      ListenableFuture listenableFuture = this.callEndRecorder.postMissedCallNotification(this.call.getId(), this.call.getName(), this.call.getState(), optional2);
      FutureTransforms.addCallback(listenableFuture, new MissedCallCallback(), DirectExecutor.INSTANCE);
    }
  }

  @Override
  public final void updateControls(RecordingFlags recordingFlags, RecordingFlags recordingFlags2, RecordingFlags recordingFlags3, RecordingFlags recordingFlags4) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();

    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "onStaticActionsChanged", 850, "RevelioDriver.java");
    logBuilder.log("enter");
  }

  @Override
  public final void showMessage(ImmutableList list) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "onPrimaryActionsChanged", 855, "RevelioDriver.java");
    logBuilder.log("enter");
  }

  @Override
  public final void setState(RecordingState2 recordingState) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
    logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioDriver", "onListeningChanged", 841, "RevelioDriver.java");
    logBuilder.log("new status %s", (Object)recordingState);
  }

}
