/*
 * Fades a fast scroller's vertical thumb and track together. Each animation frame's value becomes
 * one alpha, and a redraw is then requested.
 */
package unnamed;

import android.animation.ValueAnimator;

final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FastScroller2 host;

    public AlphaUpdateListener(FastScroller2 scroller) {
        host = scroller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type fails this cast.
        float animatedValue = (Float) animator.getAnimatedValue();
        // Scales the fraction to the range 0..255 and the cast truncates, so 0.5 gives 127.
        int value = (int) (255.0F * animatedValue);
        host.verticalThumb.setAlpha(value);
        host.verticalTrack.setAlpha(value);
        host.requestRedraw();
    }
}
