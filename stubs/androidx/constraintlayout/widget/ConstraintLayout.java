package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import unnamed.ConstraintLayoutParams;

/**
 * Stand-in for the outside constraint layout: a frame whose children are tied to its top and
 * bottom edges through their {@link ConstraintLayoutParams} params (the ties the code sets); other constraints are
 * not solved.
 */
public class ConstraintLayout extends FrameLayout {
  public ConstraintLayout(Context context) {
    super(context);
  }

  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getLayoutParams() instanceof ConstraintLayoutParams) {
        ((ConstraintLayoutParams) child.getLayoutParams()).applyTies();
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new ConstraintLayoutParams(getContext(), attrs);
  }

  @Override
  protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
    return new ConstraintLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new ConstraintLayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof ConstraintLayoutParams;
  }
}
