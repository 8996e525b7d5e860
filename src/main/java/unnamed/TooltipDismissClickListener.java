/*
 * Handles clicks on a tooltip's dismiss button. Inside a "TooltipFragment" trace it clears
 * awaitingUserAction and logs code 4. Clearing the flag first stops the popup's dismiss listener
 * from logging code 3 as well. On failure the trace is still closed, with any close error
 * suppressed into the original.
 */
package unnamed;

import android.view.View;

final class TooltipDismissClickListener implements View.OnClickListener {
    private final TooltipFragment tooltip;

    public TooltipDismissClickListener(TooltipFragment tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void onClick(View view) {
        TooltipFragment tooltip = this.tooltip;
        TraceHandle trace = tooltip.tracer.startTrace("TooltipFragment");
        try {
            tooltip.awaitingUserAction = false;
            tooltip.loggerBridge.logAction(tooltip.promoContext, 4);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(th, closeError);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }
}
