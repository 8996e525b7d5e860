/*
 * Forwards each animated value, truncated to int, to
 * ConversationHistoryDropdownMenu.applyVerticalPadding together with the fixed padding given at
 * construction.
 */
package unnamed;

import android.widget.LinearLayout;

final class ExpandPaddingUpdater implements FloatConsumer {
    private final LinearLayout layout;
    private final int verticalPadding;

    public ExpandPaddingUpdater(LinearLayout layout, int verticalPadding) {
        this.layout = layout;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final void accept(float progress) {
        LinearLayout linearLayout = this.layout;
        int verticalPadding = this.verticalPadding;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        // ExpansionController runs this value from 0 up to verticalPadding.
        ConversationHistoryDropdownMenu.applyVerticalPadding(linearLayout, verticalPadding, (int) progress);
    }
}
