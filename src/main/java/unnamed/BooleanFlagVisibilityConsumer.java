/*
 * Stores a hidden flag on the shared presenter and shows or hides the image view it receives to
 * match.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

public final class BooleanFlagVisibilityConsumer implements Consumer {
    private final ContactGridPresenter presenter;
    private final boolean flag;

    public BooleanFlagVisibilityConsumer(ContactGridPresenter contactGridPresenter, boolean hidden) {
        presenter = contactGridPresenter;
        flag = hidden;
    }

    @Override
    public final void accept(Object obj) {
        ContactGridPresenter contactGridPresenter = this.presenter;
        boolean hidden = this.flag;
        ImageView imageView = (ImageView) obj;
        // ConditionalImageBinder reads this field and skips loading the avatar while it is true.
        contactGridPresenter.avatarHidden = hidden;
        // A false flag gives 0 (visible) and a true flag gives 8 (gone).
        imageView.setVisibility(true != hidden ? 0 : 8);
    }
}
