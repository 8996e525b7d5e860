/*
 * Plays call audio from captures back through one AudioTrack per capture, kept in a concurrent map
 * and created on first data by AudioTrackCreator. Its state is 1 after construction, 2 after mute
 * and 3 after unmute, and onData writes only in state 3. mute opens and starts its own 16 kHz
 * capture from the factory and releases the existing playback tracks; unmute stops and releases
 * that capture. onRelease and release drop tracks.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Plays the captured call audio back through one audio track per capture while unmuted.
 */
public final class VoipRxController extends AudioControllerBase implements AudioCaptureListener {
    private static final Logger5 LOGGER = Logger5.forClassName(
            "com/google/android/libraries/micore/telephony/common/audio/voip/VoipRxController");

    /**
     * Concurrent because onData and onRelease use it without this object's lock while
     * releaseTracks runs under it.
     */
    private final ConcurrentMap<AudioCapture, AudioTrack> trackByRecord = new ConcurrentHashMap<>();
    private final AudioCaptureFactory sourceFactory;
    /**
     * Present only between mute and unmute; a second mute while it is present does nothing.
     */
    private Optional<AudioCapture> activeSink = Optional.empty();
    private int state;

    public VoipRxController(Context context, AudioCaptureFactory recordFactory) {
        super(context, new String[0]);
        sourceFactory = recordFactory;

        state = 1;
    }

    private final void releaseTracks() {
        for (AudioTrack track : trackByRecord.values()) {
            stopAndRelease(track);
        }
        // Cleared after releasing, so later data for the same capture builds a new track.
        trackByRecord.clear();
    }

    private static final void stopAndRelease(AudioTrack track) {
        // stop is called only for a playing track; release always follows.
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            track.stop();
        }
        track.release();
    }

    @Override
    public synchronized void mute() throws AudioApiException {
        if (activeSink.isPresent()) {
            return;
        }
        // The capture is requested with a format that sets only the 16000 Hz sample rate.
        activeSink = Optional.of(
                sourceFactory.createCapture(
                        new AudioFormat.Builder().setSampleRate(/* value= */ 16000).build()));
        activeSink.get().start();
        state = 2;
        // Runs after state becomes 2, and onData ignores data in that state.
        releaseTracks();
    }

    @Override
    public void onStarting(AudioFormat format) {}

    @Override
    public void onData(AudioCapture capture, byte[] audioData, int offset, int size) {
        // Only state 3, set by unmute, lets data through to playback.
        if (getState() != 3) {
            // skip if muted
            return;
        } else if (size <= 0) {
            ((LogBuilder) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipRxController", "onRead", 95, "VoipRxController.java").log(
                    "onRead(): No data was read results value is: %d, skipping", size);
        }
        // The first data from a capture builds its track from that capture's own format; an
        // unsupported channel configuration throws from AudioTrackCreator.
        AudioTrack track = trackByRecord.computeIfAbsent(capture, new AudioTrackCreator());
        // Playback starts on the first write, and again whenever the track is found not playing.
        if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            track.play();
        }
        // A write may accept fewer bytes than asked, so the loop advances by each result. Example:
        // size 3200 and a first write of 2000 lead to a second write of 1200 starting at offset +
        // 2000. A size of zero or less writes nothing.
        int totalWritten = 0;
        while (totalWritten < size) {
            int written = track.write(audioData, offset + totalWritten, size - totalWritten, AudioTrack.WRITE_BLOCKING);
            // A zero or negative write result ends the call with IllegalStateException.
            if (written <= 0) {
                ((LogBuilder) LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipRxController", "writeDataToAudioTrack", 162, "VoipRxController.java").log(
                        "writeDataToAudioTrack(): Failed to write audio data: %d", written);
                throw new IllegalStateException(
                        new StringBuilder(39).append("Failed to write audio data: ").append(written).toString());
            }
            totalWritten += written;
        }
    }

    @Override
    public void onRelease(AudioCapture capture) {
        // A capture that never produced data in state 3 has no track, so nothing is released for
        // it.
        AudioTrack track = trackByRecord.remove(capture);
        if (track != null) {
            stopAndRelease(track);
        }
    }

    @Override
    public synchronized void unmute() {
        // Stops and then releases the capture made by mute. State becomes 3 even when no capture
        // was open, which enables playback in onData.
        if (activeSink.isPresent()) {
            activeSink.get().stop();
            activeSink.get().release();
            activeSink = Optional.empty();
        }
        state = 3;
    }

    /** Unmutes and releases all audio tracks. */
    public synchronized void release() {
        ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipRxController", "release", 113, "VoipRxController.java").log(
                "release(): unmuting and releasing audio tracks");

        // Unmutes first so the controller's own capture is closed, then releases every playback
        // track; the state ends at 3.
        unmute();
        releaseTracks();
    }

    public synchronized int getState() {
        return state;
    }
}
