package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Produces the decline action from two inputs: a Context and an enabled flag.
 */
public final class DeclineUpgradeActionProducer extends tyu {
    private final tyk contextProvider;
    private final tyk enabledProvider;

    public DeclineUpgradeActionProducer(final uzm provider, final uzm backgroundExecutor, final tyk contextProvider, final tyk enabledProvider) {
        super(backgroundExecutor, tzj.a((Class)DeclineUpgradeActionProducer.class), provider);
        this.contextProvider = tzc.c(contextProvider);
        this.enabledProvider = tzc.c(enabledProvider);
    }

    @Override
    protected final sss b() {
        return ssn.k(contextProvider.d(), enabledProvider.d());
    }

    @Override
    public final sss c(final Object o) {
        final List list = (List)o;
        // Element order follows b(): index 0 is the Context and index 1 the boolean. Swapping the
        // providers breaks these casts.
        return ssn.c(ProducerFeature.createAlways(new DeclineUpgradeActionCallable((boolean)list.get(1), (Context)list.get(0))));
    }
}
