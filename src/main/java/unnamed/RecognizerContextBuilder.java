/*
 * Holds mutable copies of every RecognizerContext setting. A new builder starts from the defaults,
 * and the package-private copy constructor loads an existing context. The setters change one field
 * each and return the builder for chaining. build hands the builder to the context's constructor,
 * which reads the fields as they are then; it runs neither checkEncoding nor validateLanguageTag.
 */
package unnamed;

import android.media.AudioFormat;
import java.util.Locale;
import java.util.Optional;

/** Builds a {@link RecognizerContext}; defaults: 16 kHz mono 16-bit PCM in the device language. */
public final class RecognizerContextBuilder {
  int sampleRate = 16000;
  int channels = 1;
  int encoding = AudioFormat.ENCODING_PCM_16BIT;
  /**
   * Read from the device locale when the builder is created, so a later locale change does not
   * reach it; an English (US) locale gives en-US.
   */
  String languageTag = Locale.getDefault().toLanguageTag();
  Lazy audioSourceProvider;
  boolean audioEnabled;
  boolean enableAudioRecording;
  boolean audioLevelEnabled;
  boolean debugInfoEnabled;
  /**
   * Left at 0, meaning no timeout; the booleans start false, and the audio source provider and
   * recorder factory start null.
   */
  long timeoutSeconds;
  int audioMode;
  AudioCaptureFactory recorderFactory;
  Optional overrideMode = Optional.empty();
  Optional extraData = Optional.empty();

  public RecognizerContextBuilder() {}

  RecognizerContextBuilder(RecognizerContext context) {
    sampleRate = context.sampleRate;
    channels = context.channels;
    encoding = context.encoding;
    languageTag = context.languageTag;
    // The builder and the context share the same provider, factory and Optional objects; only the
    // references are copied.
    audioSourceProvider = context.audioSourceProvider;
    audioEnabled = context.audioEnabled;
    enableAudioRecording = context.enableAudioRecording;
    audioLevelEnabled = context.audioLevelEnabled;
    debugInfoEnabled = context.debugInfoEnabled;
    timeoutSeconds = context.timeoutSeconds;
    audioMode = context.audioMode;
    recorderFactory = context.recorderFactory;
    overrideMode = context.overrideMode;
    extraData = context.extraData;
  }

  public RecognizerContextBuilder setAudioMode(int audioMode) {
    this.audioMode = audioMode;
    return this;
  }

  public RecognizerContextBuilder setRecorderFactory(AudioCaptureFactory recorderFactory) {
    this.recorderFactory = recorderFactory;
    return this;
  }

  public RecognizerContextBuilder setOverrideMode(Optional overrideMode) {
    this.overrideMode = overrideMode;
    return this;
  }

  public RecognizerContextBuilder setExtraData(Optional extraData) {
    this.extraData = extraData;
    return this;
  }

  public RecognizerContext build() {
    return new RecognizerContext(this);
  }
}
