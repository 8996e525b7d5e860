/*
 * Shows a TextView (0, VISIBLE) when built with true, and sets it to 8, GONE, when built with
 * false.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

public final class VisibilityToggleConsumer implements Consumer {
    private final boolean visible;

    public VisibilityToggleConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object o) {
        boolean visible = this.visible;
        ((TextView) o).setVisibility(true != visible ? 8 : 0);
    }
}
