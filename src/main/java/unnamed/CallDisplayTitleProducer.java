package unnamed;

import android.content.Context;

import java.util.List;

public final class CallDisplayTitleProducer extends AbstractProducer {
    private final Provider contextProducer;
    private final Provider flagProducer;

    public CallDisplayTitleProducer(
            Provider2 firstProvider,
            Provider2 secondProvider,
            Provider contextProducer,
            Provider flagProducer) {
        super(secondProvider, LogTags.forClass(CallDisplayTitleProducer.class), firstProvider);
        this.contextProducer = ProviderUtil.wrap(contextProducer);
        this.flagProducer = ProviderUtil.wrap(flagProducer);
    }

    @Override
    protected final ListenableFuture dependencies() {
        return Futures3.combine(this.contextProducer.get(), this.flagProducer.get());
    }

    /**
     * Picks one of two fixed string resources from the flag. The string is resolved through the
     * context's current resources, so it follows the context's configuration.
     */
    @Override
    public final ListenableFuture produce(Object obj) {
        List list = (List) obj;
        Context context = (Context) list.get(0);
        boolean isAlternate = (Boolean) list.get(1);

        int stringId = isAlternate ? 2132017914 : 2132017623;
        String res = context.getResources().getString(stringId);

        return Futures3.immediateFuture(res);
    }
}
