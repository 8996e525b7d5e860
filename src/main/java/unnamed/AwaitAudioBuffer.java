package unnamed;

import java.time.Duration;

final class AwaitAudioBuffer implements sqc {
    static final sqc INSTANCE = new AwaitAudioBuffer();

    private AwaitAudioBuffer() {
    }

    @Override
    public final sss a(Object obj) {
        // Every call audio gets the same one-second Duration for awaitBuffer.
        CallAudio callAudio = (CallAudio) obj;
        return callAudio.awaitBuffer(Duration.ofSeconds(1));
    }
}
