/*
 * Joins a Set and a ListeningExecutorService, hands both to
 * SafeProducedMultibindingSet.produceSet, and returns that call's future.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SetFilterTransform extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    public SetFilterTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2) {
        super(executor, LogTags.forClass(SetFilterTransform.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        Set set = (Set) inputs.get(0);
        ListeningExecutorService listeningExecutor2 = (ListeningExecutorService) inputs.get(1);
        // Unlike the other producers here, c returns the future from produceSet as is, so
        // completion depends on that call rather than being immediate.
        return SafeProducedMultibindingSet.produceSet(set, listeningExecutor2);
    }
}
