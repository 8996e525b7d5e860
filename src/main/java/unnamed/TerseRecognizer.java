package unnamed;

import com.google.speech.recognizer.AbstractRecognizer;

/**
 * Concrete subclass of AbstractRecognizer with no added behaviour.
 */
final class TerseRecognizer extends AbstractRecognizer {
    public TerseRecognizer() {}
}
