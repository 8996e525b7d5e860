/*
 * Lifecycle and queueing front for uplink audio playback. start creates the AudioTrackPlayer from
 * a track factory, playAudioMessage wraps a file in an AudioPlaybackTask submitted to taskQueue,
 * and shutdown launches a ShutdownTask on the executor. The started flag and shutdownFuture
 * together define the state. Every public method is synchronized on the instance, and ShutdownTask
 * takes the same lock to clear shutdownFuture when it finishes, which lets start be called again.
 */
package unnamed;

import java.io.File;
import java.util.Optional;

public final class UplinkAudioPlaybackManagerImpl implements UplinkAudioPlaybackManager {
    /**
     * True between a successful start and the beginning of shutdown.
     */
    private boolean started;
    /**
     * Replaced by each start; AudioPlaybackTask and ShutdownTask cast it to AudioTrackPlayer.
     */
    public AudioPlayer player;
    private final ListeningExecutorService executor;
    public final SequentialTaskSubmitter taskQueue;
    /**
     * Holds the pending shutdown future while a ShutdownTask runs and is empty otherwise; while it
     * is present, start and playback are refused.
     */
    public Optional shutdownFuture;
    public static final Logger5 LOGGER;

    public UplinkAudioPlaybackManagerImpl(final ListeningExecutorService executor) {
        this.shutdownFuture = Optional.empty();
        this.executor = executor;
        // Playback tasks go through this submitter over the shared executor, and ShutdownTask
        // cancels the work queued in it.
        this.taskQueue = SequentialTaskSubmitter.create(executor);
    }

    private final synchronized boolean isShuttingDown() {
        return this.shutdownFuture.isPresent();
    }

    @Override
    public final synchronized void start(final AudioTrackFactory trackFactory) throws AudioPlaybackException {
        // Start is refused while a shutdown is pending; a caller can wait on the future from
        // shutdown and then try again.
        if (this.isShuttingDown()) {
            throw new AudioPlaybackException("start() called but UplinkAudioPlaybackManagerImpl is currently shutting down");
        }
        // A repeated start is only logged and keeps the existing player and factory.
        if (this.started) {
            final LogBuilder log = (LogBuilder)UplinkAudioPlaybackManagerImpl.LOGGER.atWarning();
            log.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl", "start", 53, "UplinkAudioPlaybackManagerImpl.java");
            log.q("start() called but UplinkAudioPlaybackManagerImpl is already running");
            return;
        }
        this.started = true;
        this.player = new AudioTrackPlayer(trackFactory);
        final LogBuilder log2 = (LogBuilder)UplinkAudioPlaybackManagerImpl.LOGGER.atInfo();
        log2.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl", "start", 60, "UplinkAudioPlaybackManagerImpl.java");
        log2.q("start(): starting uplink audio playback manager");
    }

    @Override
    public final synchronized ListenableFuture shutdown() {
        return this.startShutdown(this.executor);
    }

    @Override
    public final synchronized boolean isRunning() {
        return this.started && !this.isShuttingDown();
    }

    @Override
    public final synchronized ListenableFuture playAudioMessage(final File file, final PlaybackListener2 playbackListener2, final SequentialTaskSubmitter sequentialTaskSubmitter, final int n) throws AudioPlaybackException {
        if (!this.isRunning()) {
            throw new AudioPlaybackException("UplinkAudioPlaybackManager isn't running");
        }
        final LogBuilder info = (LogBuilder) UplinkAudioPlaybackManagerImpl.LOGGER.atInfo();
        info.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl", "playAudioMessage", 130, "UplinkAudioPlaybackManagerImpl.java");
        info.q("playAudioMessage(): Queueing audio message for uplink playback");
        final AudioPlayer player = this.player;
        // The returned future comes from taskQueue and is fed by the task's Boolean result, which
        // is true only when the file played to its end.
        return this.taskQueue.submitCallable(new AudioPlaybackTask(player, file, playbackListener2, sequentialTaskSubmitter, n), null);
    }

    public final synchronized ListenableFuture startShutdown(final ListeningExecutorService listeningExecutor) {
        // Repeated calls during a shutdown share the same future.
        if (this.isShuttingDown()) {
            final LogBuilder log = (LogBuilder) UplinkAudioPlaybackManagerImpl.LOGGER.atWarning();
            log.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl", "shutdown", 72, "UplinkAudioPlaybackManagerImpl.java");
            log.q("Shutdown called but UplinkAudioPlaybackManagerImpl is already shutting down");
            return (ListenableFuture) this.shutdownFuture.get();
        }
        // Shutting down a manager that never started, or has already stopped, succeeds at once
        // with a null result.
        if (!this.started) {
            final LogBuilder log2 = (LogBuilder) UplinkAudioPlaybackManagerImpl.LOGGER.atWarning();
            log2.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl", "shutdown", 78, "UplinkAudioPlaybackManagerImpl.java");
            log2.q("Shutdown called but UplinkAudioPlaybackManagerImpl isn't running");
            return Futures.immediateFuture(null);
        }
        // started is cleared before the task is submitted, so isRunning is false and no new
        // playback is accepted from this point.
        this.started = false;
        final LogBuilder log3 = (LogBuilder) UplinkAudioPlaybackManagerImpl.LOGGER.atInfo();
        log3.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl", "shutdown", 82, "UplinkAudioPlaybackManagerImpl.java");
        log3.q("shutdown(): Shutting down uplink audio playback manager");
        this.shutdownFuture = Optional.of(listeningExecutor.submit(new ShutdownTask(this)));
        return (ListenableFuture) this.shutdownFuture.get();
    }

    static {
        LOGGER = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/UplinkAudioPlaybackManagerImpl");
    }
}
