/*
 * Holds the values of a speech recognition result in public fields, set directly or through
 * chaining setters, and copies them into a new SpeechRecognitionResult on build.
 */
package unnamed;

import java.util.Optional;

/**
 * Builds a {@link SpeechRecognitionResult}; starts empty (no suggestions, received now) or from a
 * result's values.
 */
public final class ResultBuilder2 {
  public ImmutableList suggestions = ImmutableList.of();
  public long resultReceivedTime = System.currentTimeMillis();
  public Optional latencyMs = Optional.empty();
  public Optional audioData = Optional.empty();
  public Optional transcriptionType = Optional.empty();
  public Optional debugInformation = Optional.empty();
  /** Where the result's audio starts; kept by the builder only, not part of the result. */
  public Optional audioTimestampMs = Optional.empty();

  /**
   * The argument is ignored; the builder keeps its field defaults, with the received time taken
   * when the builder is constructed.
   */
  ResultBuilder2(byte[] unused) {}

  /**
   * Copies the six values a result carries, so audioTimestampMs stays empty.
   */
  ResultBuilder2(SpeechRecognitionResult result) {
    suggestions = result.suggestions;
    resultReceivedTime = result.resultReceivedTime;
    latencyMs = result.latencyMs;
    audioData = result.audioData;
    transcriptionType = result.transcriptionType;
    debugInformation = result.debugInformation;
  }

  public ResultBuilder2 setSuggestions(ImmutableList suggestions) {
    if (suggestions == null) {
      throw new NullPointerException("Null suggestions");
    }
    this.suggestions = suggestions;
    return this;
  }

  /**
   * Optional.of throws NullPointerException on null, so this and setTranscriptionType reject null
   * as setSuggestions does.
   */
  public ResultBuilder2 setAudioData(AudioData audioData) {
    this.audioData = Optional.of(audioData);
    return this;
  }

  public ResultBuilder2 setTranscriptionType(AudioSegmentType type) {
    this.transcriptionType = Optional.of(type);
    return this;
  }

  public SpeechRecognitionResult build() {
    return new SpeechRecognitionResult(
        suggestions, resultReceivedTime, latencyMs, audioData, transcriptionType, debugInformation);
  }
}
