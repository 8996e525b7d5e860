/*
 * Predicate that is true when the manager finds no local file for a message. AllMissingCallable
 * uses it.
 */
package unnamed;

import java.util.function.Predicate;

final class NotLocallyPresentFilter implements Predicate {
    private final AudioMessageFileManagerImpl manager;

    public NotLocallyPresentFilter(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final boolean test(Object message) {
        return !this.manager.findLocalFile((AudioMessageKey) message).isPresent();
    }
}
