/*
 * Feeds silence into an uplink track. mute creates a track from the factory, starts it and submits
 * a PlaybackLoop that writes zero bytes while writing is true. unmute clears writing and waits up
 * to 500 ms for the loop, which stops and releases the track itself, then drops the track
 * reference. The state is 0 at construction, 2 after mute and 3 after unmute.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** Writes silence into an uplink audio track until unmuted. */
public final class VoipTxController extends AudioControllerBase {
    private static final Logger5 LOGGER = Logger5.forClassName(
            "com/google/android/libraries/micore/telephony/common/audio/voip/VoipTxController");
    private final ListeningExecutorService executor;

    /**
     * PlaybackLoop takes the track to write to from this field.
     */
    public Optional<AudioTrack> track = Optional.empty();
    /**
     * Loop flag that PlaybackLoop checks on each pass; mute sets it and unmute clears it.
     */
    public boolean writing = false;
    private final AudioTrackFactory trackFactory;
    private Optional writerFuture = Optional.empty();
    private int state;

    public VoipTxController(
            Context context, AudioTrackFactory trackFactory, ListeningExecutorService executor) {
        super(context, new String[0]);
        this.trackFactory = trackFactory;
        this.executor = executor;
    }

    @Override
    public synchronized void mute() throws AudioApiException {
        // A present track means the loop was started, so a repeated mute does nothing.
        if (track.isPresent()) {
            return;
        }
        AudioFormat format = new AudioFormat.Builder().build();
        track = Optional.of(trackFactory.createTrack(format));
        track.get().play();
        writing = true;
        writerFuture = Optional.of(executor.submit(new PlaybackLoop(this)));
        state = 2;
    }

    /**
     * Stops the write loop and waits briefly for it to finish.
     */
    @Override
    public synchronized void unmute() {
        // Only the state set by mute proceeds, so an unmute before any mute returns at once.
        if (state != 2) {
            return;
        }

        writing = false;

        // A timeout or failure of the loop is only logged; the state still moves to 3.
        if (writerFuture.isPresent()) {
            try {
                ((ListenableFuture) writerFuture.get()).get(500, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                ((LogBuilder) LOGGER.atWarning()).withCause(e).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipTxController", "unmute", 87, "VoipTxController.java").log("unmute() - exception occurred when waiting for audio track write loop to finish");
            }
        }

        state = 3;
        track = Optional.empty();
    }
}
