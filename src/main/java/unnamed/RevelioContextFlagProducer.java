/*
 * Producer that combines a context and a boolean flag into a ProducerFeature whose action is an
 * AnswerActionCallable. b() lists the context first and the flag second, and c() reads args by
 * those positions, so the two orders must match.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class RevelioContextFlagProducer extends AbstractProducer {
    private final tyk contextSource;
    private final BindingProvider functionSource;
    private final tyk flagSource;

    public RevelioContextFlagProducer(BindingProvider sequentialExecutor, BindingProvider executor, tyk contextSource, BindingProvider functionSource, tyk flagSource) {
        super(executor, LogTags.forClass(RevelioContextFlagProducer.class), sequentialExecutor);
        this.contextSource = Producers.c(contextSource);
        this.functionSource = functionSource;
        this.flagSource = Producers.c(flagSource);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(contextSource.d(), flagSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        Context context = (Context) args.get(0);
        BindingProvider<Boolean> funcSource = this.functionSource;
        boolean flagValue = (Boolean) args.get(1);
        // The feature is built synchronously inside c() and returned through immediateFuture.
        ListenableFuture result = Futures.immediateFuture(ProducerFeature.create(funcSource::a,
                new AnswerActionCallable(flagValue, context)));
        return result;
    }
}
