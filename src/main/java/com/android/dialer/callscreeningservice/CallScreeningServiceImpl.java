/*
 * Decides whether telecom should let each screened call ring or reject it. onScreenCall starts a
 * running timer and routes by call direction: outgoing and unknown-direction calls are allowed at
 * once. Incoming calls pass through metrics logging, a call history recorder start, policy checks
 * and a Revelio rejection check, and finally an asynchronous contact lookup combined with a spam
 * check under a 4.5 second timeout. Direct decisions go through allowCall or rejectCall, which
 * build a CallResponse and hand it to respondWith, where telecom is answered and the running timer
 * stops. Loggers, executors, Revelio and the recorder are all reached through ServiceLocator.
 */
package com.android.dialer.callscreeningservice;

import android.media.AudioManager;
import android.os.Build;
import android.os.SystemClock;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ScreeningPolicy;
import unnamed.CallScreeningTimeoutHandler;
import unnamed.AcceptOrRejectCallFunction;
import unnamed.ContactLookupCallable;
import unnamed.RevelioLogConsumer;
import unnamed.RevelioSettingsLogCallback;
import unnamed.AcceptCallFutureCallback;
import unnamed.ServiceLocator;
import unnamed.FlagConstants;
import unnamed.GatewayClient;
import unnamed.ClientConfig;
import unnamed.DialerEventType;
import unnamed.RevelioResult;
import unnamed.SimpleSpamStatus;
import unnamed.CallUtils;
import unnamed.NetworkUrlSanitizer;
import unnamed.NotificationConfig;
import unnamed.Callables;
import unnamed.ChainedFuture;
import unnamed.FutureTransforms;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.DirectExecutor;
import unnamed.Futures;
import unnamed.ListenableFuture;
import unnamed.ListeningExecutorService;
import unnamed.MessageBuilder;

/** Implementation of {@link CallScreeningService} */
public final class CallScreeningServiceImpl extends CallScreeningService {

  /**
   * Timer key started just before the asynchronous contact and spam lookup in handleIncomingCall.
   */
  @SuppressWarnings("AndroidApiChecker")
  public static final NetworkUrlSanitizer acceptSilenceOrRejectCallFlag =
      NetworkUrlSanitizer.of("CallScreeningServiceAcceptSilenceOrRejectCall");

  /**
   * Timer key started on entry to onScreenCall and stopped in respondWith, so it spans from
   * screening start to the response sent to telecom.
   */
  @SuppressWarnings("AndroidApiChecker")
  static final NetworkUrlSanitizer runningFlag = NetworkUrlSanitizer.of("CallScreeningServiceRunning");

  @SuppressWarnings("AndroidApiChecker")
  public static final NetworkUrlSanitizer bypassRevelioForVerifiedCallFlag =
      NetworkUrlSanitizer.of("CallScreeningServiceBypassRevelioForVerifiedCall");

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/callscreeningservice/CallScreeningServiceImpl");

  @Override
  public void onScreenCall(Call.Details details) {
    // Started first so the timer covers every later branch, including the asynchronous incoming
    // path.
    ServiceLocator.get(getApplicationContext()).getSharedLogger().startTimer(CallScreeningServiceImpl.runningFlag);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // Call direction is only available on Q+. On older devices all calls are assumed to be
      // incoming calls.
      handleIncomingCall(details);
    } else {
      // On Q and later the direction decides the path; anything not clearly incoming or outgoing
      // is allowed rather than screened.
      switch (details.getCallDirection()) {
        case Call.Details.DIRECTION_OUTGOING:
          handleOutgoingCall(details);
          break;
        case Call.Details.DIRECTION_INCOMING:
          handleIncomingCall(details);
          break;
        case Call.Details.DIRECTION_UNKNOWN:
          LogBuilder unknownLog = (LogBuilder) logger.atWarning();
          unknownLog.withLogSite(
              "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
              "onScreenCall",
              117,
              "CallScreeningServiceImpl.java");
          unknownLog.log("unknown direction");
          allowCall(details);
          break;
        // Any value outside the three known constants is logged with its number and also allowed.
        default:
          LogBuilder undefinedLog = (LogBuilder) logger.atWarning();
          undefinedLog.withLogSite(
              "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
              "onScreenCall",
              120,
              "CallScreeningServiceImpl.java");
          undefinedLog.log("undefined direction %d", details.getCallDirection());
          allowCall(details);
          break;
      }
    }
  }

  /**
   * Lets the call ring normally: the response built with reject false clears disallow, reject and
   * skip-notification.
   */
  public void allowCall(Call.Details details) {
    CallScreeningService.CallResponse response = buildCallResponse(/*reject=*/ false);
    respondWith(details, response);
  }

  /**
   * Rejects without a missed-call notification, then passes the details to Revelio's logging
   * consumer if Revelio is present.
   */
  public void rejectCall(Call.Details details) {
    CallScreeningService.CallResponse response = buildCallResponse(/*reject=*/ true);
    respondWith(details, response);
    getRevelio().ifPresent(new RevelioLogConsumer(this, details));
    // Mirrors the condition under which handleIncomingCall starts the recorder, O or later with a
    // non-null number; cleanup is keyed by the same creation time.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && CallUtils.getNumber(details) != null) {
      getCallHistoryRecorder().cleanup(details.getCreationTimeMillis());
    }
  }

  /**
   * True when the Revelio provider currently returns a value.
   */
  public boolean isRevelioAvailable() {
    return getRevelio().isPresent();
  }

  /*
   * Build a CallResponse that (1) optionally disallows the call, (2) disallows the call by
   * rejecting it, and (3) opts to not display a notification for the missed call.
   */
  private static CallResponse buildCallResponse(boolean reject) {
    CallResponse.Builder builder = new CallResponse.Builder();
    // One boolean drives all three flags: true gives disallow, reject and skip notification, while
    // false gives an ordinary allowed call with its normal notification.
    builder.setDisallowCall(reject);
    builder.setRejectCall(reject);
    builder.setSkipNotification(reject);
    return builder.build();
  }

  private void handleIncomingCall(Call.Details details) {
    LogBuilder entryLog = (LogBuilder) logger.atInfo();
    entryLog.withLogSite(
        "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
        "handleIncomingCall",
        127,
        "CallScreeningServiceImpl.java");
    entryLog.log();

    Optional<RevelioResult> revelioOptional = getRevelio();
    ListenableFuture appendMetricsFuture;
    // Revelio settings metrics are appended only when Revelio exists and the device is on O or
    // later; otherwise a future already completed with null is used, so RevelioSettingsLogCallback
    // still runs once.
    if (!revelioOptional.isPresent()) {
      LogBuilder metricsLog = (LogBuilder) logger.atInfo();
      metricsLog.withLogSite(
          "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
          "appendRevelioSettingsMetrics",
          241,
          "CallScreeningServiceImpl.java");
      metricsLog.log("revelio not available");
      appendMetricsFuture = Futures.immediateFuture(null);
    } else {
      appendMetricsFuture =
          Build.VERSION.SDK_INT < Build.VERSION_CODES.O
              ? Futures.immediateFuture(null)
              : revelioOptional.get().appendSettingsMetrics(details.getCreationTimeMillis());
    }
    // DirectExecutor runs the callback on whichever thread completes the future, which for the
    // already-completed futures is this thread, right here.
    FutureTransforms.addCallback(
        appendMetricsFuture, new RevelioSettingsLogCallback(), DirectExecutor.INSTANCE);

    // Whether music is playing at screening time is recorded as one of two primary events and
    // logged, and does not affect the decision.
    if (getSystemService(AudioManager.class).isMusicActive()) {
      ServiceLocator.get(this)
          .getEventLogger()
          .logPrimaryEvent(DialerEventType.CALL_SCREENING_SERVICE_MUSIC_IS_ACTIVE);
      LogBuilder musicLog = (LogBuilder) logger.atInfo();
      musicLog.withLogSite(
          "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
          "handleIncomingCall",
          147,
          "CallScreeningServiceImpl.java");
      musicLog.log("music is active during CallScreeningService");
    } else {
      ServiceLocator.get(this)
          .getEventLogger()
          .logPrimaryEvent(DialerEventType.CALL_SCREENING_SERVICE_MUSIC_IS_NOT_ACTIVE);
      LogBuilder musicLog = (LogBuilder) logger.atInfo();
      musicLog.withLogSite(
          "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
          "handleIncomingCall",
          152,
          "CallScreeningServiceImpl.java");
      musicLog.log("music is not active during CallScreeningService");
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Call history recorder logging.
      String num = CallUtils.getNumber(details);
      if (num != null) {
        // The recorder config carries the caller's number as clientId, a mode value and the call's
        // creation time, each with its bit ORed into bitField, and is built once before start.
        MessageBuilder configBuilder = ClientConfig.DEFAULT_INSTANCE.newBuilder();
        // A builder whose message was already built is copied before being changed.
        if (configBuilder.isBuilt) {
          configBuilder.copyOnWrite();
          configBuilder.isBuilt = false;
        }
        ClientConfig config = (ClientConfig) configBuilder.instance;
        config.bitField |= 2;
        config.clientId = num;
        config.mode = 1;
        config.bitField |= 4;
        long creationTimeMillis = details.getCreationTimeMillis();
        if (configBuilder.isBuilt) {
          configBuilder.copyOnWrite();
          configBuilder.isBuilt = false;
        }
        ClientConfig timedConfig = (ClientConfig) configBuilder.instance;
        timedConfig.bitField |= 1;
        timedConfig.deadlineMillis = creationTimeMillis;
        getCallHistoryRecorder().start((ClientConfig) configBuilder.build());
      }
    }

    // A disabled screening policy, or auto-reject disabled for this number, allows the call and
    // returns before any Revelio or spam check; allowCall does not call the recorder cleanup.
    if (ScreeningPolicy.isDisabled(this)
        || FlagConstants.isAutoRejectDisabled(this, CallUtils.getNumber(details))) {
      LogBuilder disabledLog = (LogBuilder) logger.atInfo();
      disabledLog.withLogSite(
          "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
          "handleIncomingCall",
          158,
          "CallScreeningServiceImpl.java");
      disabledLog.log("auto-reject disabled, accepting call");
      allowCall(details);
      return;
    }

    Optional<RevelioResult> revelio = getRevelio();
    // Revelio rejects the call only when it is present and isCallDetailsValid returns true for
    // these details; otherwise screening falls through to the lookup path.
    if (revelio.isPresent() && revelio.get().isCallDetailsValid(details)) {
      LogBuilder revelioLog = (LogBuilder) logger.atInfo();
      revelioLog.withLogSite(
          "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
          "handleIncomingCall",
          165,
          "CallScreeningServiceImpl.java");
      revelioLog.log("revelio requested to reject the call");
      // On O and later the Revelio call state for this creation time is edited in place to set
      // rejectedByRevelio, with its bit in channel, before rejectCall answers telecom.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        MessageBuilder callStateBuilder =
            revelio.get().getCallState(details.getCreationTimeMillis());
        if (callStateBuilder.isBuilt) {
          callStateBuilder.copyOnWrite();
          callStateBuilder.isBuilt = false;
        }
        NotificationConfig callState = (NotificationConfig) callStateBuilder.instance;
        callState.channel |= 2;
        callState.rejectedByRevelio = true;
      }
      rejectCall(details);
      return;
    }

    // Elapsed-realtime start, unaffected by wall-clock changes, handed to AcceptCallFutureCallback
    // with the details.
    long beforeMs = SystemClock.elapsedRealtime();
    ServiceLocator.get(this)
        .getSharedLogger()
        .startTimer(CallScreeningServiceImpl.acceptSilenceOrRejectCallFlag);
    String num = CallUtils.getNumber(details);
    int handlePresentation = details.getHandlePresentation();
    ListenableFuture future;
    // No spam lookup is made when there is no number to check: an empty or null number, or a
    // restricted, unknown or payphone presentation, yields an already-completed not-spam status.
    if (TextUtils.isEmpty(num)
        || handlePresentation == TelecomManager.PRESENTATION_RESTRICTED
        || handlePresentation == TelecomManager.PRESENTATION_UNKNOWN
        || handlePresentation == TelecomManager.PRESENTATION_PAYPHONE) {
      future = Futures.immediateFuture(SimpleSpamStatus.createNotSpam());
    } else {
      future = ServiceLocator.get(this).getBlockedNumbersHelper().checkSpamStatus(details);
    }

    // Contact lookup runs on the background executor, and its result, with the spam future, feeds
    // AcceptOrRejectCallFunction on the UI executor. The whole chain is given 4500 ms; a
    // TimeoutException is handed to CallScreeningTimeoutHandler, and the final outcome reaches
    // AcceptCallFutureCallback, all on the UI executor.
    ChainedFuture.from(
            FutureTransforms.transformAsync(
                ((ListeningExecutorService) ServiceLocator.get(this).getBackgroundExecutor())
                    .submit(Callables.wrapCallable(new ContactLookupCallable(this, num))),
                new AcceptOrRejectCallFunction(this, details, num, future),
                ServiceLocator.get(this).getUiExecutor()))
        .withTimeout(4500L, TimeUnit.MILLISECONDS, ServiceLocator.get(this).getUiExecutor())
        .catching(
            TimeoutException.class,
            new CallScreeningTimeoutHandler(this, details),
            ServiceLocator.get(this).getUiExecutor())
        .addCallback(
            new AcceptCallFutureCallback(this, beforeMs, details),
            ServiceLocator.get(this).getUiExecutor());
  }

  private void handleOutgoingCall(Call.Details details) {
    LogBuilder entryLog = (LogBuilder) logger.atInfo();
    entryLog.withLogSite(
        "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
        "handleOutgoingCall",
        227,
        "CallScreeningServiceImpl.java");
    entryLog.log();

    // Outgoing calls are always allowed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // The Q-and-later case is logged as a warning, but the call is allowed on every version.
      LogBuilder outgoingLog = (LogBuilder) logger.atWarning();
      outgoingLog.withLogSite(
          "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
          "handleOutgoingCall",
          229,
          "CallScreeningServiceImpl.java");
      outgoingLog.log("CallScreeningService with outgoing call on Q+, this should never happen");
    }
    allowCall(details);
  }

  /**
   * The gateway client serves as the call history recorder: started for incoming calls and cleaned
   * up on rejection.
   */
  private GatewayClient getCallHistoryRecorder() {
    return ServiceLocator.get(this).getGatewayClient();
  }

  /**
   * Asked of the provider on every call rather than cached.
   */
  public Optional<RevelioResult> getRevelio() {
    return ServiceLocator.get(this).getRevelioProvider().get();
  }

  public Optional getOptionalCallFilter() {
    return ServiceLocator.get(this).getCallFilterProvider().get();
  }

  /**
   * Stopping runningFlag here pairs with its start in onScreenCall, so a path that never responds
   * leaves the timer running.
   */
  public void respondWith(Call.Details details, CallScreeningService.CallResponse response) {
    respondToCall(details, response);
    ServiceLocator.get(getApplicationContext())
        .getSharedLogger()
        .stopTimer(CallScreeningServiceImpl.runningFlag);
  }
}
