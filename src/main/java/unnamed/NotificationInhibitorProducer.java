package unnamed;

import java.util.List;
import java.util.Optional;

/** Prepares data for removing the call screen notification. */
public final class NotificationInhibitorProducer extends AbstractComputation {
    private final Provider callIdProvider;
    private final Provider booleanCheckerProvider;

    public NotificationInhibitorProducer(
            ExecutorProvider executorProvider,
            ExecutorProvider executor,
            Provider callIdProvider,
            Provider booleanCheckerProvider) {
        super(executor, ClassKeyFactory.create(NotificationInhibitorProducer.class), executorProvider);
        this.callIdProvider = Providers.toProvider(callIdProvider);
        this.booleanCheckerProvider = Providers.toProvider(booleanCheckerProvider);
    }

    @Override
    protected final ListenableFuture getInputs() {
        // Index 0 is the call id and index 1 the optional checker. compute reads them in this
        // order.
        return Futures3.allAsList(callIdProvider.get(), booleanCheckerProvider.get());
    }

    @Override
    public final ListenableFuture compute(Object object) {
        List list = (List) object;
        String callId = (String) list.get(0);
        Optional booleanChecker = (Optional) list.get(1);
        // The call lookup and the checker run only when NotificationInhibitorCallable is called,
        // not here.
        return Futures3.immediateFuture(
                ProducerFeature.createAlways(new NotificationInhibitorCallable(booleanChecker, callId)));
    }
}
