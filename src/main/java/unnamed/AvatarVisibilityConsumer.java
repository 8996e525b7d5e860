/*
 * Hides the avatar ImageView when the presenter's avatarHidden flag is set, and otherwise lets the
 * presenter decide whether it shows.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

public final class AvatarVisibilityConsumer implements Consumer {
    private final ContactGridPresenter presenter;

    public AvatarVisibilityConsumer(ContactGridPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ContactGridPresenter presenter = this.presenter;
        ImageView view = (ImageView) o;
        // 8 is View.GONE. The early return skips updateAvatarVisibility, so its flag checks cannot
        // make the avatar visible again.
        if (presenter.avatarHidden) {
            view.setVisibility(8);
            return;
        }
        presenter.updateAvatarVisibility();
    }
}
