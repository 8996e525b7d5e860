/*
 * Async step that takes the CallAudio from the previous stage and returns the future from its
 * createDownlinkAndUplinkTee call, made with a one-second Duration.
 */
package unnamed;

import java.time.Duration;

final class AwaitAudioBuffer implements AsyncFunction {
    static final AsyncFunction INSTANCE = new AwaitAudioBuffer();

    private AwaitAudioBuffer() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallAudio callAudio = (CallAudio) obj;
        return callAudio.createDownlinkAndUplinkTee(Duration.ofSeconds(1));
    }
}
