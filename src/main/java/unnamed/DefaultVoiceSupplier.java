/*
 * Asks the registry for the first match among its configured preferred voice IDs. It is the second
 * candidate in InitContinuation's voice choice.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

final class DefaultVoiceSupplier implements Supplier<Optional<TtsVoice>> {
  private final PackRegistry2 voices;

  public DefaultVoiceSupplier(PackRegistry2 voices) {
    this.voices = voices;
  }

  @Override
  public final Optional<TtsVoice> get() {
    PackRegistry2 voices = this.voices;

    return voices.findFirstByKeys(voices.config.preferredVoiceIds);
  }
}
