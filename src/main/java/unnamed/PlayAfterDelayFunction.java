package unnamed;

import java.util.concurrent.TimeUnit;

final class PlayAfterDelayFunction implements AsyncFunction {
    private final AudioTrackPlaybackSession session;

    public PlayAfterDelayFunction(AudioTrackPlaybackSession session) {
        this.session = session;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        AudioTrackPlaybackSession session = this.session;
        // Starts a write task every 20 ms after the preceding step completes; the input value is
        // ignored.
        return PeriodicTasks.schedule(new PlaybackWriteTask(session), 20L, TimeUnit.MILLISECONDS, session.timer, session.executor);
    }
}
