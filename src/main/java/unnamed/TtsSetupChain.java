package unnamed;

import java.util.concurrent.TimeUnit;

final class TtsSetupChain implements sqc {
    private final CallRecordingImpl callRecordingImpl;

    public TtsSetupChain(CallRecordingImpl callRecordingImpl) {
        this.callRecordingImpl = callRecordingImpl;
    }

    @Override
    public final sss a(Object obj) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        // A true input skips setup. Otherwise: init (10000 ms), set language, load the starting
        // then the ending voice file, and end with null, all on the scheduler.
        return ((Boolean) obj).booleanValue() ? ssn.c(null) : rsi.b(rsi.b(ssn.j(InputUtils.submitCallable(new TtsInitializer(callRecordingImpl)), 10000L, TimeUnit.MILLISECONDS, callRecordingImpl.scheduler)).g(new TtsLanguageSetter(callRecordingImpl), callRecordingImpl.scheduler)).f(new TransitionOnVoid(callRecordingImpl), callRecordingImpl.scheduler).f(new TransitionOnFile(callRecordingImpl), callRecordingImpl.scheduler).g(ReturnNullFunction.INSTANCE, callRecordingImpl.scheduler);
    }
}
