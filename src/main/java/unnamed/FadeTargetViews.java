package unnamed;

import android.view.View;

/** The views a fade acts on besides the faded one: the secondary view is hidden when it ends. */
public final class FadeTargetViews {
  public final View secondaryView;

  public FadeTargetViews(View secondaryView) {
    this.secondaryView = secondaryView;
  }
}
