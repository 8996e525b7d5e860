/*
 * Producer that pairs a call id with a UiFlagAccessor and yields a ProducerFeature. The feature's
 * action is a UiShowingInhibitorCallable built from both, alongside a method reference to
 * functionSource's a.
 */
package unnamed;

import java.util.List;

public final class RevelioPhotoProducer extends AbstractProducer {
    private final BindingProvider functionSource;
    private final tyk callIdSource;
    private final tyk photoSource;

    public RevelioPhotoProducer(BindingProvider sequentialExecutor, BindingProvider executor,
                                BindingProvider functionSource, tyk callIdSource,
                                tyk photoSource) {
        super(executor, LogTags.forClass(RevelioPhotoProducer.class), sequentialExecutor);
        this.functionSource = functionSource;
        this.callIdSource = Producers.c(callIdSource);
        this.photoSource = Producers.c(photoSource);
    }

    @Override
    protected final ListenableFuture b() {
        // The order here, call id then accessor, fixes the indexes that c() reads. functionSource
        // is kept outside this list and used directly.
        return Futures.allAsList(callIdSource.d(), photoSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        BindingProvider<Boolean> funcSource = this.functionSource;
        String callId = (String) args.get(0);
        // A value of any other type at index 1 fails with ClassCastException.
        UiFlagAccessor flagAccessor = (UiFlagAccessor) args.get(1);
        ListenableFuture result = Futures.immediateFuture(ProducerFeature.create(funcSource::a,
                new UiShowingInhibitorCallable(callId, flagAccessor)));
        return result;
    }
}
