/*
 * Broadcast receiver that, for any received intent, asks the presenter's legacy status bar
 * notifier to refresh the in-call notification. The intent's action and extras are not inspected.
 * When that notifier is null, it logs a warning and does nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AtlasUiStateReceiver extends BroadcastReceiver {
    /**
     * The notifier is read from this presenter at receive time, not at construction, so a notifier
     * set later is still used.
     */
    final InCallPresenter presenter;

    public AtlasUiStateReceiver(InCallPresenter inCallPresenter) {
        this.presenter = inCallPresenter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        InCallPresenter inCallPresenter = this.presenter;
        Logger5 logger5 = InCallPresenter.logger;
        LegacyStatusBarNotifier legacyStatusBarNotifier = inCallPresenter.legacyStatusBarNotifier;
        if (legacyStatusBarNotifier == null) {
            LogBuilder logBuilder = (LogBuilder) InCallPresenter.logger.atWarning();
            logBuilder.withLogSite("com/android/incallui/InCallPresenter$AtlasUiStateBroadcastReceiver", "onReceive", 2397, "InCallPresenter.java");
            logBuilder.log("skip: legacyStatusBarNotifier is null");
            return;
        }
        legacyStatusBarNotifier.updateInCallNotification();
    }
}
