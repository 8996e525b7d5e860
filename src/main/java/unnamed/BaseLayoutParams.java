/*
 * Margin layout parameters whose four constructors each pass their arguments straight to the
 * platform MarginLayoutParams, adding no fields or behavior of their own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Stand-in for the support library's margin layout parameters: the platform ones. */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
  public BaseLayoutParams(int width, int height) {
    super(width, height);
  }

  public BaseLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  public BaseLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }
}
