/*
 * Keyguard dismiss callback for the presenter. Success calls the presenter's onKeyguardDismissed.
 * An error is logged as severe and a cancellation as info, and neither takes any further action.
 */
package unnamed;

import android.app.KeyguardManager;

final class DismissCallback extends KeyguardManager.KeyguardDismissCallback {
    final InCallPresenter presenter;

    public DismissCallback(InCallPresenter inCallPresenter) {
        this.presenter = inCallPresenter;
    }

    @Override
    public final void onDismissError() {
        LogBuilder logBuilder = (LogBuilder) InCallPresenter.logger.atSevere();
        logBuilder.withLogSite("com/android/incallui/InCallPresenter$5", "onDismissError", 2326, "InCallPresenter.java");
        logBuilder.log("error dismissing keyguard");
    }

    @Override
    public final void onDismissCancelled() {
        LogBuilder logBuilder = (LogBuilder) InCallPresenter.logger.atInfo();
        logBuilder.withLogSite("com/android/incallui/InCallPresenter$5", "onDismissCancelled", 2336, "InCallPresenter.java");
        logBuilder.log("dismiss keyguard cancelled");
    }

    @Override
    public final void onDismissSucceeded() {
        InCallPresenter inCallPresenter = this.presenter;
        Logger5 logger5 = InCallPresenter.logger;
        // Only success reaches the presenter; cancelled or failed dismissals leave its state
        // unchanged.
        inCallPresenter.onKeyguardDismissed();
    }
}
