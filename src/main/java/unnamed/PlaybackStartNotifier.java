/*
 * Runnable that reports playback start and the duration in milliseconds to a listener, so
 * AudioPlaybackTask can post it to an executor.
 */
package unnamed;

final class PlaybackStartNotifier implements Runnable {

    private final PlaybackListener2 listener;
    private final Integer durationMillis;

    public PlaybackStartNotifier(final PlaybackListener2 listener, final Integer durationMillis) {
        this.listener = listener;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void run() {
        listener.onStarted(durationMillis);
    }
}
