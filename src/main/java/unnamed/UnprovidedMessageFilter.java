/*
 * Predicate that is true when no provider in the manager's list matches a message. Such messages
 * make preparation fail early.
 */
package unnamed;

import java.util.function.Predicate;

final class UnprovidedMessageFilter
        implements Predicate {
    private final AudioMessageFileManagerImpl manager;

    public UnprovidedMessageFilter(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final boolean test(Object message) {
        return !this.manager.providers.stream().anyMatch(new CanProvideFilter((AudioMessageKey) message));
    }
}
