/*
 * Stateless singleton extractor that returns a spam lookup entry's id. Use INSTANCE, since the
 * constructor is private.
 */
package unnamed;

import java.util.function.Function;

final class SpamLookupFirstFieldFunction implements Function<SpamLookupEntry, Object> {
    static final Function INSTANCE = new SpamLookupFirstFieldFunction();

    private SpamLookupFirstFieldFunction() {
    }

    @Override
    public Object apply(SpamLookupEntry entry) {
        return entry.id;
    }
}
