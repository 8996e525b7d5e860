package unnamed;

final class VoicemailTransferTimeoutAction implements sqc {
    private final RevelioDriver call;

    public VoicemailTransferTimeoutAction(RevelioDriver revelioDriver) {
        this.call = revelioDriver;
    }

    @Override
    public final sss a(Object obj) {
        RevelioDriver revelioDriver = this.call;
        Void voidR = (Void) obj;
        if (revelioDriver.outcomeDetermined.get()) {
            sgq logBuilder = (sgq) RevelioDriver.LOGGER.d();
            logBuilder.X("com/android/dialer/revelio/impl/RevelioDriver", "", 509, "RevelioDriver.java");
            logBuilder.q("user took action on the call before playing transfer to voicemail message");
            return ssn.c(null);
        }
        sgq logBuilder2 = (sgq) RevelioDriver.LOGGER.d();
        logBuilder2.X("com/android/dialer/revelio/impl/RevelioDriver", "", 514, "RevelioDriver.java");
        logBuilder2.q("ringing timed out and the user took no action, play transfer to voicemail message");
        return revelioDriver.flags.playTransferToVoicemailMessage();
    }
}
