/*
 * Starts listening on a screened call once its transcription is available. The call must be in
 * dialer state 4 or 18. It then gets or creates the session, checks the session's own call state,
 * and skips calls that were removed or answered. On the first start it routes or mutes audio,
 * optionally starts one embedding spam classification, and plays the start prompt through the
 * avatar session unless that session is already listening. It then chains ListeningStarter onto
 * the listening executor. A call in any other state is refused: the optional metrics object is
 * marked REFUSED and an immediate null future is returned.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

final class ListeningStartFunction implements AsyncFunction {
  private final WhisperCallScreenManager manager;
  private final DialerCall call;
  private final SessionConfig callback;
  /**
   * Metrics object that is marked REFUSED when the call is not in an eligible state.
   */
  private final Optional optionalCallback;

  public ListeningStartFunction(WhisperCallScreenManager manager, DialerCall call, SessionConfig callback, Optional optionalCallback) {
    this.manager = manager;
    this.call = call;
    this.callback = callback;
    this.optionalCallback = optionalCallback;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    WhisperCallScreenManager manager = this.manager;
    DialerCall call = this.call;
    SessionConfig callback = this.callback;
    Optional optionalCallback = this.optionalCallback;
    List currentTranscription = (List) obj;
    if (call.getDialerState() == 4 || call.getDialerState() == 18) {
      LogBuilder managerLog = (LogBuilder) WhisperCallScreenManager.LOGGER.atInfo();
      managerLog.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "lambda$setCallAsPrimaryListenerAndStartListening$3", 300, "WhisperCallScreenManager.java");
      managerLog.log("callId: %s, starting to listen", call.callKey);
      CallScreenState2 session = manager.getOrCreateSession(call, callback);
      // Every session flag read and written below relies on this main-thread check; there is no
      // locking.
      EntryPoints.checkMainThread();
      boolean supportedState = true;
      // The state is checked again on the session's own call. A failure makes checkArgument fail
      // with the state name. The builder capacity is that name's length plus the 24 characters of
      // the prefix, so a 6-character name gives 30.
      if (!(session.dialerCall.getDialerState() == 4 || session.dialerCall.getDialerState() == 18)) {
        supportedState = false;
      }
      String callStateName = CallLocationUtils.callStateName(session.dialerCall.getDialerState());
      int length = callStateName.length();
      Checks.checkArgument(supportedState, new StringBuilder(length + 24).append("unsupported call state: ").append(callStateName).toString());
      // A removed or answered call changes no audio and falls through to the immediate null
      // future.
      if (session.callRemoved || session.callAnswered) {
        LogBuilder stateLog = (LogBuilder) CallScreenState.logger.atInfo();
        stateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "start", 706, "CallScreenState.java");
        stateLog.log("call is no longer eligible to start; isCallRemoved %b isCallAnswered %b", session.callRemoved, session.callAnswered);
      } else {
        // Listening was already started; hand back the pending future.
        if (session.stateFlag) {
          return session.sessionFuture;
        }
        // stateFlag makes start run once per session. The first call returns the chained
        // ListeningStarter future, while later calls return only the stored prompt future.
        session.stateFlag = true;
        // The audio state is saved before any change. If it is null, the route is left untouched.
        session.previousAudioState = NotificationController.getInstance().getAudioState();
        if (session.previousAudioState == null) {
          LogBuilder stateLog = (LogBuilder) CallScreenState.logger.atInfo();
          stateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "prepareCallAudioForListening", 1505, "CallScreenState.java");
          stateLog.log("audio route not found.");
        } else {
          int isDisconnectingOrRinging = CallStateUtil.isCallDisconnecting(session.dialerCall) || CallStateUtil.isCallRinging(session.dialerCall) ? 1 : 0;
          // The log texts tie route 2 to Bluetooth. Only a Bluetooth call that is disconnecting or
          // ringing gets the stream adjustment and the bluetoothMuted flag; every other case sets
          // route 1 instead.
          if (session.previousAudioState.getRoute() == 2 && isDisconnectingOrRinging != 0) {
            LogBuilder stateLog = (LogBuilder) CallScreenState.logger.atInfo();
            stateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "prepareCallAudioForListening", 1514, "CallScreenState.java");
            stateLog.log("revelio is on BT, need to mute the BT stream");
            session.audioManager.adjustStreamVolume(6, -100, 0);
            session.bluetoothMuted = true;
          } else {
            LogBuilder stateLog = (LogBuilder) CallScreenState.logger.atInfo();
            stateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "prepareCallAudioForListening", 1518, "CallScreenState.java");
            stateLog.log("not revelio on BT");
            NotificationController.getInstance().setAudioRoute(1);
          }
        }
        // secondStateFlag limits spam detection to one attempt per session. It also needs a
        // classifier, the config switch and spam eligibility.
        if (session.spamClassifier.isPresent() && session.sessionConfig.enableSpamAudioDetection && !session.secondStateFlag && session.spamEligibility.isEligible()) {
          LogBuilder stateLog = (LogBuilder) CallScreenState.logger.atInfo();
          stateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "start", 724, "CallScreenState.java");
          stateLog.log("attempting to invoke embedding spam detection");
          session.secondStateFlag = true;
          // The end time is read before classifying and handed to EmbeddingDetectionCallback.
          long endMillis = session.clock.getEndMillis();
          int sessionType = session.sessionConfig.sessionType;
          // Session type 0 throws a NullPointerException through throw null. Type 1 maps to manual
          // screening, type 2 to auto, and any other type to UNKNOWN.
          if (sessionType == 0) {
            throw null;
          }
          ScreeningType screeningType;
          switch (sessionType - 1) {
            case 0:
              screeningType = ScreeningType.REVELIO_MANUAL_CALL_SCREEN;
              break;
            case 1:
              screeningType = ScreeningType.REVELIO_AUTO_CALL_SCREEN;
              break;
            default:
              screeningType = ScreeningType.UNKNOWN;
              break;
          }
          DialerCall typedCall = session.dialerCall;
          EntryPoints.checkMainThread();
          // The screening type is recorded on the call before the classification starts.
          typedCall.pendingCallerInfo = Optional.of(screeningType);
          EmbeddingSpamClassifier embeddingSpamClassifier = (EmbeddingSpamClassifier) session.spamClassifier.get();
          EmbeddingSpamVerdictInputBuilder builder = new EmbeddingSpamVerdictInputBuilder();
          DialerCall inputCall = session.dialerCall;
          String callId = inputCall.callId;
          if (callId == null) {
            throw new NullPointerException("Null callId");
          }
          builder.callId = callId;
          builder.creationTimeMillis = inputCall.getId();
          if (screeningType == null) {
            throw new NullPointerException("Null screeningType");
          }
          builder.screeningType = screeningType;
          builder.timeoutMillis = session.sessionConfig.spamAudioDetectionTimeoutMillis;
          // Collects the names of unset properties. callId and screeningType were already
          // null-checked, so only the boxed creationTimeMillis or timeoutMillis can be missing.
          // For example, a null config timeout gives "Missing required properties: timeoutMillis".
          String str = builder.callId == null ? " callId" : "";
          if (builder.creationTimeMillis == null) {
            str = str.concat(" creationTimeMillis");
          }
          if (builder.screeningType == null) {
            str = String.valueOf(str).concat(" screeningType");
          }
          if (builder.timeoutMillis == null) {
            str = String.valueOf(str).concat(" timeoutMillis");
          }
          if (!str.isEmpty()) {
            String missing = String.valueOf(str);
            throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
          }
          ListenableFuture spamVerdict = embeddingSpamClassifier.classify(new EmbeddingSpamVerdictInput(builder.callId, builder.creationTimeMillis.longValue(), builder.screeningType, builder.timeoutMillis.longValue()));
          DialerCall verdictCall = session.dialerCall;
          EntryPoints.checkMainThread();
          verdictCall.spamInfoOptional = Optional.of(spamVerdict);
          // The verdict passes through EmbeddingDetectionCallback on the calling thread, then
          // through SpamResultListenerCallback on the listening executor. A failure is only logged
          // and never reaches the future this method returns.
          FutureErrors.logOnFailure(ChainedFuture.from(spamVerdict).transform(new EmbeddingDetectionCallback(session, endMillis), DirectExecutor.INSTANCE).transform(new SpamResultListenerCallback(session), session.listeningExecutor), "Embedding detection failed.");
        }
        ListenableFuture listeningFuture;
        // A session that is already listening skips the prompt and continues at once with a
        // completed future.
        if (session.getAvatarSession().isListening()) {
          listeningFuture = Futures.immediateFuture(null);
        } else {
          session.setListeningStatus(RecordingState2.INITIATING_LISTENING);
          int sessionType = session.sessionConfig.sessionType;
          if (sessionType == 0) {
            throw null;
          }
          String message;
          // Type 1 uses the manual start message, with its recording variant when audio is
          // recorded, and type 2 uses the auto message. Other types throw, so no prompt plays with
          // an unknown type. The legacy start message is passed as a second request.
          switch (sessionType - 1) {
            case 0:
              message = session.shouldRecordAudio() ? session.actionTextProvider.getStartCallMessage(true) : session.actionTextProvider.getStartCallMessage();
              break;
            case 1:
              message = session.actionTextProvider.getRevelioStartCallMessage();
              break;
            default:
              throw new IllegalStateException("Unknown call screening session type.");
          }
          listeningFuture = session.getAvatarSession().playPrompt(session, AudioMessagePlaybackRequest.ofText(message), AudioMessagePlaybackRequest.ofText(session.actionTextProvider.getLegacyStartCallMessage()));
        }
        // Stored so that a repeated start returns this same future.
        session.sessionFuture = listeningFuture;
        ChainedFuture chained = ChainedFuture.from(session.sessionFuture);
        // ListeningStarter runs on the listening executor only after the prompt future completes.
        return chained.transformAsync(new ListeningStarter(session), session.listeningExecutor);
      }
    } else {
      LogBuilder managerLog = (LogBuilder) WhisperCallScreenManager.LOGGER.atInfo();
      managerLog.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/WhisperCallScreenManager", "lambda$setCallAsPrimaryListenerAndStartListening$3", 304, "WhisperCallScreenManager.java");
      managerLog.log("callId: %s isn't active, refusing to listen", call.callKey);
      // Marks the metrics object, if one is present, as REFUSED.
      optionalCallback.ifPresent(RefuseOptionalConsumer.INSTANCE);
    }
    return Futures.immediateFuture(null);
  }
}
