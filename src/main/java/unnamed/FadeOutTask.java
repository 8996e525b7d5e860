/*
 * Runnable that starts fading the given FastScroller2 out: it moves the scroller into animation
 * state 3 and replays its show/hide animator from the current value down to zero over 500 ms.
 */
package unnamed;

import android.animation.ValueAnimator;

final class FadeOutTask
    implements Runnable
{
    final FastScroller2 fader;

    public FadeOutTask(FastScroller2 fastscroller2)
    {
        fader = fastscroller2;
    }

    @Override
    public final void run()
    {
        FastScroller2 fastscroller2 = fader;
        switch (fastscroller2.animationState)
        {
        // Any state other than 1 or 2 leaves the animator untouched.
        default:
            return;

        case 1: // '\001'
            fastscroller2.showHideAnimator.cancel();
            // fall through

        case 2: // '\002'
            fastscroller2.animationState = 3;
            break;
        }
        // The cast needs the animator's current animated value to be a Float.
        ValueAnimator valueanimator = fastscroller2.showHideAnimator;
        valueanimator.setFloatValues(new float[] {
            ((Float)valueanimator.getAnimatedValue()).floatValue(), 0.0F
        });
        fastscroller2.showHideAnimator.setDuration(500L);
        fastscroller2.showHideAnimator.start();
    }
}
