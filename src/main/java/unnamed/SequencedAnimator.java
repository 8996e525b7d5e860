/*
 * A ValueAnimator running from 0 to 1 that keeps four action lists. Update actions are
 * FloatPredicates; start, cancel and end actions are Runnables wrapped in RunnableHolder. create()
 * is the only way to build one, since it sets the value range and attaches the update listener and
 * the AnimatorStateListener that pass progress and lifecycle events to those lists. Callers
 * register actions with the add methods; the range methods wrap the consumer, check the range and
 * add a predicate that maps progress to a value. reset cancels and drops every registered action.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SequencedAnimator extends ValueAnimator {

    /**
     * Holds FloatPredicate entries; the one-argument addUpdateAction is where every range,
     * relayout and completion action is appended.
     */
    public final List updateActions = new ArrayList();
    public final List startActions = new ArrayList();
    public final List cancelActions = new ArrayList();
    public final List endActions = new ArrayList();

    /**
     * Set to true by AnimatorStateListener on cancel and back to false on start, so actions can
     * tell a cancelled run from one that finished.
     */
    public boolean cancelled = false;

    private SequencedAnimator() {
    }

    /**
     * Fixes the animated value range to 0 through 1, the scale the range helpers compare progress
     * against.
     */
    public static SequencedAnimator create() {
        SequencedAnimator animator = new SequencedAnimator();
        animator.setFloatValues(0.0f, 1.0f);
        animator.addUpdateListener(new ListPruningUpdateListener(animator));
        animator.addListener(new AnimatorStateListener(animator));
        return animator;
    }

    public final void reset() {
        // Cancel comes first, so a running animation's listener still runs the cancel actions
        // before the lists are emptied.
        cancel();
        updateActions.clear();
        startActions.clear();
        cancelActions.clear();
        endActions.clear();
    }

    /**
     * Each method here that takes a FloatConsumer, except addCompletionAction, wraps it with this
     * helper before adding it.
     */
    private static FloatPredicate wrapProgress(FloatConsumer consumer) {
        return new ProgressCallbackPredicate(consumer);
    }

    private static RunnableHolder wrapRunnable(Runnable runnable) {
        return new RunnableHolder(runnable);
    }

    public final void addCancelAction(Runnable action) {
        RunnableHolder holder = wrapRunnable(action);
        cancelActions.add(holder);
    }

    public final void addUpdateAction(FloatPredicate predicate) {
        updateActions.add(predicate);
    }

    public final void addRangeAction(
            float min,
            float max,
            float startValue,
            float endValue,
            FloatConsumer consumer) {
        FloatPredicate wrapped = wrapProgress(consumer);
        // Equal or reversed bounds are rejected, which keeps rangeSize positive; for example min
        // 0.5 with max 0.5 throws.
        if (min >= max) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.getDefault(),
                            "Invalid range %f to %f; must be increasing",
                            min,
                            max));
        }
        // rangeSize is computed once here as max - min rather than on every frame.
        addUpdateAction(new RangeFloatPredicate(min, max, startValue, endValue, max - min, wrapped));
    }

    public final void addUpdateAction(
            float start,
            float end,
            TimeInterpolator interpolator,
            FloatConsumer consumer) {
        FloatPredicate wrapped = wrapProgress(consumer);
        // An empty span adds nothing, so when start equals end the consumer is never called.
        if (start != end) {
            FloatPredicate interpolated =
                    new InterpolatedFloatPredicate(wrapped, start, end, interpolator);
            addUpdateAction(interpolated);
        }
    }

    public final void addLinearUpdateAction(float start, float end, FloatConsumer consumer) {
        FloatPredicate wrapped = wrapProgress(consumer);
        if (start != end) {
            FloatPredicate linear =
                    new LinearRangeFloatPredicate(wrapped, start, end);
            addUpdateAction(linear);
        }
    }

    /**
     * Adds the wrapped consumer with no range or interpolation in front of it.
     */
    public final void addRelayoutAction(FloatConsumer consumer) {
        FloatPredicate wrapped = wrapProgress(consumer);
        addUpdateAction(wrapped);
    }

    public final void addStartAction(Runnable runnable) {
        RunnableHolder holder = wrapRunnable(runnable);
        startActions.add(holder);
    }

    public final void addEndAction(Runnable action) {
        RunnableHolder holder = wrapRunnable(action);
        endActions.add(holder);
    }

    /**
     * Uses CompletionFloatPredicate directly instead of wrapProgress, so the consumer is gated at
     * half progress.
     */
    public final void addCompletionAction(FloatConsumer consumer) {
        FloatPredicate predicate = new CompletionFloatPredicate(consumer);
        addUpdateAction(predicate);
    }

    public static float interpolate(
            float startValue,
            float endValue,
            float progress,
            float min,
            float max) {
        if (min >= max) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.getDefault(),
                            "Progress min (%f) must be less than max (%f)",
                            min,
                            max));
        }
        // Progress is clamped outside the window: at or below min the result is startValue, at or
        // above max it is endValue.
        if (progress <= min) {
            return startValue;
        }
        if (progress >= max) {
            return endValue;
        }
        // Example: start 10, end 20, min 0.2 and max 0.6 at progress 0.4 give factor 0.5, so the
        // result is 15.
        float factor = (progress - min) / (max - min);
        return startValue * (1.0f - factor) + endValue * factor;
    }

    /**
     * The max check comes first, so progress at or past max always passes endValue and returns
     * true, ignoring the delegate's answer. Below min the delegate is not called.
     */
    public static boolean advanceRange(
            float min,
            float max,
            float startValue,
            float endValue,
            float rangeFraction,
            float progress,
            FloatPredicate predicate) {
        if (progress >= max) {
            predicate.advance(endValue);
            return true;
        }
        if (progress < min) {
            return false;
        }
        // Example: start 0, end 100 and rangeFraction 0.5 pass 50 and return the delegate's
        // result.
        return predicate.advance(startValue + (endValue - startValue) * rangeFraction);
    }

    public final void addInterpolatedUpdateAction(
            float min,
            float max,
            float startValue,
            float endValue,
            TimeInterpolator interpolator,
            FloatConsumer consumer) {
        FloatPredicate wrapped = wrapProgress(consumer);
        if (min >= max) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.getDefault(),
                            "Invalid range %f to %f; must be increasing",
                            min,
                            max));
        }
        // Passes the precomputed width max - min alongside the bounds, as addRangeAction does for
        // RangeFloatPredicate.
        addUpdateAction(
                new InterpolatedRangeFloatPredicate(
                        interpolator,
                        min,
                        max - min,
                        max,
                        startValue,
                        endValue,
                        wrapped));
    }

    // Runs every queued action; the predicate never asks for an entry to be removed.
    public static void runAndClear(List list) {
        list.removeIf(RunnableRunnerPredicate.INSTANCE);
        list.isEmpty();
    }
}
