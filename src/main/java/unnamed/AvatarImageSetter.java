/*
 * Rebinds the presenter with a new avatar image view and reuses every other view the grid
 * controller already holds. AvatarUpdater posts it to the main thread, so it runs later. It first
 * checks that the fragment is still added, and if not it logs a warning and does nothing.
 */
package unnamed;

import android.widget.ImageView;

import java.util.Optional;

final class AvatarImageSetter
implements Runnable {
    private final GridSyncController peer;
    private final ImageView avatarView;

    public AvatarImageSetter(GridSyncController gridSyncController, ImageView imageView) {
        this.peer = gridSyncController;
        this.avatarView = imageView;
    }

    @Override
    public final void run() {
        GridSyncController gridSyncController = this.peer;
        ImageView imageView = this.avatarView;
        if (!gridSyncController.fragment.isAdded()) {
            LogBuilder logApi = (LogBuilder) GridSyncController.logger.atWarning();
            logApi.X("com/android/dialer/incall/tidepodslegacycontactgrid/ui/TidePodsLegacyContactGridFragmentPeer", "lambda$setAvatarImageView$1", 159, "TidePodsLegacyContactGridFragmentPeer.java");
            logApi.q("fragment removed");
            return;
        }
        ContactGridPresenter contactGridPresenter = gridSyncController.presenter;
        ContactGridViews views = gridSyncController.views;
        // Copies the current views so only the avatar changes; a null image view becomes an empty
        // Optional.
        ContactGridViewsBuilder builder = new ContactGridViewsBuilder(views);
        builder.setAvatarImageView(Optional.ofNullable(imageView));
        contactGridPresenter.bindViews(builder.build());
    }
}
