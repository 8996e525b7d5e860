/*
 * Future callback for a spam report. On success it logs the redacted number at debug level and
 * records the successfully-reported event.
 */
package unnamed;

final class ReportSuccessCallback implements FutureCallback<Void> {
    final String number;
    final GcoreSpam spam;

    public ReportSuccessCallback(GcoreSpam spam, String number) {
        this.spam = spam;
        this.number = number;
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void onSuccess(Void v) {
        LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atDebug();
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam$3", "onSuccess", 658, "GcoreSpam.java");
        logBuilder.log("number: %s", LogUtil.redact(this.number));
        this.spam.eventLogger.logSecondaryEvent(CallEventType.GCORE_SPAM_SUCCESSFULLY_REPORTED);
    }
}
