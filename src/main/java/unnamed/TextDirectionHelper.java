/*
 * A TextLayoutHelper that reads both answers straight from the TextView. Horizontal scrolling
 * mirrors the view's own setting, and a StaticLayout.Builder receives the view's text direction
 * heuristic.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

final class TextDirectionHelper extends TextLayoutHelper {
  public TextDirectionHelper() {
  }

  @Override
  public final boolean canScrollHorizontally(TextView textView) {
    return textView.isHorizontallyScrollable();
  }

  @Override
  public final void applyTextDirection(
      StaticLayout.Builder paramBuilder, TextView textView) {
    paramBuilder.setTextDirection(
        textView.getTextDirectionHeuristic());
  }
}
