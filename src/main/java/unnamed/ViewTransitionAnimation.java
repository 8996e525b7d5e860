/*
 * Wraps one animation in an AnimationSet and also acts as a Runnable posted to the parent. Each
 * getTransformation call sets pending. run() reposts itself while the animation has not ended and
 * a transformation was requested since the last run; otherwise it calls endViewTransition and sets
 * done.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

// Keeps a removed view in its parent until the animation has ended, then ends the view transition.
final class ViewTransitionAnimation extends AnimationSet implements Runnable {
  private final ViewGroup parent;
  private final View view;
  private boolean ended;
  private boolean done;
  private boolean pending = true;

  public ViewTransitionAnimation(Animation animation, ViewGroup forView, View transitionView) {
    super(false);
    this.parent = forView;
    this.view = transitionView;
    addAnimation(animation);
    this.parent.post(this);
  }

  @Override
  public boolean getTransformation(long time, Transformation t) {
    this.pending = true;
    if (this.ended) {
      // Once the wrapped animation has ended, this keeps returning true until run() sets done, so
      // the view stays in place until endViewTransition.
      return !this.done;
    }

    if (!super.getTransformation(time, t)) {
      this.ended = true;
      OneShotPreDrawListener.b(this.parent, this);
    }
    return true;
  }

  @Override
  public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
    this.pending = true;
    if (this.ended) {
      return !this.done;
    }

    if (!super.getTransformation(currentTime, outTransformation, scale)) {
      this.ended = true;
      OneShotPreDrawListener.b(parent, this);
    }
    return true;
  }

  @Override
  public void run() {
    // A run with no getTransformation call since the previous one ends the transition even though
    // ended is still false.
    if (!ended && pending) {
      pending = false;
      this.parent.post(this);
    } else {
      parent.endViewTransition(view);
      done = true;
    }
  }
}
