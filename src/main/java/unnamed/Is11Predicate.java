/*
 * Accepts only the int value 11; every other value fails.
 */
package unnamed;

import java.util.function.IntPredicate;

final class Is11Predicate implements IntPredicate {
    public Is11Predicate() {
    }

    @Override
    public final boolean test(int i) {
        return i == 11;
    }
}
