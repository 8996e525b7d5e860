/*
 * Fulfils RecordingTextManager without doing anything. Listener, start, stop, release and clear
 * calls are ignored, prepare hands back an immediate future of null, and findRecording reports no
 * recording.
 */
package unnamed;

import java.util.Optional;

public final class NoOpCallScreenRegistry implements RecordingTextManager {
    @Override
    public final void addListener(String callId, RecordingListener listener) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final ListenableFuture prepare(String id) {
        return Futures.immediateFuture(null);
    }

    @Override
    public final void release(String id) {
    }

    @Override
    public final void removeListener(String callId, RecordingListener listener) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop(String id) {
    }

    @Override
    public final Optional findRecording(DialerCall call) {
        return Optional.empty();
    }
}
