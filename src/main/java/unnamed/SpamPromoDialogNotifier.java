package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SpamPromoDialogNotifier {
    private static final sgt logger = sgt.g("com/android/dialer/blockreportspam/ShowSpamPromoDialogNotifier");

    /**
     * Broadcasts an intent with action "show_spam_promo_dialog". A receiver only gets it if it
     * registers for that exact action string.
     */
    public static void notifyShowSpamPromo(Context context) {
        sgq logBuilder = (sgq) logger.d();
        logBuilder.X("com/android/dialer/blockreportspam/ShowSpamPromoDialogNotifier", "notify", 33, "ShowSpamPromoDialogNotifier.java");
        logBuilder.q("enter");
        Intent intent = new Intent("show_spam_promo_dialog");
        ahs.a(context)
                .d(intent);
    }
}
