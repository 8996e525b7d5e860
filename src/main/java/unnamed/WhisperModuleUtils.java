/*
 * Returns the given implementation wrapped in an Optional only when the config is present and
 * reports itself available; otherwise returns an empty Optional.
 */
package unnamed;

import java.util.Optional;

public final class WhisperModuleUtils {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callscreen/module/impl/WhisperCallScreenModule");

    public static Optional filterByEnabled(Optional config, Object impl) {
        return (config.isPresent() && ((CallScreenConfig) config.get()).isAvailable()) ? Optional.of(impl) : Optional.empty();
    }
}
