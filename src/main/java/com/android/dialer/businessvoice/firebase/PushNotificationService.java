/*
 * Receives Firebase Cloud Messaging messages and token updates and hands them to a dispatcher
 * taken from a component looked up for this service. Each callback wraps its work in a named trace
 * section and passes the resulting future to an error logger instead of waiting on it, so dispatch
 * failures are only logged. onCreate differs: it starts instance-id initialization and blocks
 * until it completes, logs a warning if it fails, and calls super.onCreate afterwards either way.
 */
package com.android.dialer.businessvoice.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.concurrent.ExecutionException;

import unnamed.CallUtils;
import unnamed.CallbackWrapper;
import unnamed.CloudMessageComponent;
import unnamed.CloudMessageDispatcher;
import unnamed.FutureErrors;
import unnamed.FutureTransforms;
import unnamed.ListenableFuture;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.SimulatorMessage;
import unnamed.TraceSection;
import unnamed.Tracer;

/** Used for FCM (push notifications). */
public final class PushNotificationService extends FirebaseMessagingService {

  private static final Logger5 logger =
      Logger5.forClassName(
          "com/android/dialer/businessvoice/firebase/PushNotificationService");

  /** Called when a new message arrives; dispatches it and logs any failure of the dispatch. */
  @Override
  public final void a(SimulatorMessage message) {
    CloudMessageComponent component = CallUtils.getComponent(this);
    // Try-with-resources closes the trace section even if dispatch throws.
    try (TraceSection ignored = component.getFutures().startTrace("FCM.messageReceived")) {
      ListenableFuture future = component.getCloudMessageDispatcher().dispatch(message);
      component.getFutureErrors().logOnFailure(future);
    }
  }

  /** Called when a new FCM token is issued; notifies the dispatcher on its executor. */
  @Override
  public final void b() {
    CloudMessageComponent component = CallUtils.getComponent(this);
    try (TraceSection ignored = component.getFutures().startTrace("FCM.onNewToken")) {
      CloudMessageDispatcher dispatcher = component.getCloudMessageDispatcher();
      // Token handling is submitted to the dispatcher's own executor rather than run on the
      // calling thread.
      ListenableFuture future =
          FutureTransforms.submitAsync(new CallbackWrapper(dispatcher), dispatcher.executor);
      component.getFutureErrors().logOnFailure(future);
    }
  }

  @Override
  public final void onCreate() {
    CloudMessageComponent component = CallUtils.getComponent(this);
    Tracer tracer = component.getFutures();
    try {
      try (TraceSection ignored = tracer.startTrace("FCM.onCreate")) {
        FutureErrors logger = component.getFutureErrors();
        ListenableFuture future = component.getInstanceIdProvider().initialize();
        logger.logOnFailure(future);
        // Blocks until Firebase initialization has finished.
        future.get();
      }
    } catch (ExecutionException | InterruptedException e) {
      LogBuilder logBuilder = (LogBuilder) logger.atWarning();
      logBuilder.withCause(e);
      logBuilder.withInjectedLogSite(
          "com/android/dialer/businessvoice/firebase/PushNotificationService",
          "onCreate",
          33,
          "PushNotificationService.java");
      logBuilder.log("Failed to initialize firebase");
    }
    // Reached after the initialization attempt whether it succeeded or not.
    super.onCreate();
  }
}
