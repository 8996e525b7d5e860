/*
 * Sorts a set of numbers into those that have a status in SpamListCache and those that do not, as
 * the first stage of SpamStatusLoader's pipeline. Each number lands in exactly one of the two
 * results.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class CacheReader implements Callable {
    private final ImmutableSet numbers;

    public CacheReader(final ImmutableSet numbers) {
        this.numbers = numbers;
    }

    @Override
    public final Object call() {
        final ImmutableSet numbers = this.numbers;
        final ImmutableMapBuilder cachedSpamStatus = new ImmutableMapBuilder();
        final ImmutableSetBuilder numbersNotInCache = new ImmutableSetBuilder();
        final Iterator iterator = numbers.iterator();
        while (iterator.hasNext()) {
            final String number = (String) iterator.next();
            // A null from the cache counts as a miss. For {A, B} with only A cached, the result
            // holds the map {A: status} and the miss set {B}.
            final InAppSpamStatus value = SpamListCache.get(number);
            if (value != null) {
                cachedSpamStatus.put(number, value);
                continue;
            }
            numbersNotInCache.add(number);
        }
        return new CacheResult(cachedSpamStatus.build(), numbersNotInCache.build());
    }
}
