/*
 * Forwards alpha, translationY, duration, listener, update-listener and cancel calls to the
 * ViewPropertyAnimator of a view held only through a WeakReference. Each method resolves the
 * reference first and does nothing once the view has been collected, so the wrapper does not keep
 * the view alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Stops any running animation on the view; a collected view makes this a no-op.
     */
    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAlpha(float alpha) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * A null listener clears the animator's listener; otherwise the listener is wrapped in an
     * AnimationCallbacksAdapter.
     */
    public final void setListener2(Listener visibilityAnimatorListener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (visibilityAnimatorListener != null) {
                view.animate().setListener(new AnimationCallbacksAdapter(visibilityAnimatorListener));
                return;
            }
            view.animate().setListener(null);
        }
    }

    /**
     * Null clears the update listener; a holder installs a ViewAnimatorUpdateListener that
     * invalidates the parent of the holder's view on every frame.
     */
    public final void setUpdateListener2(ClientConfigHolder clientConfigHolder) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            ViewAnimatorUpdateListener viewAnimatorUpdateListener = null;
            if (clientConfigHolder != null) {
                viewAnimatorUpdateListener = new ViewAnimatorUpdateListener(clientConfigHolder);
            }
            view.animate().setUpdateListener(viewAnimatorUpdateListener);
        }
    }

    public final void setTranslationY(float translationY) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }
}
