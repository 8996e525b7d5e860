/*
 * Handles a failed attempt to report a number as spam. It logs the exception at severe level with
 * the number redacted, records one secondary event naming the kind of failure, and returns null.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

final class ReportSpamFailureFunction implements Function<Exception, Void> {
    private final String number;
    private final GcoreSpam spam;

    public ReportSpamFailureFunction(GcoreSpam spam, String number) {
        this.spam = spam;
        this.number = number;
    }

    @Override
    public Void apply(Exception exception) {
        GcoreSpam spam = this.spam;
        String number = this.number;
        LogBuilder logBuilder = (LogBuilder)GcoreSpam.logger.atSevere();
        logBuilder.withCause(exception);
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "lambda$reportSpamInternal$13", 673, "GcoreSpam.java");
        logBuilder.log("failed to report number %s as spam", LogUtil.redact(number));
        ContactEventLogger contactEventLogger = exception instanceof UnsupportedOperationException ? spam.eventLogger : (exception instanceof TimeoutException ? spam.eventLogger : spam.eventLogger);
        // UnsupportedOperationException maps to the unsupported-API event and TimeoutException to
        // the timeout event, and any other exception falls to the generic failure event. The
        // instanceof tests run in that order, so a subclass of either type gets that type's event.
        CallEventType callEventType = exception instanceof UnsupportedOperationException ? CallEventType.GCORE_SPAM_FAILED_REPORT_UNSUPPORTED_API : (exception instanceof TimeoutException ? CallEventType.GCORE_SPAM_FAILED_REPORT_TIMEOUT : CallEventType.GCORE_SPAM_FAILED_REPORT_OTHER);
        contactEventLogger.logSecondaryEvent(callEventType);
        return null;
    }
}
