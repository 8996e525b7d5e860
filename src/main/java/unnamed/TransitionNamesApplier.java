/*
 * Runnable that sets transition names on paired views: for each index below pairCount it names the
 * source view from sourceNames and the target view from targetNames. All four lists must hold at
 * least pairCount entries.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

final class TransitionNamesApplier implements Runnable {
  final int pairCount;
  final ArrayList sourceViews;
  final ArrayList sourceNames;
  final ArrayList targetViews;
  final ArrayList targetNames;

  public TransitionNamesApplier(int pairCount, ArrayList sourceViews, ArrayList sourceNames,
      ArrayList targetViews, ArrayList targetNames) {
    this.pairCount = pairCount;
    this.sourceViews = sourceViews;
    this.sourceNames = sourceNames;
    this.targetViews = targetViews;
    this.targetNames = targetNames;
  }

  @Override
  public final void run() {
    for (int q = 0; q < pairCount; q++) {
      View view = (View) sourceViews.get(q);
      ViewCompatUtil.setTransitionName(view, (String) sourceNames.get(q));
      View view2 = (View) targetViews.get(q);
      ViewCompatUtil.setTransitionName(view2, (String) targetNames.get(q));
    }
  }
}
