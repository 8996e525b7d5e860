package unnamed;

/** Builds a {@link TtsRequest}: the voice, the text, and where the audio goes. */
public final class SynthesisRequestBuilder {
  public String voiceId;
  public String text;
  public String synthesizedAudioPath;

  public SynthesisRequestBuilder() {}
}
