/*
 * On each broadcast, checks whether the spam-blocking promo should appear; if so, logs that it was
 * shown and opens the dialog on the host. Accepting the promo runs SpamPromoEnableCallback, which
 * turns blocking on and hands the outcome to SpamPromoModifyCallback. That callback shows the
 * result on promoView, which is why the view is kept and public.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class SpamPromoDialogReceiver extends BroadcastReceiver {
    private static final Logger5 logger =
            Logger5.forClassName("com/android/dialer/blockreportspam/ShowSpamPromoDialogReceiver");
    public final View promoView;
    private final FragmentActivityHost fragment;

    public SpamPromoDialogReceiver(View promoView, FragmentActivityHost fragment) {
        this.promoView = promoView;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger5 logger = SpamPromoDialogReceiver.logger;
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.X("com/android/dialer/blockreportspam/ShowSpamPromoDialogReceiver", "onReceive", 62, "ShowSpamPromoDialogReceiver.java");
        logBuilder.q("enter");
        // Settings and logger are fetched from the context's entry point on every broadcast.
        CarrierCapabilities spamSettings = CallUtils.getEntryPoint(context)
                .getSpamSettings();
        ContactEventLogger eventLogger = CallUtils.getEntryPoint(context)
                .getEventLogger();
        SpamPromoHelper promoHelper = new SpamPromoHelper(context, spamSettings);
        if (!promoHelper.shouldShowPromo()) {
            LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
            logBuilder2.X("com/android/dialer/blockreportspam/ShowSpamPromoDialogReceiver", "onReceive", 70, "ShowSpamPromoDialogReceiver.java");
            logBuilder2.q("spam promo should not be shown");
            return;
        }
        eventLogger.logPrimaryEvent(DialerEventType.SPAM_BLOCKING_CALL_LOG_PROMO_SHOWN);
        // The same settings, logger and helper are passed on, so enabling acts on the objects that
        // decided to show the promo.
        promoHelper.showPromoDialog(
                this.fragment,
                new SpamPromoEnableCallback(
                        this, eventLogger, spamSettings, promoHelper),
                null);
    }
}
