/*
 * On every animation frame, invalidates the parent of the view reached through the holder, so that
 * parent redraws while its child animates.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ClientConfigHolder host;

    public ViewAnimatorUpdateListener(ClientConfigHolder clientConfigHolder) {
        this.host = clientConfigHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) this.host.context.view.getParent()).invalidate();
    }
}
