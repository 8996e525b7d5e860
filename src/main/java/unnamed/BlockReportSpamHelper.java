/*
 * Shared state for the call log block and spam listeners. Each listener reads the event logger,
 * spam reporter, async block handler and adapter from these public fields, and showBlockPromo
 * offers the spam-blocking promo. The SpamPromoHelper is built here from the context and the same
 * carrier capabilities object that the listeners check.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class BlockReportSpamHelper {

    /**
     * This one logger is used by the block, confirm, not-spam and unblock listeners to record
     * clicks.
     */
    public static final Logger5 LOG =
            Logger5.forClassName("com/android/dialer/app/calllog/BlockReportSpamListener");

    public final BlockedNumbersHelper blockedNumbersHelper;

    public final CarrierCapabilities carrierCapabilities;

    public final ContactEventLogger contactEventLogger;

    public final View view;

    public final FragmentActivityHost fragmentHost;

    /**
     * Listeners call notifyDataSetChanged on this adapter after a block, an unblock or a not-spam
     * action so the rows redraw.
     */
    public final RecyclerAdapter adapter;

    public final FilteredNumberAsyncQueryHandler asyncQueryHandler;

    public final SpamPromoHelper spamPromoHelper;

    public BlockReportSpamHelper(
            Context context,
            BlockedNumbersHelper blockedNumbersHelper,
            CarrierCapabilities carrierCapabilities,
            ContactEventLogger contactEventLogger,
            View view,
            FragmentActivityHost fragmentHost,
            RecyclerAdapter adapter,
            FilteredNumberAsyncQueryHandler asyncQueryHandler) {
        this.blockedNumbersHelper = blockedNumbersHelper;
        this.carrierCapabilities = carrierCapabilities;
        this.contactEventLogger = contactEventLogger;
        this.view = view;
        this.fragmentHost = fragmentHost;
        this.adapter = adapter;
        this.asyncQueryHandler = asyncQueryHandler;
        this.spamPromoHelper = new SpamPromoHelper(context, carrierCapabilities);
    }

    public final void showBlockPromo() {
        // Returns before logging when the promo helper declines, so the shown event counts only
        // real displays.
        if (!spamPromoHelper.shouldShowPromo()) {
            return;
        }
        contactEventLogger.logPrimaryEvent(
                DialerEventType.SPAM_BLOCKING_CALL_LOG_PROMO_SHOWN);
        spamPromoHelper.showPromoDialog(
                fragmentHost, new BlockPromoListener(this), null);
    }
}
