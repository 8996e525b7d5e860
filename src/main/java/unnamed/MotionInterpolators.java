package unnamed;

import android.view.animation.Interpolator;

/** Carrier for commonly used Interpolators. */
public final class MotionInterpolators {

    /**
     * The four values go to CallUtils.createPathInterpolator unchanged. All three curves pass 0 as
     * the second value and 1 as the fourth.
     */
    public static final Interpolator DECELERATE_INTERPOLATOR =
            CallUtils.createPathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
    public static final Interpolator ACCELERATE_INTERPOLATOR =
            CallUtils.createPathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Interpolator STANDARD_INTERPOLATOR =
            CallUtils.createPathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
}
