package unnamed;

/**
 * A request to synthesize speech into a file: the voice to speak with, the text to speak and the
 * path of the audio file to write.
 */
public final class SynthesisCompletionHandler {
  public final String voiceId;
  public final String text;
  public final String synthesizedAudioPath;

  public SynthesisCompletionHandler(String voiceId, String text, String synthesizedAudioPath) {
    this.voiceId = voiceId;
    this.text = text;
    this.synthesizedAudioPath = synthesizedAudioPath;
  }
}
