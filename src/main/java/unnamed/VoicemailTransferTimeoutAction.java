/*
 * An async step in RevelioDriver that runs when ringing times out. If an outcome is already
 * determined, it logs and completes at once with null. Otherwise it logs and returns the future
 * from the driver's stopRecording call.
 */
package unnamed;

final class VoicemailTransferTimeoutAction implements AsyncFunction {
    private final RevelioDriver call;

    public VoicemailTransferTimeoutAction(RevelioDriver revelioDriver) {
        this.call = revelioDriver;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RevelioDriver revelioDriver = this.call;
        Void voidR = (Void) obj;
        // outcomeDetermined is read once here, so a user action that sets it after this check does
        // not stop the call below.
        if (revelioDriver.outcomeDetermined.get()) {
            LogBuilder logBuilder = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            logBuilder.X("com/android/dialer/revelio/impl/RevelioDriver", "", 509, "RevelioDriver.java");
            logBuilder.q("user took action on the call before playing transfer to voicemail message");
            return Futures.immediateFuture(null);
        }
        LogBuilder logBuilder2 = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        logBuilder2.X("com/android/dialer/revelio/impl/RevelioDriver", "", 514, "RevelioDriver.java");
        logBuilder2.q("ringing timed out and the user took no action, play transfer to voicemail message");
        // The chain continues when stopRecording's future completes.
        return revelioDriver.flags.stopRecording();
    }
}
