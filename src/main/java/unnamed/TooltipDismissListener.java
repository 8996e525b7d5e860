/*
 * Runs when the popup closes: it logs code 3 only if the tooltip was shown and no button click
 * cleared awaitingUserAction, then always dismisses the tooltip fragment.
 */
package unnamed;

import android.widget.PopupWindow;

final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    private final TooltipFragment tooltip;

    public TooltipDismissListener(TooltipFragment tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void onDismiss() {
        TooltipFragment tooltip = this.tooltip;
        if (tooltip.shown && tooltip.awaitingUserAction) {
            tooltip.loggerBridge.logAction(tooltip.promoContext, 3);
        }
        tooltip.dismiss();
    }
}
