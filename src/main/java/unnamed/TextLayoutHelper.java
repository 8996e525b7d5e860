package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * How a text view's text is measured when it is laid out again to fit: whether it scrolls
 * sideways, and in which direction its text runs. This base keeps the layout's default direction.
 */
abstract class TextLayoutHelper {
  public boolean canScrollHorizontally(TextView textView) {
    return textView.canScrollHorizontally(1) || textView.canScrollHorizontally(-1);
  }

  public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {}
}
