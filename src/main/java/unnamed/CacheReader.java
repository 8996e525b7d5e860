package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Splits the numbers into cache hits with their status and misses. Each number lands in exactly
 * one of the two.
 */
final class CacheReader implements Callable {
    private final scu numbers;

    public CacheReader(final scu numbers) {
        this.numbers = numbers;
    }

    @Override
    public final Object call() {
        final scu numbers = this.numbers;
        final scc cachedSpamStatus = new scc();
        final scs numbersNotInCache = new scs();
        final Iterator iterator = numbers.iterator();
        while (iterator.hasNext()) {
            final String number = (String) iterator.next();
            final InAppSpamStatus value = SpamListCache.get(number);
            // A null from SpamListCache means a miss.
            if (value != null) {
                cachedSpamStatus.b(number, value);
                continue;
            }
            numbersNotInCache.i(number);
        }
        return new CacheResult(cachedSpamStatus.a(), numbersNotInCache.f());
    }
}
