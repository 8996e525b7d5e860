/*
 * Turns a map entry of number text to Double score into a ScoredNumber; entries of other types
 * fail the casts.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

final class ScoredEntryMapper implements Function {
    static final Function INSTANCE = new ScoredEntryMapper();

    private ScoredEntryMapper() {
    }

    public final Object apply(Object entry) {
        Map.Entry mapEntry = (Map.Entry) entry;
        return new ScoredNumber((String) mapEntry.getKey(), (Double) mapEntry.getValue());
    }
}
