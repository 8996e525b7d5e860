/*
 * Creates uplink tracks by calling AudioPolicy.createAudioTrackSource by reflection on the
 * registered policy with the track mix. Each track is kept in tracks so
 * VoipCallAudioManager.shutdown can stop and release it. A null result throws AudioApiException. A
 * track that is not in STATE_INITIALIZED is released and then throws.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.List;

/** Creates audio track sources for the track mix of the audio policy. */
public final class VoipUplinkAudioTrackFactory implements AudioTrackFactory {
    public static final Logger5 LOGGER = Logger5.forClassName(
            "com/google/android/libraries/micore/telephony/common/audio/voip/VoipUplinkAudioTrackFactory");

    private final ReflectedAudioObject trackMix;
    private final ReflectedAudioObject audioPolicy;
    /**
     * Only grows here; VoipCallAudioManager.shutdown releases these tracks and clears the list.
     */
    public final List<AudioTrack> tracks = new ArrayList<>();

    public VoipUplinkAudioTrackFactory(
            ReflectedAudioObject audioPolicy, ReflectedAudioObject trackMix) {
        this.trackMix = trackMix;
        this.audioPolicy = audioPolicy;
    }

    @Override
    public AudioTrack createTrack(AudioFormat format) throws AudioApiException {
        Object result =
                AudioSystemApiUtil.invokeMethod(
                        AudioSystemApiUtil.classForName("android.media.audiopolicy.AudioPolicy"),
                        "createAudioTrackSource",
                        new Class[]{AudioSystemApiUtil.classForName("android.media.audiopolicy.AudioMix")},
                        AudioTrack.class,
                        audioPolicy.audioObject,
                        trackMix.audioObject);

        if (result == null) {
            throw new AudioApiException("createAudioTrackSource returned null");
        }

        AudioTrack track = (AudioTrack) result;
        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
            AudioApiException failure = new AudioApiException(
                    new StringBuilder(56).append("Failed to create audio track, current state: ").append(track.getState()).toString()
            );
            track.release();
            throw failure;
        }

        // The requested format contributes only its sample rate, which is applied as the track's
        // playback rate.
        track.setPlaybackRate(format.getSampleRate());
        tracks.add(track);
        return track;
    }
}
