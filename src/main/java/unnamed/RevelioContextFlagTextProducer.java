/*
 * Producer that waits for a context, a disconnecting flag and a summary text, then yields a
 * ProducerFeature wrapping a HangUpActionCallable built from all three. The inputs are read by
 * position in the order b() lists them: the context at 0, the flag at 1 and the text at 2.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class RevelioContextFlagTextProducer extends AbstractProducer {
    private final tyk contextSource;
    private final BindingProvider functionSource;
    private final tyk flagSource;
    private final tyk textSource;

    public RevelioContextFlagTextProducer(BindingProvider sequentialExecutor, BindingProvider executor,
                                          tyk contextSource, BindingProvider functionSource,
                                          tyk flagSource, tyk textSource) {
        super(executor, LogTags.forClass(RevelioContextFlagTextProducer.class), sequentialExecutor);
        this.contextSource = Producers.c(contextSource);
        this.functionSource = functionSource;
        this.flagSource = Producers.c(flagSource);
        this.textSource = Producers.c(textSource);
    }

    @Override
    protected final ListenableFuture b() {
        // Adding or reordering a source here shifts the indexes that c() reads.
        return Futures.allAsList(contextSource.d(), flagSource.d(), textSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        Context context = (Context)args.get(0);
        BindingProvider<Boolean> funcSource = this.functionSource;
        // A null flag throws on unboxing, while the text is passed on as it is, null included.
        boolean callDisconnecting = (Boolean)args.get(1);
        String summaryText = (String)args.get(2);
        ListenableFuture result = Futures.immediateFuture(ProducerFeature.create(funcSource::a,
                new HangUpActionCallable(callDisconnecting, summaryText, context)));
        return result;
    }
}
