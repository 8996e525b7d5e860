package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

/** Prepares data for showing call screen notification. */
public final class CallScreenNotificationProducer extends AbstractComputation {
    public CallScreenNotificationProducer(
            ExecutorProvider executorProvider,
            ExecutorProvider executor,
            Provider contextProvider,
            Provider callIdProvider,
            Provider textResIdProvider,
            Provider callScreenConfigProvider,
            Provider callStateProvider,
            Provider suppressedProvider,
            Provider callProvider) {
        super(executor, ClassKeyFactory.create(CallScreenNotificationProducer.class), executorProvider);
        this.contextProvider = Providers.toProvider(contextProvider);
        this.callIdProvider = Providers.toProvider(callIdProvider);
        this.textResIdProvider = Providers.toProvider(textResIdProvider);
        this.callScreenConfigProvider = Providers.toProvider(callScreenConfigProvider);
        this.callStateProvider = Providers.toProvider(callStateProvider);
        this.suppressedProvider = Providers.toProvider(suppressedProvider);
        this.callProvider = Providers.toProvider(callProvider);
    }

    @Override
    protected final ListenableFuture getInputs() {
        // This order fixes the indices read in compute: 0 context, 1 call id, 2 text resource, 3
        // config, 4 call state, 5 suppressed flag, 6 call provider.
        ListenableFuture listenableFuture =
                Futures3.allAsList(
                        contextProvider.get(),
                        callIdProvider.get(),
                        textResIdProvider.get(),
                        callScreenConfigProvider.get(),
                        callStateProvider.get(),
                        suppressedProvider.get(),
                        callProvider.get());

        return listenableFuture;
    }

    @Override
    public final ListenableFuture compute(Object object) {
        // Any reordering or addition in getInputs must be matched here, or these casts throw
        // ClassCastException.
        List list = (List) object;
        Context context = (Context) list.get(0);
        String callId = (String) list.get(1);
        OptionalInt textResId = (OptionalInt) list.get(2);
        Optional callScreenConfig = (Optional) list.get(3);
        CallState callState = (CallState) list.get(4);
        // Unboxes the value, so a null suppressed input would throw NullPointerException.
        boolean isSuppressed = (boolean) list.get(5);
        CallProvider callProvider = (CallProvider) list.get(6);
        // No condition is checked here. Every check waits until
        // CallScreenNotificationCallable.call() runs, so compute only packages the inputs.
        return Futures3.immediateFuture(
                ProducerFeature.createAlways(
                        new CallScreenNotificationCallable(
                                callProvider,
                                callState,
                                isSuppressed,
                                callId,
                                callScreenConfig,
                                textResId,
                                context)));
    }

    private final Provider textResIdProvider;
    private final Provider contextProvider;
    private final Provider callIdProvider;
    private final Provider callScreenConfigProvider;
    private final Provider callStateProvider;
    private final Provider suppressedProvider;
    private final Provider callProvider;
}
