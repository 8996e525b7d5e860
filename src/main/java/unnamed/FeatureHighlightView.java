package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the feature highlight library's overlay view: the container that a feature
 * highlight is shown in, with the highlight fragment kept in its tag.
 */
public class FeatureHighlightView extends FrameLayout {
  public FeatureHighlightView(Context context) {
    super(context);
  }
}
