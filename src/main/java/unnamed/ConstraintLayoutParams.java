package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the constraint layout's layout params (see {@code ConstraintLayout} in stubs/):
 * which of the parent's edges a child is tied to. {@link #h} is topToTop and {@link #k} is
 * bottomToBottom: 0 ties the edge to the parent, -1 leaves it free.
 */
public class ConstraintLayoutParams extends FrameLayout.LayoutParams {
  /** The parent's id as a constraint target. */
  public static final int PARENT_ID = 0;
  /** A free edge. */
  public static final int UNSET = -1;

  public int h = UNSET;
  public int k = UNSET;

  public ConstraintLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ConstraintLayoutParams(int width, int height) {
    super(width, height);
  }

  public ConstraintLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  /**
   * The vertical gravity that the ties give: both edges tied centres the child, one edge tied
   * holds it to that edge, none leaves the gravity as it was.
   */
  int verticalGravity() {
    boolean top = h == PARENT_ID;
    boolean bottom = k == PARENT_ID;
    if (top && bottom) {
      return Gravity.CENTER_VERTICAL;
    }
    if (bottom) {
      return Gravity.BOTTOM;
    }
    if (top) {
      return Gravity.TOP;
    }
    return gravity == -1 ? Gravity.TOP : gravity & Gravity.VERTICAL_GRAVITY_MASK;
  }

  /** Applies the ties to the frame gravity that lays the child out. */
  public void applyTies() {
    int horizontal = gravity == -1 ? Gravity.START : gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    gravity = horizontal | verticalGravity();
  }
}
