/*
 * Runs a fake drag on the activity's ViewPager across one animation. onAnimationStart records the
 * starting page, sets pager.n and feeds the pager a touch-down event. onAnimationEnd releases the
 * drag and jumps the pager back to startPage. FakeDragUpdateListener also requires pager.n to be
 * set, and pageSwitchPending makes DemoPageChangeListener ignore the next page change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.viewpager.widget.ViewPager;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class FakeDragEndAnimatorListener extends AnimatorListenerAdapter {
  final FeatureDemoActivity activity;
  final int startPage;
  final int targetPage;

  public FakeDragEndAnimatorListener(FeatureDemoActivity activity, int startPage, int targetPage) {
    this.activity = activity;
    this.startPage = startPage;
    this.targetPage = targetPage;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    ViewPager pager = activity.viewPager;
    // Throws IllegalStateException unless pager.n is set, as onAnimationStart does.
    if (!pager.n) {
      throw new IllegalStateException("No fake drag in progress. Call beginFakeDrag first.");
    }
    if (pager.c != null) {
      VelocityTracker velocityTracker = pager.l;
      // Velocity in pixels per second, capped by pager.m.
      velocityTracker.computeCurrentVelocity(1000, pager.m);
      int initialVelocity = (int) velocityTracker.getXVelocity(pager.k);
      pager.g = true;
      int width = pager.d();
      int scrollStart = pager.getScrollX();
      PagerItemInfo ii = pager.q();
      // The second argument to pager.r is the page offset: with scrollStart 540, width 1080, ii.e
      // 0 and ii.d 1 it is (0.5 - 0) / 1 = 0.5.
      pager.h(
          pager.r(
              ii.b, (((float) scrollStart / width) - ii.e) / ii.d, initialVelocity, (int) (pager.i - pager.j)),
          true,
          true,
          initialVelocity);
    }
    pager.s();
    pager.n = false;
    // Runs after pager.n is cleared and puts the pager on startPage without animation, whatever
    // page the call above moved to.
    activity.viewPager.f(startPage, false);
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    activity.currentPage = startPage;
    activity.demo.setFrame(targetPage);
    ViewPager pager = activity.viewPager;
    // When pager.h is set, this setup is skipped and pager.n keeps its earlier value.
    if (!pager.h) {
      pager.n = true;
      pager.b(1);
      float f = 0;
      pager.i = f;
      pager.j = f;
      VelocityTracker velocityTracker = pager.l;
      if (velocityTracker == null) {
        pager.l = VelocityTracker.obtain();
      } else {
        velocityTracker.clear();
      }
      long millis = SystemClock.uptimeMillis();
      // Action 0 is MotionEvent.ACTION_DOWN at (0, 0), timestamped now; the same time goes into
      // pager.o, which FakeDragUpdateListener uses as the down time of its move events.
      MotionEvent motionEvent = MotionEvent.obtain(millis, millis, 0, 0f, 0f, 0);
      pager.l.addMovement(motionEvent);
      motionEvent.recycle();
      pager.o = millis;
    }
    // Arguments run from targetPage to startPage, the reverse of the order DemoPageChangeListener
    // passes.
    activity.updateTransition(targetPage, activity.currentPage);
    activity.updateButtonVisibility(activity.currentPage);
    // Makes DemoPageChangeListener skip its next page-change update.
    activity.pageSwitchPending = true;
  }
}
