/*
 * Applies a middle-row visibility flag to the grid fragment's presenter. The flag goes to
 * VisibilityToggleConsumer for the middle row, if bound. The presenter then recomputes avatar
 * visibility, which runs even when there is no middle row.
 */
package unnamed;

import java.util.function.Consumer;

final class ContactGridRefresher
implements Consumer {
    private final boolean enabled;

    public ContactGridRefresher(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final void accept(Object object) {
        boolean bl = this.enabled;
        ContactGridPresenter contactGridPresenter = ((TidePodsLegacyContactGridFragment)object).peer().presenter;
        contactGridPresenter.contactGridViews.middleRow.ifPresent(new VisibilityToggleConsumer(bl));
        contactGridPresenter.updateAvatarVisibility();
    }
}
