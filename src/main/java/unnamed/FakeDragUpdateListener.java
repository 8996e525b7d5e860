/*
 * Turns each animated integer value into one step of a fake drag on the activity's pager. It
 * scrolls by the change since the previous frame and records a matching move event. lastValue
 * carries the previous frame's value and starts at 0, so a fresh instance expects the animation to
 * begin at 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.android.dialer.featuredemo.FeatureDemoActivity;

import java.util.ArrayList;

public final class FakeDragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final FeatureDemoActivity activity;
  private int lastValue;

  public FakeDragUpdateListener(FeatureDemoActivity activity) {
    this.activity = activity;
    lastValue = 0;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int value = (Integer) animation.getAnimatedValue();
    // Only the delta is applied: values 0, 30 and 75 give steps of 30 and 45.
    int offset = value - lastValue;
    ViewPager pager = activity.viewPager;
    if (!pager.n) {
      throw new IllegalStateException("No fake drag in progress. Call beginFakeDrag first.");
    }
    if (pager.c != null) {
      pager.i += (float) offset;
      float newScroll = pager.getScrollX();
      // The scroll target moves opposite to the offset: scrollX 500 and offset 20 give 480.
      float oldScroll = newScroll - (float) offset;
      float width = pager.d();
      float leftBound = width * pager.e;
      float rightBound = width * pager.f;
      PagerItemInfo first = (PagerItemInfo) pager.b.get(0);
      ArrayList arraylist = pager.b;
      PagerItemInfo last = (PagerItemInfo) arraylist.get(arraylist.size() - 1);
      // Bounds start as width times pager.e and pager.f, but when the first or last item in
      // pager.b is not at the ends, that item's e times width is used instead.
      if (first.b != 0) {
        leftBound = first.e * width;
      }
      if (last.b != pager.c.k() - 1) {
        rightBound = last.e * width;
      }
      float oldAdjusted = oldScroll;
      // Clamps the target into the bounds before scrolling.
      if (oldScroll < leftBound) {
        oldAdjusted = leftBound;
      } else if (oldScroll > rightBound) {
        oldAdjusted = rightBound;
      }
      int oldInt = (int) oldAdjusted;
      // Adds the fraction dropped by the int cast to pager.i: a target of 480.7 scrolls to 480 and
      // adds 0.7.
      pager.i += oldAdjusted - oldInt;
      pager.scrollTo(oldInt, pager.getScrollY());
      pager.p(oldInt);
      long ts = SystemClock.uptimeMillis();
      // Action 2 is MotionEvent.ACTION_MOVE at x = pager.i, with pager.o as the down time.
      MotionEvent event = MotionEvent.obtain(pager.o, ts, 2, pager.i, 0f, 0);
      pager.l.addMovement(event);
      event.recycle();
    }
    lastValue = value;
  }
}
