/*
 * Groups view animations so they can be configured once and then started or cancelled together.
 * The setters take effect only while started is false. start2 applies the shared duration,
 * interpolator and update listener to each AnimatorItem, starts each item's view animation, and
 * then sets started. That freezes the configuration until cancel clears the flag again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimatorSet2 {
    public final ArrayList animators;
    private final UpdateListener updateListener;
    /**
     * Package-private field, so the SetUpdateListener built in the constructor can reach it. Items
     * receive that wrapper only when this field is non-null.
     */
    Listener listener;
    private Interpolator interpolator;
    /**
     * The constructor sets this to -1, meaning no shared duration, so items keep whatever duration
     * they already have.
     */
    private long duration;
    public boolean started;

    /**
     * Sets the shared duration to the fixed value 250, which start2 later passes to each item's
     * setDuration2. It is ignored after start2 has run.
     */
    public final void setDuration() {
        if (!started) {
            duration = 250;
        }
    }

    public final void setListener(Listener listener2) {
        if (!started) {
            listener = listener2;
        }
    }

    public final void add(AnimatorItem animatorItem) {
        if (!started) {
            animators.add(animatorItem);
        }
    }

    public final void setInterpolator2(Interpolator interpolator2) {
        if (!started) {
            interpolator = interpolator2;
        }
    }

    /**
     * Does nothing on a started set, so a second call cannot start the items twice.
     */
    public final void start2() {
        if (!started) {
            ArrayList arrayList = animators;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                AnimatorItem animatorItem = (AnimatorItem)obj;
                long j = duration;
                // The check skips the -1 default. A duration of 0 still passes, because 0 >= 0.
                if (j >= 0) {
                    animatorItem.setDuration2(j);
                }
                Interpolator interpolator2 = interpolator;
                if (interpolator2 != null) {
                    // If viewRef yields null, the interpolator step is skipped for that item and
                    // the loop goes on.
                    View view = (View)animatorItem.viewRef.get();
                    if (view != null) {
                        view.animate().setInterpolator(interpolator2);
                    }
                }
                // Each item gets the set's own updateListener wrapper, never the listener field
                // itself.
                if (listener != null) {
                    animatorItem.setListener2(updateListener);
                }
                View view2 = (View)animatorItem.viewRef.get();
                if (view2 != null) {
                    view2.animate().start();
                }
            }
            started = true;
        }
    }

    /**
     * Has an effect only after start2. It cancels the items in insertion order and clears started,
     * so the set can be reconfigured and started again.
     */
    public final void cancel() {
        if (started) {
            ArrayList arrayList = animators;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((AnimatorItem) arrayList.get(i)).cancelAnimation();
            }
            started = false;
        }
    }

    public AnimatorSet2() {
        duration = -1L;
        interpolator = null;
        updateListener = new SetUpdateListener(this);
        animators = new ArrayList();
    }
}
