/*
 * Stateless singleton that extracts a voice's ID; it is used to build TtsAudioFileProvider's set
 * of supported voices.
 */
package unnamed;

import java.util.function.Function;

final class VoiceIdMapper implements Function<TtsVoice, String> {
  static final Function<TtsVoice, String> VOICE_ID_FUNCTION = new VoiceIdMapper();

  private VoiceIdMapper() {
  }

  @Override
  public final String apply(TtsVoice ttsVoice) {
    return ttsVoice.voiceId;
  }
}
