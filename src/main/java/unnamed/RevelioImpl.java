/*
 * Decides whether an incoming call should be screened, starts a RevelioDriver for a screened call,
 * and forwards later user actions on that call to the driver. updateCall runs the gating checks
 * and resolves to false at the first one that fails. getCallInfo builds the driver, stores it in
 * the driver field and chains the start steps into one future. Most action methods use checkState
 * to fail when no driver has been started. Per-call metrics builders are keyed by call creation
 * time; getCallState creates them lazily, and findCall builds them once and marks that time
 * finalized, after which getCallState throws for it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telecom.Call;
import android.telephony.TelephonyManager;
import android.util.ArrayMap;
import android.view.accessibility.AccessibilityManager;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class RevelioImpl implements CallStateController, RevelioResult, RevelioEnabledSetting {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/RevelioImpl");
  private final Context context;
  private final BindingProvider revelioEnabledFlag;
  private final BindingProvider callDetailsRejectionPrerequisite;
  private final BindingProvider callDetailsAutoAnswerPrerequisite;
  private final BindingProvider revelioRequestAudioProcessingFlag;
  private final BindingProvider revelioDeleteOldRecordingsFlag;
  private final RevelioGatekeeper gatekeeper;
  /**
   * Holds the RecordingSessionFactory that getCallInfo uses to create each screening session.
   */
  private final Optional callEventBuilder;
  private final Optional transcriptDatabase;
  private final RevelioDriverFactory driverFactory;
  private final RevelioMissedCallNotifier metricsRecorder;
  private final ContactEventLogger metricsLogger;
  private final ListeningExecutorService executor;
  public final RevelioSettingsLoader revelioStorage;
  /**
   * Driver of the most recently started screening, or null before getCallInfo first runs; each
   * getCallInfo replaces it, and isDisconnected and the action methods read it.
   */
  private RevelioDriver driver;
  /**
   * Metrics builders keyed by call creation time in millis, boxed as Long; they are created in
   * getCallState and read in findCall, both synchronized.
   */
  private final Map metricsByCallTime = new ArrayMap();
  /**
   * Creation times whose metrics findCall has already built; getCallState refuses these.
   */
  private final Set finalizedCallTimes = new HashSet();
  /**
   * Creation times for which getCallInfo started screening, so that findCall finalizes them even
   * when no builder is expected yet.
   */
  private final Set startedCallTimes = new HashSet();
  /**
   * Holds -1 until setCallId is called; isCallTracked compares against it by exact equality.
   */
  private long shouldRunForCallTime = -1L;

  public RevelioImpl(
      Context context,
      BindingProvider callDetailsRejectionPrerequisite,
      BindingProvider callDetailsAutoAnswerPrerequisite,
      BindingProvider revelioRequestAudioProcessingFlag,
      BindingProvider revelioDeleteOldRecordingsFlag,
      BindingProvider revelioEnabledFlag,
      RevelioGatekeeper gatekeeper,
      Optional callEventBuilder,
      RevelioSettingsLoader revelioStorage,
      RevelioDriverFactory driverFactory,
      RevelioMissedCallNotifier metricsRecorder,
      Optional transcriptDatabase,
      ContactEventLogger metricsLogger,
      ListeningExecutorService executor) {
    this.context = context;
    this.callDetailsRejectionPrerequisite = callDetailsRejectionPrerequisite;
    this.callDetailsAutoAnswerPrerequisite = callDetailsAutoAnswerPrerequisite;
    this.revelioRequestAudioProcessingFlag = revelioRequestAudioProcessingFlag;
    this.revelioDeleteOldRecordingsFlag = revelioDeleteOldRecordingsFlag;
    this.revelioEnabledFlag = revelioEnabledFlag;
    this.gatekeeper = gatekeeper;
    this.callEventBuilder = callEventBuilder;
    this.revelioStorage = revelioStorage;
    this.driverFactory = driverFactory;
    this.metricsRecorder = metricsRecorder;
    this.transcriptDatabase = transcriptDatabase;
    this.metricsLogger = metricsLogger;
    this.executor = executor;
  }

  /**
   * Resolves to false as soon as one check fails, in this order: an active call, no coordinator,
   * coordinator not ready, intro not prepared, headsets without audio processing, roaming,
   * TalkBack, and headsets disabled by flag. Only when every check passes does it load the
   * auto-screen caller types and pass them, the call details and the settings future to
   * SettingsCheckFunction on the gatekeeper's background executor.
   */
  @Override
  public final ListenableFuture updateCall(
      Call.Details callDetails, ListenableFuture settings, boolean hasActiveCall) {
    // isActive logs a primary metrics event, so each updateCall records one audio-processing event
    // even when an earlier check rejects the call.
    boolean supportsAudioProcessing = isActive();
    // One shared false value is returned by every rejecting branch.
    Boolean notRunning = false;
    ListenableFuture result;
    if (hasActiveCall) {
      RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 119, "RevelioGatekeeper.java").q("there's already an active call");
      result = Futures.immediateFuture(notRunning);
    } else if (!gatekeeper.optionalSource.isPresent()) {
      RevelioGatekeeper.logger.atSevere().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 124, "RevelioGatekeeper.java").q("RevelioGatekeeper should not be used when CallScreenCoordinator is not available");
      result = Futures.immediateFuture(notRunning);
    } else if (!((CallScreenCoordinator) gatekeeper.optionalSource.get()).isReady()) {
      RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 130, "RevelioGatekeeper.java").q("coordinator is not ready");
      result = Futures.immediateFuture(notRunning);
    } else if (!gatekeeper.callLogStore.isRevelioPrepared()) {
      RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 135, "RevelioGatekeeper.java").q("Revelio introduction message is not ready");
      result = Futures.immediateFuture(notRunning);
    } else if (!supportsAudioProcessing && RevelioGatekeeper.isBluetoothHeadsetConnected()) {
      RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 141, "RevelioGatekeeper.java").q("revelio does not work with bluetooth connected on devices that don't support audio processing");
      gatekeeper.dialerConfig.logSecondaryEvent(CallEventType.NO_REVELIO_BLUETOOTH_CONNECTED_BUT_NO_AUDIO_PROCESSING_SUPPORT);
      result = Futures.immediateFuture(notRunning);
    } else if (!supportsAudioProcessing && gatekeeper.isWiredHeadsetConnected()) {
      RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 154, "RevelioGatekeeper.java").q("revelio does not work with headsets connected on devices that don't support audio processing");
      gatekeeper.dialerConfig.logSecondaryEvent(CallEventType.NO_REVELIO_HEADSET_CONNECTED_BUT_NO_AUDIO_PROCESSING_SUPPORT);
      result = Futures.immediateFuture(notRunning);
    } else {
      // When spamSettingPref is on, the roaming check is skipped. Otherwise roaming returns false
      // at once instead of falling through to the later checks.
      if ((Boolean) gatekeeper.spamSettingPref.a()) {
        RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "isRoaming", 412, "RevelioGatekeeper.java").q("bypassing revelio roaming check");
      } else if (gatekeeper.context.getSystemService(TelephonyManager.class).isNetworkRoaming()) {
        RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 163, "RevelioGatekeeper.java").q("revelio is disabled while roaming");
        return Futures.immediateFuture(notRunning);
      }
      // The TalkBack block needs all three conditions to hold. For example, SDK 29 with touch
      // exploration on is rejected unless Build.ID starts with "QQ", and SDK 30 or higher never
      // reaches the accessibility lookup.
      if (Build.VERSION.SDK_INT <= 29
          && !Build.ID.startsWith("QQ")
          && gatekeeper.context.getSystemService(AccessibilityManager.class).isTouchExplorationEnabled()) {
        RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 168, "RevelioGatekeeper.java").q("revelio is not supported with TalkBack on Android version < QQ1A");
        result = Futures.immediateFuture(notRunning);
      } else if (!(Boolean) gatekeeper.repeatCallerPref.a()
          && RevelioGatekeeper.isBluetoothHeadsetConnected()
          && supportsAudioProcessing) {
        RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 177, "RevelioGatekeeper.java").q("revelio on bluetooth is disabled via flag");
        gatekeeper.dialerConfig.logSecondaryEvent(CallEventType.REVELIO_AUDIO_PROCESSING_SCREENING_ON_BLUETOOTH_DISABLED);
        result = Futures.immediateFuture(notRunning);
      } else if (!(Boolean) gatekeeper.prefixMatchPref.a()
          && gatekeeper.isWiredHeadsetConnected()
          && supportsAudioProcessing) {
        RevelioGatekeeper.logger.atInfo().X("com/android/dialer/revelio/impl/RevelioGatekeeper", "shouldRunRevelio", 188, "RevelioGatekeeper.java").q("revelio on headsets is disabled via flag");
        gatekeeper.dialerConfig.logSecondaryEvent(CallEventType.REVELIO_AUDIO_PROCESSING_SCREENING_ON_HEADSET_DISABLED);
        result = Futures.immediateFuture(notRunning);
      } else {
        // All checks have passed, so the answer is deferred to the caller-type settings.
        result =
            TracedFuture.from(gatekeeper.settingsLoader.loadAutoScreenCallerTypes())
                .transformAsync(new SettingsCheckFunction(gatekeeper, callDetails, settings), gatekeeper.backgroundExecutor);
      }
    }
    return result;
  }

  /**
   * Returns true only while a driver exists and its flags do not report finished; a finished
   * driver counts the same as no driver.
   */
  @Override
  public final boolean isDisconnected() {
    if (driver == null) {
      LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "isRunning", 213, "RevelioImpl.java").q("not running - no active RevelioDriver");
      return false;
    }
    if (driver.flags.isFinished()) {
      LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "isRunning", 218, "RevelioImpl.java").q("not running - active RevelioDriver present but finished");
      return false;
    }
    LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "isRunning", 222, "RevelioImpl.java").q("revelio running - active RevelioDriver present and unfinished");
    return true;
  }

  /**
   * When a screening is running, it posts a missed-call notification for these details and upserts
   * the transcript row. The row key is the creation time as a decimal string; for example, 1234
   * becomes "1234". Both actions run asynchronously, and the returned flag does not wait for them.
   */
  @Override
  public final boolean isCallDetailsValid(Call.Details details) {
    boolean b = isDisconnected();
    if (b) {
      FutureCallback futureCallback = new RejectedMissedCallNotifier();
      ListenableFuture future =
          metricsRecorder.postMissedCallNotification(
              details.getCreationTimeMillis(),
              CallUtils.getNumber(details),
              details.getCallerDisplayNamePresentation(),
              Optional.empty());
      FutureTransforms.addCallback(future, futureCallback, DirectExecutor.INSTANCE);
      String transcriptId = String.valueOf(details.getCreationTimeMillis());
      FutureTransforms.addCallback(((TranscriptDatabase) transcriptDatabase.get())
          .getTranscriptDao()
          .upsert(transcriptId, new TranscriptDbUpdater(transcriptId),
              System.currentTimeMillis()), new TranscriptUpdateCallback(), DirectExecutor.INSTANCE);
    }
    return b;
  }

  /**
   * Loads the auto-screen settings and maps them through SilentlyDeclinedCheck on the injected
   * executor.
   */
  @Override
  public final ListenableFuture getFirstCall() {
    TracedFuture dataSourceFuture = TracedFuture.from(revelioStorage.loadAutoScreenSettings());
    return dataSourceFuture.transform(SilentlyDeclinedCheck.instance, executor);
  }

  /**
   * Only one call time is kept; a later setCallId replaces the earlier one.
   */
  @Override
  public final void setCallId(long createTimeMillis) {
    LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "setShouldRunForCall", 228, "RevelioImpl.java").log("Should run Revelio on call with creation time of %d ms", createTimeMillis);
    shouldRunForCallTime = createTimeMillis;
  }

  @Override
  public final boolean isCallTracked(long createTimeMillis) {
    return shouldRunForCallTime == createTimeMillis;
  }

  /**
   * Checks run in order: device SDK of at least 30, app targetSdkVersion of at least 30, then
   * revelioEnabledFlag. Each path logs exactly one primary event. For example, SDK 30 with a
   * target of 29 returns false and logs the TARGET_SDK event.
   */
  @Override
  public final boolean isActive() {
    Logger5 logger = LOGGER;
    logger.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "deviceSupportsAudioProcessingState", 240, "RevelioImpl.java").q("checking if deviceSupportsAudioProcessingState");
    if (Build.VERSION.SDK_INT < 30) {
      logger.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "deviceSupportsAudioProcessingState", 243, "RevelioImpl.java").q("unable to support audio processing on SDK's less than R");
      metricsLogger.logPrimaryEvent(DialerEventType.REVELIO_R_API_UNAVAILABLE_DUE_TO_SDK);
      return false;
    }
    if (context.getApplicationInfo().targetSdkVersion < 30) {
      logger.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "deviceSupportsAudioProcessingState", 249, "RevelioImpl.java").log("unable to support audio processing if Dialer app doesn't targetSDK to at least %d, the app targets:%d", 30, context.getApplicationInfo().targetSdkVersion);
      metricsLogger.logPrimaryEvent(DialerEventType.REVELIO_R_API_UNAVAILABLE_DUE_TO_TARGET_SDK);
      return false;
    }
    if ((Boolean) revelioEnabledFlag.a()) {
      logger.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "deviceSupportsAudioProcessingState", 259, "RevelioImpl.java").q("device is able to support audio processing - Dialer flags are  on, and all other pre-requisites are met");
      metricsLogger.logPrimaryEvent(DialerEventType.REVELIO_R_API_AVAILABLE);
      return true;
    }
    metricsLogger.logPrimaryEvent(DialerEventType.REVELIO_R_API_UNAVAILABLE_DUE_TO_FLAG_OFF);
    logger.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "deviceSupportsAudioProcessingState", 267, "RevelioImpl.java").q("unable to support audio processing - Dialer flag is turned off");
    return false;
  }

  /**
   * The log labels isCancelled as video and isReady as active RTT. Either one leaves background
   * screening and returns an already-done null future without creating a driver.
   */
  @Override
  public final ListenableFuture getCallInfo(CallInfo call) {
    LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "start", 273, "RevelioImpl.java").log("is video call: %b; is active rtt: %b", call.isCancelled(), call.isReady());
    if (call.isCancelled() || call.isReady()) {
      call.exitBackgroundScreening();
      return Futures.immediateFuture(null);
    }

    // The call id is used as its creation-time key, and this same key is used for
    // startedCallTimes, the metrics builder and the transcript row.
    startedCallTimes.add(call.getId());
    MessageBuilder builder = getCallState(call.getId());
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    // Marks the call's metrics as started; bit 1 of channel is set together with revelioStarted.
    NotificationConfig metricsProto = (NotificationConfig) builder.b;
    metricsProto.channel |= 1;
    metricsProto.revelioStarted = true;
    SessionConfig sessionConfig =
        SessionConfig.builder(((DialerCall) call).callKey, 2)
            .setSpamAudioDetection(
                (Boolean) callDetailsRejectionPrerequisite.a(),
                (Long) callDetailsAutoAnswerPrerequisite.a())
            .setRequestAudioRecording((Boolean) revelioRequestAudioProcessingFlag.a())
            .build();
    RecordingSession recordingSession =
        ((RecordingSessionFactory) callEventBuilder.get()).createSession(sessionConfig);

    // Resolve the driver's dependencies from the factory's providers.
    Context driverContext = (Context) driverFactory.dependency1.a();
    // Each check's index matches the argument's position in the RevelioDriver constructor, from 1
    // to 16. Positions 3 and 4 are passed as providers and are not checked.
    RevelioDriverFactory.checkArgumentNotNull(driverContext, 1);
    Optional driverTranscriptDatabase = (Optional) driverFactory.dependency2.a();
    RevelioDriverFactory.checkArgumentNotNull(driverTranscriptDatabase, 2);
    BindingProvider callScreenProvider = driverFactory.dependency3;
    BindingProvider revelioFlagProvider = driverFactory.dependency4;
    RingingManager audioController =
        (RingingManager) driverFactory.dependency5.a();
    RevelioDriverFactory.checkArgumentNotNull(audioController, 5);
    ListeningExecutorService backgroundExecutor = (ListeningExecutorService) driverFactory.dependency6.a();
    RevelioDriverFactory.checkArgumentNotNull(backgroundExecutor, 6);
    Optional coordinator = (Optional) driverFactory.dependency7.a();
    RevelioDriverFactory.checkArgumentNotNull(coordinator, 7);
    ListeningScheduledExecutorService scheduledExecutor = (ListeningScheduledExecutorService) driverFactory.dependency8.a();
    RevelioDriverFactory.checkArgumentNotNull(scheduledExecutor, 8);
    ListeningExecutorService lightweightExecutor = (ListeningExecutorService) driverFactory.dependency9.a();
    RevelioDriverFactory.checkArgumentNotNull(lightweightExecutor, 9);
    RevelioMissedCallNotifier missedCallNotifier =
        (RevelioMissedCallNotifier) driverFactory.dependency10.a();
    RevelioDriverFactory.checkArgumentNotNull(missedCallNotifier, 10);
    RevelioScreeningNotifier screeningNotifier =
        (RevelioScreeningNotifier) driverFactory.dependency11.a();
    RevelioDriverFactory.checkArgumentNotNull(screeningNotifier, 11);
    VolumeChangeDetector volumeChangeDetector =
        (VolumeChangeDetector) driverFactory.dependency12.a();
    RevelioDriverFactory.checkArgumentNotNull(volumeChangeDetector, 12);
    Clock callTimer = (Clock) driverFactory.dependency13.a();
    RevelioDriverFactory.checkArgumentNotNull(callTimer, 13);
    GatedFeature tidepodsController =
        (GatedFeature) driverFactory.dependency14.a();
    RevelioDriverFactory.checkArgumentNotNull(tidepodsController, 14);
    RevelioDriverFactory.checkArgumentNotNull(call, 15);
    RevelioDriverFactory.checkArgumentNotNull(recordingSession, 16);
    RevelioDriver newDriver =
        new RevelioDriver(
            driverContext,
            driverTranscriptDatabase,
            callScreenProvider,
            revelioFlagProvider,
            audioController,
            backgroundExecutor,
            coordinator,
            scheduledExecutor,
            lightweightExecutor,
            missedCallNotifier,
            screeningNotifier,
            volumeChangeDetector,
            callTimer,
            tidepodsController,
            call,
            recordingSession);
    // From this point every driver-forwarding method acts on this call's driver.
    driver = newDriver;

    // The same value 3 is given to the call state, the database call type for the call id, and
    // screeningState.
    RevelioDriver.LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioDriver", "start", 174, "RevelioDriver.java").q("setting call screen type to revelio_no_ui");
    newDriver.callScreenProvider.getIfEnabled().ifPresent(new SetInterceptedState(newDriver));
    newDriver.call.setState(3);
    ListenableFuture callTypeFuture =
        newDriver.updateRevelioCallTypeInDatabase(String.valueOf(newDriver.call.getId()), 3);
    newDriver.screeningState = 3;
    CallInfo driverCall = newDriver.call;
    SettableFuture audioReadyFuture = SettableFuture.create();
    DialerCall dialerCall = (DialerCall) driverCall;
    // If the call's screening controller reports isActive, audio is ready at once: the driver is
    // removed as a listener and the future completes now. Otherwise the call is answered and
    // AudioProcessingPendingListener completes the future later.
    if (dialerCall.screeningProvider.getIfEnabled().isPresent()
        && ((CallStateController) dialerCall.screeningProvider.getIfEnabled().get()).isActive()) {
      dialerCall.callListeners.remove(driverCall);
      audioReadyFuture.set(null);
      dialerCall.callListeners.add(new AudioProcessingReadyListener(dialerCall));
    } else {
      dialerCall.callListeners.add(new AudioProcessingPendingListener(dialerCall, audioReadyFuture));
      dialerCall.answerCall(0);
    }
    // After audio is ready, CallAnsweredListenerStep runs on the driver's sendExecutor and then
    // ActivateSessionStep starts the session.
    TracedFuture readyFuture =
        TracedFuture.from(audioReadyFuture)
            .transform(new CallAnsweredListenerStep(newDriver), newDriver.sendExecutor)
            .transformAsync(new ActivateSessionStep(newDriver), DirectExecutor.INSTANCE);
    // whenAllSucceed fails startFuture if the database update, the ready chain or the notification
    // chain fails.
    ListenableFuture[] startFutures = new ListenableFuture[3];
    startFutures[0] = callTypeFuture;
    startFutures[1] = readyFuture;

    RevelioScreeningNotifier notifier = newDriver.revelioScreener;
    CallInfo notifiedCall = newDriver.call;
    ListenableFuture notificationFuture;
    // With the tidepods gate enabled, no notification is posted here. Otherwise the initial
    // notification is posted only for an active call, then the delayed step follows and the update
    // step runs on the scheduled executor.
    if (notifier.tidepodsFlag.isPresent()
        && ((BubbleGate) notifier.tidepodsFlag.get()).isEnabled()) {
      RevelioScreeningNotifier.LOGGER.atInfo().X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "launchInitialNotification", 95, "RevelioScreeningNotifier.java").q("Tidepods Revelio notification enabled");
      notificationFuture = ImmediateFuture.NULL;
    } else {
      ListenableFuture postFuture;
      if (!CallStateUtil.isCallActive(notifiedCall)) {
        int callScreenType = ((DialerCall) notifiedCall).callStateCode;
        String typeName = CallUtils.describeState(callScreenType);
        RevelioScreeningNotifier.LOGGER.atInfo().X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "sendInitialNotificationNoActions", 116, "RevelioScreeningNotifier.java").log("Invalid call screen type: %s, not posting a notification", typeName);
        postFuture = ImmediateFuture.NULL;
      } else {
        RevelioScreeningNotifier.LOGGER.atInfo().X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "sendInitialNotificationNoActions", 122, "RevelioScreeningNotifier.java").q("Posting initial notification");
        postFuture = notifier.postNotification(notifier.createNotificationBuilder(notifiedCall, false).build());
      }
      notificationFuture =
          TracedFuture.from(postFuture)
              .transformAsync(new DelayedNotificationFunction(notifier), DirectExecutor.INSTANCE)
              .transformAsync(new UpdateNotificationFunction(notifier, notifiedCall), notifier.scheduledExecutor);
    }
    startFutures[2] = notificationFuture;
    ListenableFuture startFuture = FutureTransforms.whenAllSucceed(startFutures).call(StartResultCallable.INSTANCE, DirectExecutor.INSTANCE);

    // With no spam check future, the call is treated as non-spam right away. Otherwise
    // whenAllComplete waits for both startFuture and the spam check, runs SpamStatusHandler even
    // if either one failed, and only logs a failure of the handler.
    if (!((DialerCall) newDriver.call).spamCheckFuture.isPresent()) {
      RevelioDriver.LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioDriver", "handleSpamStatus", 227, "RevelioDriver.java").q("Null spam status. Handling as non-spam");
      newDriver.callSpamResult = Optional.of(false);
    } else {
      FutureErrors.logOnFailure(
          FutureTransforms.whenAllComplete(startFuture, (ListenableFuture) ((DialerCall) newDriver.call).spamCheckFuture.get())
              .callAsync(new SpamStatusHandler(newDriver), newDriver.sendExecutor),
          "Failed to handle call spam status.");
    }
    // TimeoutScheduler gets startFuture's outcome on the driver's background executor.
    FutureTransforms.addCallback(startFuture, new TimeoutScheduler(newDriver), newDriver.backgroundExecutor);

    // Stream 0 is the voice-call stream and stream 2 is the ring stream. The observer is
    // registered on Settings.System with descendants, and VolumeChangeDetector.stopDetecting
    // undoes this in onHold.
    VolumeChangeDetector detector = newDriver.callStateTracker;
    VolumeChangeDetector.LOGGER.atInfo().X("com/android/dialer/revelio/impl/audio/VolumeChangeDetector", "startDetecting", 36, "VolumeChangeDetector.java").log("call volume:%d, ringer volume:%d", detector.audioManager.getStreamVolume(0), detector.audioManager.getStreamVolume(2));
    detector.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, detector.observer);
    return startFuture;
  }

  /**
   * Asks the current driver to accept the call; throws IllegalStateException before any
   * getCallInfo.
   */
  @Override
  public final ListenableFuture onCallAdded() {
    Preconditions.checkState(driver != null, "attempting to accept call when RevelioDriver is null");
    return driver.acceptCall();
  }

  /**
   * Same acceptCall as onCallAdded, but the result goes to AcceptCallCallback on the driver's
   * sendExecutor and nothing is returned.
   */
  @Override
  public final void onCallRemoved() {
    RevelioDriver revelioDriver = driver;
    ListenableFuture future = revelioDriver.acceptCall();
    FutureTransforms.addCallback(future, new AcceptCallCallback(), revelioDriver.sendExecutor);
  }

  /**
   * Rejects the call through the driver as user-initiated and not as a missed call.
   */
  @Override
  public final ListenableFuture onAnswer() {
    Preconditions.checkState(driver != null, "attempting to reject session when RevelioDriver is null");
    RevelioDriver revelioDriver = driver;
    RejectCallOptions options =
        RejectCallOptions.builder()
            .setDisconnectAsMissedCall(false)
            .setInitiatedByUser(true)
            .build();
    return revelioDriver.rejectCall(options);
  }

  /**
   * Stops the driver's ringing, then puts the call into state 4.
   */
  @Override
  public final void onReject() {
    Preconditions.checkState(driver != null, "attempting to show transcript when RevelioDriver is null");
    RevelioDriver revelioDriver = driver;
    revelioDriver.revelioCleanup.stopRinging();
    revelioDriver
        .call
        .setState(4);
  }

  @Override
  public final void onDisconnect() {
    Preconditions.checkState(driver != null, "attempting to update Revelio notification when RevelioDriver is null");
    driver.updateRevelioRecord();
  }

  /**
   * Ends automatic screening: unmutes and stops volume detection, marks the outcome as determined
   * and sets screeningState to 7. The transcript row is then reset with ResetConsumer, or the
   * future is done with null when there is no database.
   */
  @Override
  public final ListenableFuture onHold() {
    Preconditions.checkState(driver != null, "attempting to reject session when RevelioDriver is null");
    RevelioDriver revelioDriver = driver;
    RevelioDriver.LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioDriver", "manuallyScreenCall", 416, "RevelioDriver.java").q("enter");

    revelioDriver.callStateTracker.stopDetecting();
    revelioDriver.outcomeDetermined.set(true);
    revelioDriver.callScreenProvider.getIfEnabled().ifPresent(new SetNoneState(revelioDriver));
    revelioDriver.screeningState = 7;
    ListenableFuture future;

    if (!revelioDriver.transcriptDatabase.isPresent()) {
      RevelioDriver.LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioDriver", "markRevelioCallTypeAsIncoming", 433, "RevelioDriver.java").q("Transcript database not available, cannot update Revelio call type.");
      future = Futures.immediateFuture(null);

    } else {
      String callId = String.valueOf(revelioDriver.call.getId());
      TranscriptDao transcriptDao =
          ((TranscriptDatabase) revelioDriver.transcriptDatabase.get()).getTranscriptDao();
      // The upsert timestamp comes from the driver's databaseExecutor start millis, not from the
      // wall clock.
      future =
          transcriptDao.upsert(callId, ResetConsumer.INSTANCE, revelioDriver.databaseExecutor.getStartMillis());
      FutureTransforms.addCallback(future, new MarkIncomingCallback(), DirectExecutor.INSTANCE);

    }
    return future;
  }

  /**
   * Does the same work as appendSettingsMetrics, but through TracedFuture.
   */
  @Override
  public final ListenableFuture getCallById(long callCreationTimeMillis) {
    TracedFuture dataSourceFuture = TracedFuture.from(revelioStorage.loadAutoScreenCallerTypes());
    return dataSourceFuture.transform(new SettingsMetricsAppender(this, callCreationTimeMillis), executor);
  }

  /**
   * Builds the final metrics for a call once. It returns empty if the time was neither started nor
   * given a builder, and otherwise marks the time finalized before building, so getCallState
   * throws for it afterwards. A time that is only in startedCallTimes fails the checkState below.
   */
  @Override
  public final synchronized Optional findCall(long callCreationTimeMillis) {
    Set startedCallTimes = this.startedCallTimes;
    Long callCreationTime = callCreationTimeMillis;

    if (!startedCallTimes.contains(callCreationTime) && !metricsByCallTime.containsKey(callCreationTime)) {
      return Optional.empty();
    }
    finalizedCallTimes.add(callCreationTime);
    MessageBuilder builder = (MessageBuilder) metricsByCallTime.get(callCreationTime);
    Preconditions.checkState(builder != null, "No RevelioMetrics.Builder for given callCreationTimeMillis");

    // Copies the current driver's screeningState into ui.scheme as screeningState minus 1. For
    // example, a start leaves 3, which gives 2, and onHold leaves 7, which gives 6.
    RevelioDriver revelioDriver = driver;
    if (revelioDriver != null) {
      Codec uiInstance = ((NotificationConfig) builder.b).ui;

      if (uiInstance == null) {
        // With no ui set yet, the copy starts from the default UiConfig.
        uiInstance = UiConfig.DEFAULT_INSTANCE;

      }
      MessageBuilder builder2 = (MessageBuilder) uiInstance.dynamicMethod(5);
      builder2.mergeFrom(uiInstance);
      int screeningState = revelioDriver.screeningState;

      if (builder2.c) {
        builder2.l();
        builder2.c = false;
      }

      UiConfig ui = (UiConfig) builder2.b;
      ui.scheme = screeningState - 1;
      ui.bitField0_ |= 1;

      UiConfig builtUi = (UiConfig) builder2.build();

      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      NotificationConfig metricsProto = (NotificationConfig) builder.b;
      metricsProto.ui = builtUi;
      metricsProto.channel |= 8;
    }
    // The builder stays in the map after building, so a repeat findCall builds from the same
    // builder.
    NotificationConfig metricsProto2 = (NotificationConfig) builder.build();
    return Optional.of(metricsProto2);
  }

  /**
   * Loads the auto-screen caller types and converts them with CallerTypesConverter on the
   * executor; getEnabled returns this same future.
   */
  @Override
  public final ListenableFuture onUnhold() {
    TracedFuture dataSourceFuture = TracedFuture.from(revelioStorage.loadAutoScreenCallerTypes());
    return dataSourceFuture.transform(
        callerTypes -> CallerTypesConverter.convert((RevelioSettings) callerTypes), executor);
  }

  /**
   * Maps the storage's dataSource through AutoScreenFallbackMapper on DirectExecutor, not on the
   * injected executor.
   */
  @Override
  public final ListenableFuture onMute() {

    ListenableFuture dataSourceFuture =
        revelioStorage.dataSource.c(AutoScreenFallbackMapper.INSTANCE, DirectExecutor.INSTANCE);

    return dataSourceFuture;
  }

  /**
   * Resolves to false while revelioRequestAudioProcessingFlag is off; otherwise it returns the
   * future from loadCallerIdAndSpamSettings.
   */
  @Override
  public final ListenableFuture onSpeaker() {
    if (!(Boolean) revelioRequestAudioProcessingFlag.a()) {
      LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "shouldSaveCallAudio", 430, "RevelioImpl.java").log("isCallScreenSavingAudioEnabled %s", revelioRequestAudioProcessingFlag.a());
      return Futures.immediateFuture(false);
    } else {
      return revelioStorage.loadCallerIdAndSpamSettings();
    }
  }

  /**
   * Resolves to false while revelioDeleteOldRecordingsFlag is off; otherwise onSpeaker's result is
   * passed to ContinueIfEnabled on the executor, so the audio flag also affects the outcome.
   */
  @Override
  public final ListenableFuture onRingtone() {
    if (!(Boolean) revelioDeleteOldRecordingsFlag.a()) {
      LOGGER.atInfo().X("com/android/dialer/revelio/impl/RevelioImpl", "shouldDeleteOldRecordings", 439, "RevelioImpl.java").q("shouldDeleteOldRecordings: feature disabled.");
      return Futures.immediateFuture(false);
    } else {
      return TracedFuture.from(onSpeaker()).transformAsync(new ContinueIfEnabled(this), executor);
    }
  }

  /**
   * Creates the builder with NewCallMetadataFunction on the first request for a time and returns
   * the same one after that; throws once findCall has finalized that time.
   */
  @Override
  public final synchronized MessageBuilder getCallState(long callCreationTimeMillis) {
    Preconditions.checkState(!finalizedCallTimes.contains(callCreationTimeMillis),
        "The metrics for this call have already been appended to CallEvent");
    return (MessageBuilder) metricsByCallTime.computeIfAbsent(callCreationTimeMillis,
        NewCallMetadataFunction.instance);
  }

  /**
   * Adds the user's screening settings (the action for each kind of caller) to the metrics of the
   * call created at that time; the future is done once they are added.
   */
  @Override
  public final ListenableFuture appendSettingsMetrics(long callCreationTimeMillis) {
    return FutureTransforms.transform(
        revelioStorage.loadAutoScreenCallerTypes(),
        new SettingsMetricsAppender(this, callCreationTimeMillis),
        executor);
  }

  /** Whether the user has automatic screening on: some kind of caller is screened. */
  @Override
  public final ListenableFuture<Boolean> getEnabled() {
    return onUnhold();
  }
}
