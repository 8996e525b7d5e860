/*
 * Turns a ScoredNumber into its normalized number, the step that maps sorted scores to numbers.
 */
package unnamed;

import java.util.function.Function;

final class KeyExtractor implements Function {
    static final Function INSTANCE = new KeyExtractor();

    private KeyExtractor() {
    }

    public final Object apply(Object obj) {
        return ((ScoredNumber) obj).normalizedNumber;
    }
}
