package unnamed;

import android.media.AudioFormat;
import java.util.Optional;

/**
 * The settings of a speech recognition session: the audio format and source, the language, the
 * timeout, and what the recognizer reports besides transcripts.
 */
public final class RecognizerContext {
  public final int sampleRate;
  public final int channels;
  /** The audio encoding; only 16-bit PCM is supported. */
  public final int encoding;
  public final String languageTag;
  /** Gives the audio source of the session. */
  public final Lazy audioSourceProvider;
  /** Whether the session captures audio itself. */
  public final boolean audioEnabled;
  /** Whether the recognized audio is kept with each result. */
  public final boolean enableAudioRecording;
  public final boolean audioLevelEnabled;
  public final boolean debugInfoEnabled;
  /** Seconds after which recognition is cancelled; 0 or less for none. */
  public final long timeoutSeconds;
  public final int audioMode;
  public final AudioCaptureFactory recorderFactory;
  public final Optional overrideMode;
  public final Optional extraData;

  RecognizerContext(RecognizerContextBuilder builder) {
    this.sampleRate = builder.sampleRate;
    this.channels = builder.channels;
    this.encoding = builder.encoding;
    this.languageTag = builder.languageTag;
    this.audioSourceProvider = builder.audioSourceProvider;
    this.audioEnabled = builder.audioEnabled;
    this.enableAudioRecording = builder.enableAudioRecording;
    this.audioLevelEnabled = builder.audioLevelEnabled;
    this.debugInfoEnabled = builder.debugInfoEnabled;
    this.timeoutSeconds = builder.timeoutSeconds;
    this.audioMode = builder.audioMode;
    this.recorderFactory = builder.recorderFactory;
    this.overrideMode = builder.overrideMode;
    this.extraData = builder.extraData;
  }

  /** A builder holding these settings. */
  public RecognizerContextBuilder toBuilder() {
    return new RecognizerContextBuilder(this);
  }

  /** Same as {@link #toBuilder}. */
  public RecognizerContextBuilder newBuilder() {
    return toBuilder();
  }

  /** Throws unless the encoding is 16-bit PCM, the only one the recognizers read. */
  public static void checkEncoding(int encoding) {
    if (encoding != AudioFormat.ENCODING_PCM_16BIT) {
      throw new IllegalStateException("Unsupported audio encoding: " + encoding);
    }
  }

  /** Throws if no language is set. */
  public static void validateLanguageTag(String languageTag) {
    if (languageTag == null || languageTag.isEmpty()) {
      throw new IllegalStateException("No recognition language");
    }
  }
}
