/*
 * Last step of push handling: it logs that the message for the redacted remote number was
 * processed and returns null, so the chain in CallVerificationMessageProcessor completes with null
 * whatever its input.
 */
package unnamed;

final class PushMessageLogger implements Function {
    private final String remoteNumber;

    public PushMessageLogger(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    @Override
    public final Object apply(Object obj) {
        String remoteNumber = this.remoteNumber;
        LogBuilder logBuilder = (LogBuilder) CallVerificationMessageProcessor.logger.atInfo();
        logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/push/CallVerificationMessageProcessor", "", 140, "CallVerificationMessageProcessor.java");
        logBuilder.log("Processed push message for %s", LogUtil.redact(remoteNumber));
        return null;
    }
}
