package unnamed;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class MissingMessagesPrepareTask
        implements sqb {
    private final AudioMessageFileManagerImpl manager;
    private final scu messages;

    public MissingMessagesPrepareTask(AudioMessageFileManagerImpl manager, scu messages) {
        this.manager = manager;
        this.messages = messages;
    }


    @Override
    public final sss a() {
        Set missingMessages = (Set) this.messages.stream().filter(new UnfetchedMessageFilter(this.manager)).collect(Collectors.toSet());
        sss filesFuture;
        if (missingMessages.isEmpty()) {
            filesFuture = ssn.c(null);
        } else {
            Set unprovidedMessages = (Set) missingMessages.stream().filter(new UnprovidedMessageFilter(this.manager)).collect(Collectors.toSet());
            if (!unprovidedMessages.isEmpty()) {
                filesFuture = ssn.d(new FileRetrievalException(unprovidedMessages));
            } else {
                List prepareFutures = (List) missingMessages.stream().map(new PrepareWithProvidersFunction(this.manager)).collect(Collectors.toList());
                filesFuture = InternalUtils.forwarding(ssn.l(prepareFutures));
            }
        }

        return filesFuture;
    }

}
