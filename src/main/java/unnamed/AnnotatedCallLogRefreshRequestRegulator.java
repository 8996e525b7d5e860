/*
 * Gates refresh requests for the annotated call log. Nothing runs while the device is locked, and
 * a new refresh starts only when the last returned future is done. Requests that arrive meanwhile
 * collapse into pendingRequest. Each refresh that starts also starts a timer on throttleFlagStore
 * and registers a ThrottleRefreshCallback, which stops the timer and replays the pending request
 * after a success. requestRefresh and that callback share currentRefresh and pendingRequest.
 */
package unnamed;

import android.content.Context;

// Starts a refresh unless a previous one is still in progress. In that case the request is kept
// as the single pending request, merged with any request that is already pending.
public final class AnnotatedCallLogRefreshRequestRegulator {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/calllog/refresh/impl/AnnotatedCallLogRefreshRequestRegulator");

  private final Context context;
  private final RefreshAnnotatedCallLogWorker refreshWorker;
  public final ContactEventLogger statusReporter;
  /**
   * Future of the last refresh started. It is null until the first one, and once it is done a new
   * request may start immediately.
   */
  private ListenableFuture currentRefresh;
  /**
   * At most one queued request, cleared by ThrottleRefreshCallback when it replays it.
   */
  public AnnotatedCallLogRefreshRequest pendingRequest;
  public final MetricEvents throttleFlagStore;

  public static final NetworkUrlSanitizer THROTTLE_FLAG =
      NetworkUrlSanitizer.of("AnnotatedCallLogRefreshRequestRegulator.throttle");

  public AnnotatedCallLogRefreshRequestRegulator(
      Context context,
      RefreshAnnotatedCallLogWorker refreshWorker,
      ContactEventLogger statusReporter,
      MetricEvents throttleFlagStore) {
    this.context = context;
    this.refreshWorker = refreshWorker;
    this.statusReporter = statusReporter;
    this.throttleFlagStore = throttleFlagStore;
  }

  public final void requestRefresh(AnnotatedCallLogRefreshRequest request) {
    Logger5 logger = AnnotatedCallLogRefreshRequestRegulator.logger;
    LogBuilder logBuilder = (LogBuilder) logger.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/calllog/refresh/impl/AnnotatedCallLogRefreshRequestRegulator",
        "throttle", 84,
        "AnnotatedCallLogRefreshRequestRegulator.java");
    logBuilder.log("throttle");
    // While the device is locked the request is dropped, not queued, so a refresh must be
    // requested again after unlock.
    if (!DirectBootUtils.isUnlocked(this.context)) {
      LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
      logBuilder1.withInjectedLogSite("com/android/dialer/calllog/refresh/impl/AnnotatedCallLogRefreshRequestRegulator",
          "throttle", 88,
          "AnnotatedCallLogRefreshRequestRegulator.java");
      logBuilder1.log("skipping refresh until user unlocks...");
      return;
    }
    boolean checkDirty = request.checkDirty;
    ListenableFuture future = currentRefresh;
    if (future != null && !future.isDone()) {
    LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
    logBuilder2.withInjectedLogSite("com/android/dialer/calllog/refresh/impl/AnnotatedCallLogRefreshRequestRegulator",
        "throttle", 106,
        "AnnotatedCallLogRefreshRequestRegulator.java");
    logBuilder2.log("merge the request into the pending request as a previous refresh is still in progress");
    AnnotatedCallLogRefreshRequest pendingRequest = this.pendingRequest;
        // The first request that arrives during a refresh is stored as it is.
        if (pendingRequest == null) {
          this.pendingRequest = request;
          return;
        }
      boolean pendingDirty = pendingRequest.checkDirty;
      MessageBuilder builder = (MessageBuilder) pendingRequest.dynamicMethod(5);
      builder.mergeFrom(pendingRequest);
      // The merged flag is the AND of both. For example, a pending true plus a new false gives
      // false, so a queued refresh without the dirty check is never turned into one with it.
      boolean mergedCheckDirty = pendingDirty && checkDirty;
      // The builder must be made writable through copyOnWrite before builder.instance is edited.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      AnnotatedCallLogRefreshRequest pendingRequest2 = ((AnnotatedCallLogRefreshRequest) builder.instance);
      pendingRequest2.bitField |= 1;
      pendingRequest2.checkDirty = mergedCheckDirty;
      pendingRequest = (AnnotatedCallLogRefreshRequest) builder.build();
      this.pendingRequest = pendingRequest;
      return;
    }

      LogBuilder logBuilder3 = (LogBuilder) logger.atInfo();
      logBuilder3.withInjectedLogSite("com/android/dialer/calllog/refresh/impl/AnnotatedCallLogRefreshRequestRegulator",
          "throttle", 123,
          "AnnotatedCallLogRefreshRequestRegulator.java");
      logBuilder3.log("start refreshing, checkDirty=%b", checkDirty);
      // The timer starts once for each refresh actually launched, and ThrottleRefreshCallback
      // stops it on both success and failure.
      throttleFlagStore.startTimer(
            THROTTLE_FLAG);

    if (checkDirty) {
      currentRefresh = refreshWorker.refresh(true);
    } else {
      currentRefresh = refreshWorker.refresh(false);
    }
    ListenableFuture refreshFuture = currentRefresh;
    Checks.checkNotNull(refreshFuture);
    // The callback runs on the completing thread and receives checkDirty, so it can tell a forced
    // refresh from a checked one when it logs the result.
    FutureTransforms.addCallback(
      refreshFuture,
        new ThrottleRefreshCallback(
            this, checkDirty),
        DirectExecutor.INSTANCE);
  }
}
