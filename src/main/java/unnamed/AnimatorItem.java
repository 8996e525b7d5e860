package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One view's property animation in an {@link AnimatorSet2}. It holds the view weakly; once the
 * view is gone every call does nothing.
 */
public final class AnimatorItem {
  public final WeakReference<View> viewRef;

  public AnimatorItem(View view) {
    this.viewRef = new WeakReference<>(view);
  }

  public AnimatorItem setDuration2(long durationMillis) {
    View view = viewRef.get();
    if (view != null) {
      view.animate().setDuration(durationMillis);
    }
    return this;
  }

  /** The listener is told when the animation ends; null removes it. */
  public AnimatorItem setListener2(UpdateListener listener) {
    View view = viewRef.get();
    if (view != null) {
      view.animate()
          .setListener(
              listener == null
                  ? null
                  : new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                      listener.onUpdate();
                    }
                  });
    }
    return this;
  }

  public void cancelAnimation() {
    View view = viewRef.get();
    if (view != null) {
      view.animate().cancel();
    }
  }
}
