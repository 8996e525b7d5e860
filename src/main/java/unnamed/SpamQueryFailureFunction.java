/*
 * Fallback for a failed remote spam query. It logs the exception at warning level with the lookup
 * message redacted, records one event naming the kind of failure, and returns NOT_SPAM so the
 * caller gets a status instead of an error.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

final class SpamQueryFailureFunction implements Function<Exception, SpamStatus> {
    private final ProtoMessage number;
    private final GcoreSpam spam;

    public SpamQueryFailureFunction(GcoreSpam spam, ProtoMessage sipHeaders) {
        this.spam = spam;
        this.number = sipHeaders;
    }

    @Override
    public SpamStatus apply(Exception exception) {
        GcoreSpam gcore = this.spam;
        ProtoMessage modelWrapper = this.number;
        LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atWarning();
        logBuilder.withCause(exception);
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "lambda$checkSpamStatusInternal$7", 310, "GcoreSpam.java");
        logBuilder.log("querying number %s failed", LogUtil.redact(modelWrapper));
        ContactEventLogger eventLogger = gcore.eventLogger;
        // UnsupportedOperationException and TimeoutException each get their own event. Any other
        // exception, including an IllegalArgumentException from SpamStatusMapper, counts as other.
        CallEventType callEventType = exception instanceof UnsupportedOperationException ? CallEventType.GCORE_SPAM_FAILED_QUERY_UNSUPPORTED_API : (exception instanceof TimeoutException ? CallEventType.GCORE_SPAM_FAILED_QUERY_TIMEOUT : CallEventType.GCORE_SPAM_FAILED_QUERY_OTHER);
        eventLogger.logSecondaryEvent(callEventType);

        return GcoreSpam.NOT_SPAM;
    }
}
