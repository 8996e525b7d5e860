/*
 * Applies a new avatar view and display options to the grid fragment's controller. It posts an
 * AvatarImageSetter to swap in the view and updates icon visibility through the presenter. It
 * rebinds the avatar from the last call data only when the options differ from those already held.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

final class AvatarUpdater
implements Consumer {
    private final ImageView avatarView;
    private final DisplayOptions contactPhoto;

    public AvatarUpdater(ImageView imageView, DisplayOptions callOptions) {
        this.avatarView = imageView;
        this.contactPhoto = callOptions;
    }

    @Override
    public final void accept(Object object) {
        ImageView imageView = this.avatarView;
        DisplayOptions callOptions = this.contactPhoto;
        GridSyncController gridSyncController = ((TidePodsLegacyContactGridFragment)object).peer();
        EntryPoints.postToMainThread(new AvatarImageSetter(gridSyncController, imageView));
        ContactGridPresenter contactGridPresenter = gridSyncController.presenter;
        // With no avatar view bound, the icon flag is forced off; otherwise the flag is left as it
        // is.
        if (!contactGridPresenter.contactGridViews.avatarImageView.isPresent() && contactGridPresenter.shouldShowIcon) {
            contactGridPresenter.shouldShowIcon = false;
        }
        contactGridPresenter.contactGridViews.avatarImageView.ifPresent(new AvatarVisibilityConsumer(contactGridPresenter));
        ContactGridPresenter presenter = gridSyncController.presenter;
        if (!presenter.callOptions.equals(callOptions)) {
            presenter.callOptions = callOptions;
            LegacyContactGridModel lastCallInfo = presenter.lastCallInfo;
            // Before any call data exists, the new options are only stored.
            if (lastCallInfo != null) {
                presenter.bindAvatar(lastCallInfo);
            }
        }
    }
}
