/*
 * Success callback for the pride-mode check: when the result is true and the fragment still wants
 * the animation, it logs and records the analytics event, reads the theme mode from the pride
 * flags and posts a PrideAnimationRunnable to the main thread.
 */
package unnamed;

import android.content.Context;

final class PrideAnimationCallback implements SuccessCallback {
    private final InCallFragment2 fragment;
    private final Context context;

    public PrideAnimationCallback(InCallFragment2 inCallFragment2, Context context) {
        this.fragment = inCallFragment2;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object obj) {
        InCallFragment2 inCallFragment2 = this.fragment;
        Context context = this.context;
        if (((Boolean) obj).booleanValue() && inCallFragment2.shouldShowPrideCallAnimation()) {
            LogBuilder e = (LogBuilder) InCallFragment2.LOGGER.atInfo();
            e.X("com/android/incallui/incall/impl/InCallFragment", "lambda$showOrHidePrideCallAnimation$9", 600, "InCallFragment.java");
            e.q("showing pride call animation");
            CoreComponent2.get(context).getAnalytics().logPrimaryEvent(DialerEventType.PRIDE_INCALL_ANIMATION_SHOWN);
            int prideMode = CoreComponent2.get(context).getPrideModeFlags().resolveThemeMode();
            // The posted runnable checks the fragment's state again when it runs.
            EntryPoints.postToMainThread(new PrideAnimationRunnable(inCallFragment2, prideMode));
        }
    }
}
