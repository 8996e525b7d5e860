package unnamed;

/**
 * A listener for audio playback.
 *
 */
public interface PlaybackListener2 {

    /** Called when playback starts */
    void onStarted(int durationMs);

    /** Called when playback finishes successfully */
    void onComplete();

    /** Called when playback is stopped or fails before reaching the end */
    void onCancel();

    /**
     * Called on playback progress.
     * @param progress An integer percentage indicating playback progress of the audio message.
     */
    void onProgress(int progress);
}
