/*
 * Loads the call model's avatar photo into an image view. It goes through the presenter's image
 * loader and uses the presenter's call options.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

final class ConditionalImageBinder implements Consumer {
    private final ContactGridPresenter presenter;
    private final LegacyContactGridModel callInfo;

    public ConditionalImageBinder(ContactGridPresenter contactGridPresenter, LegacyContactGridModel callInfo2) {
        presenter = contactGridPresenter;
        callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        ContactGridPresenter contactGridPresenter = this.presenter;
        LegacyContactGridModel callInfo2 = this.callInfo;
        ImageView imageView = (ImageView) obj;
        // Loading happens only when the avatar is not flagged hidden and updateAvatarVisibility
        // returns true. Because && short-circuits, that call runs only while avatarHidden is
        // false.
        if (!contactGridPresenter.avatarHidden && contactGridPresenter.updateAvatarVisibility()) {
            contactGridPresenter.imageLoader.bindImageViewWithOptions(imageView, callInfo2.avatar.photoInfo, contactGridPresenter.callOptions);
        }
    }
}
