/*
 * Controller for calls whose audio the framework does not handle. Every direction maps to the same
 * source, which never delivers data, in a caller-chosen mono 16-bit format. Mute requests are
 * logged and ignored, and creating a player always throws.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.function.Consumer;

/**
 * This is a Stub AudioController. It provides a stub audio source and stubbed controller
 * interfaces.
 */
public final class StubAudioController implements AudioController {
  private final StubMuteController muteController = new StubMuteController();
  private final StubAudioSource source;
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/stub/StubAudioController");

  private StubAudioController(AudioFormat format) {
    this.source = new StubAudioSource(format);
  }

  /** Creates a StubAudioController. */
  public static StubAudioController create(int sampleRate) {
    // Only the sample rate is chosen by the caller; for example, 16000 gives a 16 kHz mono 16-bit
    // PCM format.
    AudioFormat format =
        new AudioFormat.Builder()
          .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
          .setSampleRate(sampleRate)
          .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
          .build();
      return new StubAudioController(format);
  }

  @Override
  public AudioSource getSource(AudioDirection direction) {
    return source;
  }

  @Override
  public MuteController getMuteController() {
    return muteController;
  }

  @Override
  public AudioPlayer createPlayer(Runnable onComplete, Consumer onError) {
    throw new IllegalStateException("cannot play into stub audio");
  }
}
