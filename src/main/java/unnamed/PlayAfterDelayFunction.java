/*
 * Async step that ignores its input value and schedules a PlaybackWriteTask for the player at a 20
 * ms interval, on the player's own timer and executor. It returns the scheduling future.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class PlayAfterDelayFunction implements AsyncFunction {
    private final AudioTrackPlayer session;

    public PlayAfterDelayFunction(AudioTrackPlayer session) {
        this.session = session;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        AudioTrackPlayer session = this.session;
        return PeriodicTasks.schedule(new PlaybackWriteTask(session), 20L, TimeUnit.MILLISECONDS, session.timer, session.executor);
    }
}
