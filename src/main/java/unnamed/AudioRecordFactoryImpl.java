/*
 * Builds AudioCapture objects over a platform AudioRecord that reads the voice downlink source.
 * The buffer is sized from the requested format. When a playback listener is given, it is attached
 * through AudioCaptureCallbackImpl.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.Optional;

/**
 * Factory for creating AudioCapture objects using public AudioRecord APIs.
 */
public class AudioRecordFactoryImpl implements AudioCaptureFactory {

  /**
   * Either empty or holding an AudioPlaybackCallback; the cast in createCapture depends on this.
   */
  private final Optional optionalListener;

  public AudioRecordFactoryImpl(Optional optionalListener) {
    this.optionalListener = optionalListener;
  }

  /**
   * Creates a new AudioCapture object using supplied AudioFormat.
   */
  @Override
  public AudioCapture createCapture(AudioFormat audioFormat) throws AudioApiException {
    int sampleRate = audioFormat.getSampleRate();
    int channelConfig;
    // Only one or two channels are accepted. Any other count throws IllegalArgumentException
    // before the try block, so it is not wrapped in AudioApiException.
    switch (audioFormat.getChannelCount()) {
      case 1:
        channelConfig = AudioFormat.CHANNEL_IN_MONO;
        break;
      case 2:
        channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        break;
      default:
        throw new IllegalArgumentException(
            "Unsupported number of channels: " + audioFormat.getChannelCount());
    }
    // This is computed before the encoding is checked, so an unsupported encoding still reaches
    // this call and only throws in the switch below.
    int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
        channelConfig, audioFormat.getEncoding());
    int bytesPerSample;
    switch (audioFormat.getEncoding()) {
      case AudioFormat.ENCODING_PCM_8BIT:
        bytesPerSample = 1;
        break;
      case AudioFormat.ENCODING_PCM_16BIT:
        bytesPerSample = 2;
        break;
      default:
        throw new IllegalArgumentException("Unsupported audio encoding: " + audioFormat.getEncoding());
    }
    // The buffer is at least one second of audio. For example, 16000 Hz with 16-bit mono gives
    // 16000 * 2 * 1 = 32000 bytes. A negative error result from getMinBufferSize loses to this
    // positive size.
    int bufferSize = Math.max(
        minBufferSize,
        audioFormat.getSampleRate() * bytesPerSample * audioFormat.getChannelCount());
    // Only failures while building the recorder or the capture are wrapped as AudioApiException;
    // the channel and encoding checks above throw unwrapped.
    try {
      AudioRecord recorder =
          new AudioRecord.Builder()
              .setAudioFormat(audioFormat)
              .setAudioSource(MediaRecorder.AudioSource.VOICE_DOWNLINK)
              .setBufferSizeInBytes(bufferSize)
              .build();
      // With no listener, the capture gets the empty set and has no callbacks.
      return new AudioCapture(
          recorder,
          optionalListener.isPresent()
              ? ImmutableSet.of(AudioCaptureCallbackImpl.create((AudioPlaybackCallback) optionalListener.get()))
              : EmptyImmutableSet.EMPTY);
    } catch (Exception e) {
      throw new AudioApiException(e);
    }
  }
}
