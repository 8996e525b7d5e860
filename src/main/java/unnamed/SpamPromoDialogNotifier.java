/*
 * Asks for the spam promo dialog by logging "enter" and sending a broadcast with action
 * "show_spam_promo_dialog" through LocalBroadcasts. Whatever registered for that action decides
 * whether to show the dialog, so the string must match that registration exactly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SpamPromoDialogNotifier {
    private static final Logger5 logger = Logger5.forClassName("com/android/dialer/blockreportspam/ShowSpamPromoDialogNotifier");

    public static void notifyShowSpamPromo(Context context) {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.X("com/android/dialer/blockreportspam/ShowSpamPromoDialogNotifier", "notify", 33, "ShowSpamPromoDialogNotifier.java");
        logBuilder.q("enter");
        Intent intent = new Intent("show_spam_promo_dialog");
        LocalBroadcasts.getInstance(context)
                .sendBroadcast(intent);
    }
}
