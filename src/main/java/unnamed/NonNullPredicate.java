/*
 * Stateless singleton predicate that casts to String and passes only non-null values, dropping
 * rows without a call_mapping_id.
 */
package unnamed;

import java.util.function.Predicate;

final class NonNullPredicate implements Predicate {
    static final Predicate INSTANCE = new NonNullPredicate();

    private NonNullPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((String) obj) != null;
    }
}
