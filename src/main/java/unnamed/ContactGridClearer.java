/*
 * Stateless singleton consumer that takes the grid fragment and passes its contact grid layout,
 * when bound, to ViewVisibleConsumer.INSTANCE.
 */
package unnamed;

import java.util.function.Consumer;

public final class ContactGridClearer
implements Consumer {
    public static final Consumer INSTANCE = new ContactGridClearer();

    private ContactGridClearer() {
    }

    @Override
    public final void accept(Object object) {
        ((TidePodsLegacyContactGridFragment)object).peer().presenter.contactGridViews.contactGridLayout.ifPresent(ViewVisibleConsumer.INSTANCE);
    }
}
