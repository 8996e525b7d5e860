/*
 * Wraps each AudioPlaybackCallback passed to accept with AudioCaptureCallbackImpl.create and adds
 * the result to the shared set builder it was built with.
 */
package unnamed;

import java.util.function.Consumer;

final class AudioSinkConsumer implements Consumer {
    private final ImmutableSetBuilder sinkBuilder;

    public AudioSinkConsumer(ImmutableSetBuilder sinkBuilder) {
        this.sinkBuilder = sinkBuilder;
    }

    @Override
    public final void accept(Object arg) {
        sinkBuilder.add(AudioCaptureCallbackImpl.create((AudioPlaybackCallback)arg));
    }
}
