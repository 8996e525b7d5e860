package unnamed;

import java.io.File;

/**
 * Manages playback of local audio messages into the uplink.
 */
public interface UplinkAudioPlaybackManager {

    /** Starts the manager */
    void start(AudioTrackFactory trackFactory) throws AudioPlaybackException;

    /** Shuts down the manager; returns a future which is triggered after shutdown completes. */
    ListenableFuture shutdown();

    /** Whether or not the manager is running and ready to service requests. */
    boolean isRunning();

    /**
     * Plays an audio message file into the uplink.
     *
     * @param listener An optional playback listener.
     * @param progressStep Progress callbacks are sent only when playback progress has advanced by at least
     *                     this many percent since the last one; values outside 1-99 disable them.
     */
    ListenableFuture playAudioMessage(
            File audioFile,
            final PlaybackListener2 listener,
            final SequentialTaskSubmitter taskQueue,
            final int progressStep)
            throws AudioPlaybackException;
}
