/*
 * Supplies the voice that the registry's findMatching picks for the registry's own
 * config.preferredVoiceLocale.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

final class DefaultPackSupplier implements Supplier<Optional<TtsVoice>> {
    private final PackRegistry2 registry;

    public DefaultPackSupplier(PackRegistry2 registry) {
        this.registry = registry;
    }

    @Override
    public final Optional<TtsVoice> get() {
        PackRegistry2 registry = this.registry;
        // The locale is read on every get call, not once at construction.
        return registry.findMatching(registry.config.preferredVoiceLocale);
    }
}
