/*
 * Looks up the voice whose ID is saved in the audio-message configuration. It is the first
 * candidate InitContinuation tries when choosing a starting voice.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

final class ConfigVoiceSupplier implements Supplier<Optional<TtsVoice>> {
  private final PackRegistry2 voices;
  private final AudioMessagesConfigStore config;

  public ConfigVoiceSupplier(
      PackRegistry2 voices,
      AudioMessagesConfigStore config) {
    this.voices = voices;
    this.config = config;
  }

  @Override
  public final Optional<TtsVoice> get() {
    PackRegistry2 voices = this.voices;
    AudioMessagesConfigStore config = this.config;

    String voiceId = config.getVoiceId();
    return voices.findFirstByKeys(ImmutableList.of(voiceId));
  }
}
