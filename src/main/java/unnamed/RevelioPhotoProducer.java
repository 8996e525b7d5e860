package unnamed;

import java.util.List;

/**
 * Wraps the UI-showing inhibitor check for a call. The callable goes to the function from
 * functionSource.
 */
public final class RevelioPhotoProducer extends AbstractProducer {
    private final uzm functionSource;
    private final tyk callIdSource;
    private final tyk photoSource;

    public RevelioPhotoProducer(uzm sequentialExecutor, uzm executor,
                                uzm functionSource, tyk callIdSource,
                                tyk photoSource) {
        super(executor, LogTags.forClass(RevelioPhotoProducer.class), sequentialExecutor);
        this.functionSource = functionSource;
        this.callIdSource = tzc.c(callIdSource);
        this.photoSource = tzc.c(photoSource);
    }

    /**
     * Order matters: c reads the call id at index 0 and the flag accessor at index 1.
     */
    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(callIdSource.d(), photoSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        uzm<Boolean> funcSource = this.functionSource;
        String callId = (String) args.get(0);
        UiFlagAccessor flagAccessor = (UiFlagAccessor) args.get(1);
        ListenableFuture result = Futures.immediateFuture(ProducerFeature.create(funcSource::a,
                new UiShowingInhibitorCallable(callId, flagAccessor)));
        return result;
    }
}
