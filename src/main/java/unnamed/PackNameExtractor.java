/*
 * Singleton function that pulls voiceId out of a present Optional<TtsVoice>; an empty Optional
 * throws NoSuchElementException.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

final class PackNameExtractor implements Function {
    static final Function<Optional<TtsVoice>, String> INSTANCE = new PackNameExtractor();

    private PackNameExtractor() {}

    @Override
    public final Object apply(Object obj) {
        return ((TtsVoice) ((Optional) obj).get()).voiceId;
    }
}
