package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared playback state. playing blocks overlapping playback, and stopRequested asks the running
 * loop to end early. AudioPlaybackTask clears both when it finishes.
 */
final class AudioTrackPlayer extends AudioPlayerBase {
    public static final Logger5 LOGGER = Logger5.g("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/AudioTrackUplinkAudioPlayer");
    public final AtomicBoolean playing;
    public final AtomicBoolean stopRequested;
    public final AudioTrackFactory trackFactory;

    public AudioTrackPlayer(final AudioTrackFactory trackFactory) {
        this.playing = new AtomicBoolean();
        this.stopRequested = new AtomicBoolean();
        this.trackFactory = trackFactory;
    }

    /**
     * Used as method-reference style callbacks from the playback task's finally block.
     */
    static final  void notifyCancelled(final PlaybackListener2 playbackListener) {
        playbackListener.onCancel();
    }

    static final  void notifyCompleted(final PlaybackListener2 playbackListener) {
        playbackListener.onComplete();
    }
}
