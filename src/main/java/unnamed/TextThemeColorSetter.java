/*
 * Sets a text view's color to the theme's primary text color. The color is looked up from the
 * presenter's context each time the consumer runs.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

final class TextThemeColorSetter implements Consumer {
    private final ContactGridPresenter presenter;

    public TextThemeColorSetter(ContactGridPresenter contactGridPresenter) {
        presenter = contactGridPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ((TextView) obj).setTextColor(ClientInfoUtils.primaryTextColor(presenter.context));
    }
}
