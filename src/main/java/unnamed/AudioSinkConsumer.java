package unnamed;

import java.util.function.Consumer;

/**
 * Adds the optional playback callback, wrapped as a capture callback, to a listener builder.
 */
final class AudioSinkConsumer implements Consumer {
    private final scs sinkBuilder;

    public AudioSinkConsumer(scs sinkBuilder) {
        this.sinkBuilder = sinkBuilder;
    }

    @Override
    public final void accept(Object arg) {
        sinkBuilder.i(AudioCaptureCallbackImpl.create((AudioPlaybackCallback)arg));
    }
}
