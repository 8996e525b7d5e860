package unnamed;

import com.google.speech.recognizer.ResourceManager;

/**
 * Concrete subclass of ResourceManager with no added behaviour.
 */
final class TerseResourceManager extends ResourceManager {
    public TerseResourceManager() {}
}
