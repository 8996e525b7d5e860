/*
 * Producer that waits for a context and a boolean flag, then yields a ProducerFeature. The feature
 * pairs a method reference to functionSource's a with a ViewTranscriptActionCallable built from
 * the flag, the data function source and the context. b() gathers the two inputs, and c() reads
 * them by position in that same order, so the two methods must change together.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class RevelioCallerIdFlagProducer extends AbstractProducer {
    private final tyk contextSource;
    private final BindingProvider functionSource;
    private final BindingProvider dataFunctionSource;
    private final tyk flagSource;

    public RevelioCallerIdFlagProducer(BindingProvider sequentialExecutor, BindingProvider executor,
                                       tyk contextSource, BindingProvider functionSource,
                                       BindingProvider dataFunctionSource, tyk flagSource) {
        super(executor, LogTags.forClass(RevelioCallerIdFlagProducer.class), sequentialExecutor);
        this.contextSource = Producers.c(contextSource);
        this.functionSource = functionSource;
        this.dataFunctionSource = dataFunctionSource;
        this.flagSource = Producers.c(flagSource);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(contextSource.d(), flagSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        Context context = (Context)args.get(0);
        BindingProvider<Boolean> funcSource = this.functionSource;
        BindingProvider dataFuncSource = this.dataFunctionSource;
        // Unboxing throws NullPointerException if the flag resolves to null.
        boolean flagValue = (Boolean)args.get(1);
        ListenableFuture result = Futures.immediateFuture(ProducerFeature.create(
                funcSource::a, new ViewTranscriptActionCallable(flagValue, dataFuncSource, context)));
        return result;
    }
}
