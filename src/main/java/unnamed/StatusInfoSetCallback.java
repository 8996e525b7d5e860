/*
 * Logs how a status-info set ended through CallRecordingStatusInfo2's logger: "set failed" at
 * severe with the cause, or "set succeeded" at info. A successful result is only cast to Void.
 */
package unnamed;

public final class StatusInfoSetCallback
    implements FutureCallback {
    @Override
    public final void onFailure(Throwable error) {
        Logger5 logger = CallRecordingStatusInfo2.LOGGER;
        LogBuilder logBuilder = (LogBuilder) logger.atSevere();
        logBuilder.withCause(error);
        logBuilder.withInjectedLogSite("", "onFailure", 56, "CallRecordingStatusInfoStorageImpl.java");
        logBuilder.log("set failed");
    }

    @Override
    public final void onSuccess(Object obj) {
        Void unused = (Void) obj;
        Logger5 logger = CallRecordingStatusInfo2.LOGGER;
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("", "onSuccess", 51, "CallRecordingStatusInfoStorageImpl.java");
        logBuilder.log("set succeeded");
    }
}
