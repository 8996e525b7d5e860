/*
 * Builds the text-to-speech setup chain from a Boolean: true returns an already-completed null
 * future and skips setup. False runs TtsInitializer under a ten-second timeout, transforms through
 * TtsLanguageSetter, loads the starting and then the ending voice file, and ends with null, with
 * each stage on CallRecordingImpl's scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class TtsSetupChain implements AsyncFunction {
    private final CallRecordingImpl callRecordingImpl;

    public TtsSetupChain(CallRecordingImpl callRecordingImpl) {
        this.callRecordingImpl = callRecordingImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        return ((Boolean) obj).booleanValue() ? Futures.immediateFuture(null) : TracedFuture.from(TracedFuture.from(Futures.withTimeout(InputUtils.submitCallable(new TtsInitializer(callRecordingImpl)), 10000L, TimeUnit.MILLISECONDS, callRecordingImpl.scheduler)).transform(new TtsLanguageSetter(callRecordingImpl), callRecordingImpl.scheduler)).transformAsync(new TransitionOnVoid(callRecordingImpl), callRecordingImpl.scheduler).transformAsync(new TransitionOnFile(callRecordingImpl), callRecordingImpl.scheduler).transform(ReturnNullFunction.INSTANCE, callRecordingImpl.scheduler);
    }
}
