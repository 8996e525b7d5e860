/*
 * Predicate that is true when the given cache provider does not match a message.
 */
package unnamed;

import java.util.function.Predicate;

final class UncachedMessageFilter
        implements Predicate<Object> {
    private final BaseAudioFileProvider cache;

    public UncachedMessageFilter(BaseAudioFileProvider cache) {
        this.cache = cache;
    }


    @Override
    public final boolean test(Object message) {
        return !this.cache.matches((AudioMessageKey) message);
    }
}
