/*
 * Callback on the mapped spam-status future. When a status arrives it logs the redacted lookup
 * message at debug level and records the successfully-queried event, and it does nothing on
 * failure.
 */
package unnamed;

final class SpamQuerySuccessCallback implements FutureCallback<SpamStatus> {
    final ProtoMessage number;
    final GcoreSpam spam;

    public SpamQuerySuccessCallback(GcoreSpam spam, ProtoMessage number) {
        this.spam = spam;
        this.number = number;
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void onSuccess(SpamStatus status) {
        LogBuilder logBuilder = (LogBuilder)GcoreSpam.logger.atDebug();
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam$1", "onSuccess", 295, "GcoreSpam.java");
        logBuilder.log("number: %s", LogUtil.redact(this.number));
        this.spam.eventLogger.logSecondaryEvent(CallEventType.GCORE_SPAM_SUCCESSFULLY_QUERIED);
    }
}
