/*
 * Predicate that is true when the manager finds no local file for a message.
 * MissingMessagesPrepareTask uses it to select what to prepare.
 */
package unnamed;

import java.util.function.Predicate;

final class UnfetchedMessageFilter
        implements Predicate {
    private final AudioMessageFileManagerImpl manager;

    public UnfetchedMessageFilter(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final boolean test(Object message) {
        return !this.manager.findLocalFile((AudioMessageKey) message).isPresent();
    }
}
