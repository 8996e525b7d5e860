/*
 * Async retry step for the ringing sound: it ignores its input and returns playRingingSound's
 * future for the same file with retryCount plus one, so a retryCount of 2 passes 3.
 */
package unnamed;

import java.io.File;

final class BeepRetryFunction implements AsyncFunction {
    private final CallScreenState2 state;
    private final File file;
    private final int retryCount;

    public BeepRetryFunction(CallScreenState2 state, File file, int retryCount) {
        super();
        this.state = state;
        this.file = file;
        this.retryCount = retryCount;
    }

    @Override  // unnamed.sqc
    public final ListenableFuture apply(Object object) {
        return this.state.playRingingSound(this.file, this.retryCount + 1);
    }
}
