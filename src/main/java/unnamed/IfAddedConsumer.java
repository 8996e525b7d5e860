/*
 * Wraps a consumer so that it receives the grid fragment only while the fragment is added;
 * otherwise the call is dropped. The argument must be a TidePodsLegacyContactGridFragment.
 */
package unnamed;

import java.util.function.Consumer;

final class IfAddedConsumer
implements Consumer {
    private final Consumer delegate;

    public IfAddedConsumer(Consumer consumer) {
        this.delegate = consumer;
    }

    @Override
    public final void accept(Object object) {
        Consumer consumer = this.delegate;
        Fragment2 baseFragment = (TidePodsLegacyContactGridFragment)object;
        if (baseFragment.isAdded()) {
            consumer.accept(baseFragment);
        }
    }
}
