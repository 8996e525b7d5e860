/*
 * Chain step run after the self check call connects: it ignores its Void input, logs, and returns
 * the future for the next active call audio from the processor's audio manager.
 */
package unnamed;

final class SelfCheckAudioAction implements AsyncFunction {
    private final SelfCheckProcessor processor;

    public SelfCheckAudioAction(SelfCheckProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SelfCheckProcessor selfCheckProcessor = this.processor;
        Void nothing = (Void) obj;

        SelfCheckProcessor.LOG.atInfo().withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckProcessor", "",
                190, "SelfCheckProcessor.java") .log("Call connected. Requesting active audio.");
        // 1000L is passed unchanged to getNextActiveCallAudio, and this step completes with that
        // future's result or failure.
        return selfCheckProcessor.audioManager.getNextActiveCallAudio(1000L);
    }
}
