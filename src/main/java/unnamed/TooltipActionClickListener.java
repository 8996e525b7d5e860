/*
 * Handles clicks on a tooltip action button. Inside a "TooltipFragment" trace it clears the
 * tooltip's awaitingUserAction flag and logs an action code mapped from the action's metadata
 * record. Clearing the flag stops TooltipDismissListener from also logging code 3 when the popup
 * closes.
 */
package unnamed;

import android.view.View;

final class TooltipActionClickListener implements View.OnClickListener {
    private final RootMessage2 action;
    private final TooltipFragment tooltip;

    public TooltipActionClickListener(TooltipFragment tooltip, RootMessage2 action) {
        this.tooltip = tooltip;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        TooltipFragment tooltip = this.tooltip;
        RootMessage2 action = this.action;
        TraceHandle trace = tooltip.tracer.startTrace("TooltipFragment");
        try {
            // Cleared before logging, so the flag is already off even if logging throws.
            tooltip.awaitingUserAction = false;
            LoggerBridge loggerBridge = tooltip.loggerBridge;
            PromoContext promoContext = tooltip.promoContext;
            Record record = action.metadata;
            // A missing metadata record falls back to the default record before mapping to an
            // action code.
            if (record == null) {
                record = Record.defaultInstance;
            }
            loggerBridge.logAction(promoContext, DownloadEnumMapper.toActionCode(record));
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
