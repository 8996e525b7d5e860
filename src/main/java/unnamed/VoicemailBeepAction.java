/*
 * An async step in RevelioDriver that checks outcomeDetermined before going on. If it is already
 * set, the step logs and does nothing more. Otherwise it logs and returns the future from the
 * driver's pauseRecording call.
 */
package unnamed;

final class VoicemailBeepAction implements AsyncFunction {
    private final RevelioDriver call;

    public VoicemailBeepAction(RevelioDriver revelioDriver) {
        this.call = revelioDriver;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RevelioDriver revelioDriver = this.call;
        Void voidR = (Void) obj;
        // The Void input from the earlier step is ignored; only the driver's flag decides which
        // path runs.
        if (revelioDriver.outcomeDetermined.get()) {
            LogBuilder logBuilder = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            logBuilder.X("com/android/dialer/revelio/impl/RevelioDriver", "", 523, "RevelioDriver.java");
            logBuilder.q("user took action on the call before playing voicemail beep sound");
            return Futures.immediateFuture(null);
        }
        LogBuilder logBuilder2 = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        logBuilder2.X("com/android/dialer/revelio/impl/RevelioDriver", "", 527, "RevelioDriver.java");
        logBuilder2.q("play voicemail beep sound");
        // The caller waits on this future rather than on an immediate result.
        return revelioDriver.flags.pauseRecording();
    }
}
