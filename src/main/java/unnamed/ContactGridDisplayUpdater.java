/*
 * Stateless singleton consumer that takes the grid fragment and passes its contact grid layout,
 * when bound, to ViewGoneConsumer.INSTANCE; otherwise it does nothing. It holds no state, so one
 * shared instance serves every call.
 */
package unnamed;

import java.util.function.Consumer;

public final class ContactGridDisplayUpdater
implements Consumer {
    public static final Consumer INSTANCE = new ContactGridDisplayUpdater();

    private ContactGridDisplayUpdater() {
    }

    @Override
    public final void accept(Object object) {
        ((TidePodsLegacyContactGridFragment)object).peer().presenter.contactGridViews.contactGridLayout.ifPresent(ViewGoneConsumer.INSTANCE);
    }
}
