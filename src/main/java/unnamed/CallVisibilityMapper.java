/*
 * Computes one visibility flag from five inputs (call state, video flag, optional display name,
 * source type and optional caller count), which b combines in order and c reads back by position.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class CallVisibilityMapper extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    private final tyk input4;
    private final tyk input5;
    public CallVisibilityMapper(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3, tyk input4, tyk input5) {
        super(executor, LogTags.forClass(CallVisibilityMapper.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
        this.input4 = Producers.c(input4);
        this.input5 = Producers.c(input5);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d(), this.input4.d(), this.input5.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        CallState callState = (CallState) inputs.get(0);
        boolean isVideo = (Boolean) inputs.get(1);
        Optional displayName = (Optional) inputs.get(2);
        SourceType sourceType = (SourceType) inputs.get(3);
        Optional callerCount = (Optional) inputs.get(4);
        // All four conditions must hold: not video; a display name exists unless the call is not
        // ringing; not directory source combined with ACTIVE state; and a caller count is present.
        // Example: a ringing non-video call with no display name yields false.
        boolean isVisible = !isVideo && (displayName.isPresent() || callState != CallState.RINGING) && (sourceType != SourceType.SOURCE_TYPE_DIRECTORY || callState != CallState.ACTIVE) && callerCount.isPresent();
        return Futures.immediateFuture(isVisible);
    }
}
