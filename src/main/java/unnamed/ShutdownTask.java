/*
 * Background half of manager shutdown: it cancels queued playback, asks any current playback to
 * stop, waits briefly for it, then clears the manager's shutdownFuture. Clearing that field under
 * the manager's lock is what lets isRunning and start treat the manager as no longer shutting
 * down.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class ShutdownTask implements Callable {
    private final UplinkAudioPlaybackManagerImpl manager;

    public ShutdownTask(final UplinkAudioPlaybackManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final Object call() {
        final Optional cancelAll = this.manager.taskQueue.cancelAll();
        final AudioTrackPlayer audioTrackPlayer = (AudioTrackPlayer) this.manager.player;
        // Setting stopRequested makes the playing task's write loop exit and report cancellation.
        if (audioTrackPlayer.playing.get()) {
            audioTrackPlayer.stopRequested.getAndSet(true);
        }
        if (cancelAll.isPresent()) {
            // Waits at most 2000 ms for the future from cancelAll; a timeout or failure is only
            // logged, so shutdown still finishes.
            try {
                ((ListenableFuture) cancelAll.get()).get(2000L, TimeUnit.MILLISECONDS);
            }
            catch (Exception ex) {
                final LogBuilder log = (LogBuilder) UplinkAudioPlaybackManagerImpl.LOGGER.atWarning();
                log.withCause(ex);
                log.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl", "lambda$shutdown$0", 96, "UplinkAudioPlaybackManagerImpl.java");
                log.q("Error occurred while waiting on playback future to complete");
            }
        }
        synchronized (this.manager) {
            this.manager.shutdownFuture = Optional.empty();
        }
        final LogBuilder log2 = (LogBuilder) UplinkAudioPlaybackManagerImpl.LOGGER.atInfo();
        log2.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl", "lambda$shutdown$0", 103, "UplinkAudioPlaybackManagerImpl.java");
        log2.q("shutdown(): completed");
        return null;
    }
}
