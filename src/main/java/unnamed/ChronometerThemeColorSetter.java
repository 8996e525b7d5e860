/*
 * Sets a chronometer's text color to the theme's primary text color. The color is read from the
 * presenter's context on every call, not cached when the consumer is built.
 */
package unnamed;

import android.widget.Chronometer;

import java.util.function.Consumer;

final class ChronometerThemeColorSetter implements Consumer {
    private final ContactGridPresenter presenter;

    public ChronometerThemeColorSetter(ContactGridPresenter contactGridPresenter) {
        presenter = contactGridPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ((Chronometer) obj).setTextColor(ClientInfoUtils.primaryTextColor(presenter.context));
    }
}
