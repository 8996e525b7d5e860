/*
 * Builds a playback AudioTrack that copies an AudioCapture's recording settings. VoipRxController
 * uses it as the computeIfAbsent mapping, so each capture gets one track. The input channel
 * configuration picks the output mask, and the encoding and sample rate are copied from the
 * capture. Usage is set to voice communication, and the buffer size comes from
 * InternalUtils.getMinBufferSize.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.function.Function;

final class AudioTrackCreator implements Function<AudioCapture, AudioTrack> {
    public AudioTrackCreator() {}

    @Override
    public final AudioTrack apply(AudioCapture sink) {
        int mono;
        int chanMask = sink.audioRecord.getChannelConfiguration();
        // Only mono and stereo input have an output mask. Any other configuration throws, so no
        // track is made and computeIfAbsent stores nothing for that capture.
        switch (chanMask) {
            case AudioFormat.CHANNEL_IN_MONO:
                mono = AudioFormat.CHANNEL_OUT_MONO;
                break;
            case AudioFormat.CHANNEL_IN_STEREO:
                mono = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            default:
                throw new IllegalArgumentException(
                        new StringBuilder(52).append("Unsupported input channel configuration: ").append(chanMask).toString()
                );
        }
        // This format is used only to size the buffer; the track itself gets an equal format that
        // is built again below.
        AudioFormat format =
                new AudioFormat.Builder()
                        .setEncoding(sink.getAudioFormat())
                        .setSampleRate(sink.getSampleRate())
                        .setChannelMask(mono)
                        .build();
        AudioTrack track =
                new AudioTrack.Builder()
                        .setAudioFormat(
                                new AudioFormat.Builder()
                                        .setEncoding(sink.getAudioFormat())
                                        .setSampleRate(sink.getSampleRate())
                                        .setChannelMask(mono)
                                        .build())
                        .setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                        .build())
                        .setBufferSizeInBytes(InternalUtils.getMinBufferSize(format))
                        .build();
        return track;
    }
}
