/*
 * Task behind releaseAudio that prepares only messages without a local file. For example, with {A,
 * B} where A is local, only B is handled.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class MissingMessagesPrepareTask
        implements AsyncCallable {
    private final AudioMessageFileManagerImpl manager;
    private final ImmutableSet messages;

    public MissingMessagesPrepareTask(AudioMessageFileManagerImpl manager, ImmutableSet messages) {
        this.manager = manager;
        this.messages = messages;
    }


    @Override
    public final ListenableFuture call() {
        Set missingMessages = (Set) this.messages.stream().filter(new UnfetchedMessageFilter(this.manager)).collect(Collectors.toSet());
        ListenableFuture filesFuture;
        // If nothing is missing, it resolves at once. If any missing message matches no provider,
        // it fails with FileRetrievalException naming those messages, and nothing is prepared.
        if (missingMessages.isEmpty()) {
            filesFuture = Futures.immediateFuture(null);
        } else {
            Set unprovidedMessages = (Set) missingMessages.stream().filter(new UnprovidedMessageFilter(this.manager)).collect(Collectors.toSet());
            if (!unprovidedMessages.isEmpty()) {
                filesFuture = Futures.immediateFailedFuture(new FileRetrievalException(unprovidedMessages));
            } else {
                // Otherwise each missing message is prepared through the full provider list.
                // allAsList fails if any single preparation fails.
                List prepareFutures = (List) missingMessages.stream().map(new PrepareWithProvidersFunction(this.manager)).collect(Collectors.toList());
                filesFuture = InternalUtils.forwarding(Futures.allAsList(prepareFutures));
            }
        }

        return filesFuture;
    }

}
