/*
 * Logs how a metrics operation on one call ended, naming the operation and the call creation time:
 * severe with the cause on failure, info on success.
 */
package unnamed;

final class MetricsLoggingCallback
    implements FutureCallback {
    final String operationName;
    final long callCreationTimeMillis;

    public MetricsLoggingCallback(String str, long callCreationTimeMillis) {
        this.operationName = str;
        this.callCreationTimeMillis = callCreationTimeMillis;
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger5 logger = CallRecordingLogger.LOGGER;
        LogBuilder logBuilder = (LogBuilder) logger.atSevere();
        logBuilder.withCause(error);
        logBuilder.withInjectedLogSite("", "onFailure", 133, "CallRecordingLoggerImpl.java");
        logBuilder.log("failed to %s metrics for call created at %d", operationName, callCreationTimeMillis);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is only cast to Void; RemoveMetricsCallable2 completes the future with null.
        Void unused = (Void) obj;
        Logger5 logger = CallRecordingLogger.LOGGER;
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("", "onSuccess", 126, "CallRecordingLoggerImpl.java");
        // For clearMetrics with creation time 1000 this logs "successfully did clear metrics for
        // call created at 1000".
        logBuilder.log("successfully did %s metrics for call created at %d", operationName, callCreationTimeMillis);
    }
}
