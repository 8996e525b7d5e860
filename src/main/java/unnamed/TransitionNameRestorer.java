/*
 * Renames the transition names of the listed views. For each view it looks up the view's current
 * name in the map and sets the mapped value as its new name.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

final class TransitionNameRestorer implements Runnable {
  final ArrayList views;
  final Map transitionNames;

  public TransitionNameRestorer(ArrayList views, Map transitionNames) {
    this.views = views;
    this.transitionNames = transitionNames;
  }

  @Override
  public final void run() {
    ArrayList views = this.views;
    int numViews = views.size();
    for (int i = 0; i < numViews; ++i) {
      View view = (View) views.get(i);
      String transitionName = ViewCompatUtil.getTransitionName(view);
      // A name with no entry in the map is replaced by the null that Map.get returns.
      ViewCompatUtil.setTransitionName(view, (String) transitionNames.get(transitionName));
    }
  }
}
