/*
 * Collects seven inputs asynchronously and wraps them in a CallScreenNotificationCallable, which
 * decides later whether to show the call screen notification. b() combines the inputs' futures
 * with Futures.allAsList, and c() unpacks a list of values by position, casts each entry and
 * returns an already completed future around the callable. The order of the futures in b() and the
 * indexes read in c() must stay in step. Reordering one without the other gives a
 * ClassCastException or passes values into the wrong parameters.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

/** Prepares data for showing call screen notification. */
public final class CallScreenNotificationProducer extends AbstractProducer {
    public CallScreenNotificationProducer(
            BindingProvider executorProvider,
            BindingProvider executor,
            tyk contextProvider,
            tyk callIdProvider,
            tyk textResIdProvider,
            tyk callScreenConfigProvider,
            tyk callStateProvider,
            tyk suppressedProvider,
            tyk callProvider) {
        super(executor, LogTags.forClass(CallScreenNotificationProducer.class), executorProvider);
        this.contextProvider = Producers.c(contextProvider);
        this.callIdProvider = Producers.c(callIdProvider);
        this.textResIdProvider = Producers.c(textResIdProvider);
        this.callScreenConfigProvider = Producers.c(callScreenConfigProvider);
        this.callStateProvider = Producers.c(callStateProvider);
        this.suppressedProvider = Producers.c(suppressedProvider);
        this.callProvider = Producers.c(callProvider);
    }

    @Override
    protected final ListenableFuture b() {
        // Futures.allAsList keeps the input order and fails as a whole if any input fails. So a
        // result holds either all seven values at these positions or none.
        ListenableFuture listenableFuture =
                Futures.allAsList(
                        contextProvider.d(),
                        callIdProvider.d(),
                        textResIdProvider.d(),
                        callScreenConfigProvider.d(),
                        callStateProvider.d(),
                        suppressedProvider.d(),
                        callProvider.d());

        return listenableFuture;
    }

    @Override
    public final ListenableFuture c(Object object) {
        List list = (List) object;
        Context context = (Context) list.get(0);
        String callId = (String) list.get(1);
        OptionalInt textResId = (OptionalInt) list.get(2);
        Optional callScreenConfig = (Optional) list.get(3);
        CallState callState = (CallState) list.get(4);
        // Unboxing to boolean throws NullPointerException if the entry at index 5 is null.
        boolean isSuppressed = (boolean) list.get(5);
        CallProvider callProvider = (CallProvider) list.get(6);
        // Nothing is decided here. The notification checks run only when the callable's call() is
        // invoked.
        return Futures.immediateFuture(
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

    private final tyk textResIdProvider;
    private final tyk contextProvider;
    private final tyk callIdProvider;
    private final tyk callScreenConfigProvider;
    private final tyk callStateProvider;
    private final tyk suppressedProvider;
    private final tyk callProvider;
}
