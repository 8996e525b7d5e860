/*
 * Listener for the dialpad slide up animation that logs each stage and, at the end, completes a
 * pending slide up on the fragment before forwarding the end to a delegate. Start and repeat
 * events are only logged and never reach the delegate.
 */
package unnamed;

import android.view.animation.Animation;

public final class SlideUpAnimationListener implements Animation.AnimationListener {

    final DialpadFragment fragment;
    final Animation.AnimationListener delegate;

    public SlideUpAnimationListener(DialpadFragment fragment, Animation.AnimationListener delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // With no activity the fragment is detached, so only a warning is logged and neither
        // finishSlideUp nor the delegate runs.
        if (this.fragment.getActivity() != null) {
            LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment$4", "onAnimationEnd", 1595, "DialpadFragment.java");
            logBuilder.log("slide up animation finished");
            DialpadFragment fragment = this.fragment;
            // finishSlideUp runs before the delegate, so the delegate sees the fragment after the
            // slide up is completed.
            if (fragment.finishSlideUpPending == true) {
                fragment.finishSlideUp();
            }

            Animation.AnimationListener delegate = this.delegate;
            delegate.onAnimationEnd(animation);
        } else {
            LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment$4", "onAnimationEnd", 1592, "DialpadFragment.java");
            logBuilder.log("Animation finished but context is null.");
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment$4", "onAnimationRepeat", 1604, "DialpadFragment.java");
        logBuilder.log("repeating slide up animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment$4", "onAnimationStart", 1585, "DialpadFragment.java");
        logBuilder.log("slide up animation started");
    }
}
