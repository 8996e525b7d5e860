package unnamed;

final class VoicemailBeepAction implements sqc {
    private final RevelioDriver call;

    public VoicemailBeepAction(RevelioDriver revelioDriver) {
        this.call = revelioDriver;
    }

    @Override
    public final sss a(Object obj) {
        RevelioDriver revelioDriver = this.call;
        Void voidR = (Void) obj;
        if (revelioDriver.outcomeDetermined.get()) {
            sgq logBuilder = (sgq) RevelioDriver.LOGGER.d();
            logBuilder.X("com/android/dialer/revelio/impl/RevelioDriver", "", 523, "RevelioDriver.java");
            logBuilder.q("user took action on the call before playing voicemail beep sound");
            return ssn.c(null);
        }
        sgq logBuilder2 = (sgq) RevelioDriver.LOGGER.d();
        logBuilder2.X("com/android/dialer/revelio/impl/RevelioDriver", "", 527, "RevelioDriver.java");
        logBuilder2.q("play voicemail beep sound");
        return revelioDriver.flags.playVoicemailBeep();
    }
}
