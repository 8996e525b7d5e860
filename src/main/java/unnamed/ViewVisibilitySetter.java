/*
 * Applies a stored flag to the grid's avatar view through BooleanFlagVisibilityConsumer, which
 * also receives the presenter. With no avatar view bound, nothing happens.
 */
package unnamed;

import java.util.function.Consumer;

final class ViewVisibilitySetter
implements Consumer {
    private final boolean visible;

    public ViewVisibilitySetter(boolean bl) {
        this.visible = bl;
    }

    @Override
    public final void accept(Object object) {
        boolean bl = this.visible;
        ContactGridPresenter contactGridPresenter = ((TidePodsLegacyContactGridFragment)object).peer().presenter;
        contactGridPresenter.contactGridViews.avatarImageView.ifPresent(new BooleanFlagVisibilityConsumer(contactGridPresenter, bl));
    }
}
