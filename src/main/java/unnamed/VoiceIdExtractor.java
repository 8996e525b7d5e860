/*
 * Stateless key extractor that returns a TtsVoice's voiceId; VoiceListLoader sorts voices by it.
 */
package unnamed;

import java.util.function.Function;

final class VoiceIdExtractor implements Function {
  static final Function INSTANCE = new VoiceIdExtractor();

  private VoiceIdExtractor() {}

  @Override
  public final Object apply(Object obj) {
    return ((TtsVoice) obj).voiceId;
  }
}
