/*
 * Stateless singleton extractor that returns a spam lookup entry's isSpam value, boxed as Object.
 * Use INSTANCE, since the constructor is private.
 */
package unnamed;

import java.util.function.Function;

final class SpamLookupSecondFieldFunction implements Function<SpamLookupEntry, Object> {
    static final Function INSTANCE = new SpamLookupSecondFieldFunction();

    private SpamLookupSecondFieldFunction() {
    }

    @Override
    public Object apply(SpamLookupEntry entry) {
        return entry.isSpam;
    }
}
