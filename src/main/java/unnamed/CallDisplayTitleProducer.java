/*
 * Chooses between two string resources for the call's display title according to a boolean flag,
 * reading the string from the context's current resources. b combines the context and flag
 * futures, and c reads them in that order.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CallDisplayTitleProducer extends AbstractProducer {
    private final tyk contextProducer;
    private final tyk flagProducer;

    public CallDisplayTitleProducer(
            BindingProvider firstProvider,
            BindingProvider secondProvider,
            tyk contextProducer,
            tyk flagProducer) {
        super(secondProvider, LogTags.forClass(CallDisplayTitleProducer.class), firstProvider);
        this.contextProducer = Producers.c(contextProducer);
        this.flagProducer = Producers.c(flagProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.contextProducer.d(), this.flagProducer.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        Context context = (Context) list.get(0);
        boolean isAlternate = (Boolean) list.get(1);

        // True picks the first resource id and false the second. Unboxing throws
        // NullPointerException if the flag value is null.
        int stringId = isAlternate ? 2132017914 : 2132017623;
        String res = context.getResources().getString(stringId);

        return Futures.immediateFuture(res);
    }
}
