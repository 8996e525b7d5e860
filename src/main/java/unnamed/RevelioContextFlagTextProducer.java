package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds the hang-up action from a context, a disconnecting flag and the summary text. The work
 * goes to the function from functionSource.
 */
public final class RevelioContextFlagTextProducer extends AbstractProducesMethodProducer {
    private final Producer contextSource;
    private final Provider functionSource;
    private final Producer flagSource;
    private final Producer textSource;

    public RevelioContextFlagTextProducer(Provider sequentialExecutor, Provider executor,
                                          Producer contextSource, Provider functionSource,
                                          Producer flagSource, Producer textSource) {
        super(executor, ProducerToken.a(RevelioContextFlagTextProducer.class), sequentialExecutor);
        this.contextSource = Producers.c(contextSource);
        this.functionSource = functionSource;
        this.flagSource = Producers.c(flagSource);
        this.textSource = Producers.c(textSource);
    }

    /**
     * Source order sets the argument positions read in c: context 0, flag 1, text 2. Reordering
     * here means changing every index below.
     */
    @Override
    protected final ListenableFuture b() {
        return Futures.k(contextSource.d(), flagSource.d(), textSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        Context context = (Context)args.get(0);
        Provider funcSource = this.functionSource;
        boolean callDisconnecting = (Boolean)args.get(1);
        String summaryText = (String)args.get(2);
        ListenableFuture result = Futures.c(ProducerFeature.create(funcSource::a,
                new HangUpActionCallable(callDisconnecting, summaryText, context)));
        return result;
    }
}
