/*
 * Marks the tooltip as shown, which TooltipDismissListener needs before it will log an implicit
 * dismissal.
 */
package unnamed;

import android.view.View;

final class TooltipShownListener implements View.OnClickListener {
    private final TooltipFragment tooltip;

    public TooltipShownListener(TooltipFragment tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void onClick(View view) {
        this.tooltip.shown = true;
    }
}
