package unnamed;

import android.transition.Transition;
import android.view.View;
import java.util.ArrayList;

/**
 * Hides a fragment's view once its exit transition ends, and shows again the views that the
 * transition moved out; other views keep their visibility meanwhile.
 */
final class VisibilityListener implements Transition.TransitionListener {
  private final View fragmentView;
  private final ArrayList exitingViews;

  VisibilityListener(View fragmentView, ArrayList exitingViews) {
    this.fragmentView = fragmentView;
    this.exitingViews = exitingViews;
  }

  @Override
  public void onTransitionStart(Transition transition) {}

  @Override
  public void onTransitionEnd(Transition transition) {
    transition.removeListener(this);
    fragmentView.setVisibility(View.GONE);
    for (Object view : exitingViews) {
      ((View) view).setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onTransitionCancel(Transition transition) {}

  @Override
  public void onTransitionPause(Transition transition) {}

  @Override
  public void onTransitionResume(Transition transition) {}
}
