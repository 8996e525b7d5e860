/*
 * Stateless singleton predicate that passes a SodaOptions only when its channelCount, mapped
 * through ServiceLocator.getValue, equals 2; buildDetails uses it to pick the configs joined into
 * label.
 */
package unnamed;

import java.util.function.Predicate;

final class SingleSegmentPredicate implements Predicate {
    static final Predicate INSTANCE = new SingleSegmentPredicate();

    private SingleSegmentPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        int intValue = ((SodaOptions) obj).channelCount;
        int value = ServiceLocator.getValue(intValue);
        return value != 0 && value == 2;
    }
}
