/*
 * Background task behind the manager's prepareAudio: it returns true only when every given message
 * already resolves to a local file through the manager's providers.
 */
package unnamed;

import java.util.concurrent.Callable;

final class AllMissingCallable
        implements Callable {
    private final AudioMessageFileManagerImpl manager;
    private final ImmutableSet messages;

    public AllMissingCallable(AudioMessageFileManagerImpl manager, ImmutableSet messages) {
        this.manager = manager;
        this.messages = messages;
    }


    @Override
    public final Object call() {
        // An empty set yields true, because noneMatch has nothing to reject.
        return this.messages.stream().noneMatch(new NotLocallyPresentFilter(this.manager));
    }
}
