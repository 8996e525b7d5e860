package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import unnamed.PagerAdapter;
import unnamed.PagerItemInfo;
import unnamed.SimpleOnPageChangeListener;

/**
 * Stand-in for androidx.viewpager.widget.ViewPager: shows one page of its adapter at a time,
 * side by side, and moves between them by swipe or by code. Fields and methods keep the short
 * names the callers (including the fake-drag listeners) use.
 */
public class ViewPager extends ViewGroup {
  /** The pages, in position order. */
  public final ArrayList b = new ArrayList();
  /** The adapter. */
  public PagerAdapter c;
  /** The current page. */
  public int d;
  /** First and last page offsets, in pager widths. */
  public float e;
  public float f = Float.MAX_VALUE;
  /** Set while a page change is being settled. */
  public boolean g;
  /** Set while the user drags the pages. */
  public boolean h;
  /** Last and initial x of the drag. */
  public float i;
  public float j;
  /** The dragging pointer. */
  public int k = -1;
  public VelocityTracker l;
  /** Fastest fling, in pixels per second. */
  public int m;
  /** Set during a fake drag. */
  public boolean n;
  /** Time the fake drag began. */
  public long o;

  private final List<SimpleOnPageChangeListener> pageChangeListeners = new ArrayList<>();
  private final int touchSlop;
  private final int minimumVelocity;
  private int scrollState;

  public ViewPager(Context context) {
    this(context, null);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledPagingTouchSlop();
    minimumVelocity = configuration.getScaledMinimumFlingVelocity();
    m = configuration.getScaledMaximumFlingVelocity();
  }

  /** setAdapter: makes every page of the adapter. */
  public void c(PagerAdapter adapter) {
    if (c != null) {
      for (Object item : b) {
        PagerItemInfo info = (PagerItemInfo) item;
        c.d(this, info.b, info.a);
      }
      b.clear();
    }
    if (c != null) {
      synchronized (c) {
        c.b = null;
      }
    }
    c = adapter;
    if (adapter != null) {
      synchronized (adapter) {
        adapter.b = new DataSetObserver() {
          @Override
          public void onChanged() {
            populate();
            requestLayout();
          }
        };
      }
    }
    d = 0;
    populate();
    scrollTo(0, 0);
    requestLayout();
  }

  /** Makes the pages the adapter has and this pager lacks, and drops those it no longer has. */
  private void populate() {
    if (c == null) {
      return;
    }
    int count = c.k();
    for (int p = b.size() - 1; p >= 0; p--) {
      PagerItemInfo info = (PagerItemInfo) b.get(p);
      int position = c.l(info.a);
      if (position == PagerAdapter.POSITION_NONE || info.b >= count) {
        c.d(this, info.b, info.a);
        b.remove(p);
      }
    }
    for (int position = 0; position < count; position++) {
      if (position >= b.size() || ((PagerItemInfo) b.get(position)).b != position) {
        PagerItemInfo info = new PagerItemInfo();
        info.b = position;
        info.a = c.c(this, position);
        b.add(position, info);
      }
    }
    for (int p = 0; p < b.size(); p++) {
      ((PagerItemInfo) b.get(p)).e = p;
    }
    e = 0;
    f = Math.max(0, b.size() - 1);
  }

  /** Page-change listeners are told of the selected page. */
  public void i(SimpleOnPageChangeListener listener) {
    pageChangeListeners.add(listener);
  }

  /** setCurrentItem. */
  public void e(int item) {
    h(item, false, false, 0);
  }

  /** setCurrentItem(item, smoothScroll). */
  public void f(int item, boolean smoothScroll) {
    h(item, smoothScroll, false, 0);
  }

  /** setCurrentItemInternal: shows the page and tells the listeners when it changed. */
  public void h(int item, boolean smoothScroll, boolean always, int velocity) {
    if (c == null || c.k() <= 0) {
      return;
    }
    populate();
    item = Math.max(0, Math.min(item, c.k() - 1));
    boolean changed = item != d;
    d = item;
    scrollTo(item * d(), 0);
    g = false;
    b(0);
    if (changed) {
      for (SimpleOnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
        listener.a(item);
      }
    }
  }

  /** The width a page takes. */
  public int d() {
    return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
  }

  /** setScrollState: 0 idle, 1 dragging, 2 settling. */
  public void b(int state) {
    scrollState = state;
  }

  /** The page under the current scroll position. */
  public PagerItemInfo q() {
    int width = d();
    float scrollOffset = width > 0 ? (float) getScrollX() / width : 0;
    PagerItemInfo last = null;
    for (Object item : b) {
      PagerItemInfo info = (PagerItemInfo) item;
      if (last != null && scrollOffset < info.e) {
        return last;
      }
      last = info;
    }
    return last;
  }

  /** pageScrolled: true when there is a page at the scroll position. */
  public boolean p(int xpos) {
    return !b.isEmpty();
  }

  /** The page a drag ends on: a fling goes one page its way, else the nearer page wins. */
  public int r(int currentPage, float pageOffset, int velocity, int deltaX) {
    int target;
    if (Math.abs(deltaX) > touchSlop && Math.abs(velocity) > minimumVelocity) {
      target = velocity > 0 ? currentPage : currentPage + 1;
    } else {
      target = currentPage + (pageOffset >= 0.5f ? 1 : 0);
    }
    return c == null ? 0 : Math.max(0, Math.min(target, c.k() - 1));
  }

  /** endDrag. */
  public void s() {
    h = false;
    if (l != null) {
      l.recycle();
      l = null;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    int childWidth = MeasureSpec.makeMeasureSpec(d(), MeasureSpec.EXACTLY);
    int childHeight = MeasureSpec.makeMeasureSpec(
        getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
    for (int index = 0; index < getChildCount(); index++) {
      getChildAt(index).measure(childWidth, childHeight);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int width = d();
    for (int index = 0; index < getChildCount(); index++) {
      View child = getChildAt(index);
      PagerItemInfo info = infoForChild(child);
      if (info == null) {
        continue;
      }
      int childLeft = getPaddingLeft() + (int) (info.e * width);
      child.layout(childLeft, getPaddingTop(), childLeft + child.getMeasuredWidth(),
          getPaddingTop() + child.getMeasuredHeight());
    }
    if (!h && !n) {
      scrollTo(d * width, 0);
    }
  }

  private PagerItemInfo infoForChild(View child) {
    for (Object item : b) {
      PagerItemInfo info = (PagerItemInfo) item;
      if (c.e(child, info.a)) {
        return info;
      }
    }
    return null;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        i = j = event.getX();
        k = event.getPointerId(0);
        return false;
      case MotionEvent.ACTION_MOVE:
        if (Math.abs(event.getX() - j) > touchSlop) {
          startDrag(event);
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  private void startDrag(MotionEvent event) {
    h = true;
    i = event.getX();
    if (l == null) {
      l = VelocityTracker.obtain();
    }
    b(1);
    getParent().requestDisallowInterceptTouchEvent(true);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (c == null || c.k() == 0) {
      return false;
    }
    if (l == null) {
      l = VelocityTracker.obtain();
    }
    l.addMovement(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        i = j = event.getX();
        k = event.getPointerId(0);
        return true;
      case MotionEvent.ACTION_MOVE:
        if (!h && Math.abs(event.getX() - j) > touchSlop) {
          startDrag(event);
        }
        if (h) {
          float scroll = getScrollX() + (i - event.getX());
          i = event.getX();
          float max = f * d();
          scroll = Math.max(e * d(), Math.min(scroll, max));
          scrollTo((int) scroll, 0);
          p((int) scroll);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (h) {
          l.computeCurrentVelocity(1000, m);
          int velocity = (int) l.getXVelocity();
          PagerItemInfo info = q();
          int width = d();
          float pageOffset = width > 0 ? ((float) getScrollX() / width - info.e) / info.d : 0;
          g = true;
          h(r(info.b, pageOffset, velocity, (int) (event.getX() - j)), true, true, velocity);
        }
        s();
        return true;
      default:
        return true;
    }
  }
}
