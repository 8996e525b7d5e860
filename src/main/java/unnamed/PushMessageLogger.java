package unnamed;

final class PushMessageLogger implements rvx {
    private final String remoteNumber;

    public PushMessageLogger(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    @Override
    public final Object a(Object obj) {
        String remoteNumber = this.remoteNumber;
        sgq logBuilder = (sgq) CallVerificationMessageProcessor.logger.d();
        logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/push/CallVerificationMessageProcessor", "", 140, "CallVerificationMessageProcessor.java");
        logBuilder.s("Processed push message for %s", LogUtil.sanitizePhoneNumber(remoteNumber));
        return null;
    }
}
