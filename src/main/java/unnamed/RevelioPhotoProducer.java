package unnamed;

import java.util.List;

/**
 * Wraps the UI-showing inhibitor check for a call. The callable goes to the function from
 * functionSource.
 */
public final class RevelioPhotoProducer extends AbstractProducesMethodProducer {
    private final Provider functionSource;
    private final Producer callIdSource;
    private final Producer photoSource;

    public RevelioPhotoProducer(Provider sequentialExecutor, Provider executor,
                                Provider functionSource, Producer callIdSource,
                                Producer photoSource) {
        super(executor, ProducerToken.a(RevelioPhotoProducer.class), sequentialExecutor);
        this.functionSource = functionSource;
        this.callIdSource = Producers.c(callIdSource);
        this.photoSource = Producers.c(photoSource);
    }

    /**
     * Order matters: c reads the call id at index 0 and the flag accessor at index 1.
     */
    @Override
    protected final ListenableFuture b() {
        return Futures.k(callIdSource.d(), photoSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        Provider funcSource = this.functionSource;
        String callId = (String) args.get(0);
        UiFlagAccessor flagAccessor = (UiFlagAccessor) args.get(1);
        ListenableFuture result = Futures.c(ProducerFeature.create(funcSource::a,
                new UiShowingInhibitorCallable(callId, flagAccessor)));
        return result;
    }
}
