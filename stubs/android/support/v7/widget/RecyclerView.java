package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import unnamed.AdapterObservable;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerAdapterHelper;
import unnamed.RecyclerLayoutParams;
import unnamed.RecyclerViewHolder;
import unnamed.UpdateCallback;
import unnamed.ViewCache;
import unnamed.ItemDecoration;
import unnamed.OnItemTouchListener;
import unnamed.Recycler;
import unnamed.RecyclerViewState;

/**
 * Stand-in for the support library's RecyclerView (android.support.v7.widget): a scrolling list
 * whose layout manager lays out the rows of its adapter, rebinding them when the adapter reports
 * a change. Members keep the short names that the callers use.
 */
public class RecyclerView extends ViewGroup {

  public static final int SCROLL_STATE_IDLE = 0;
  public static final int SCROLL_STATE_DRAGGING = 1;
  public static final int SCROLL_STATE_SETTLING = 2;

  /** Recycled holders, kept for reuse by view type. */
  public final ViewCache a = new ViewCache();
  /** The laid-out rows. */
  public final ChildHelper d = new ChildHelper();
  /** Layout state: item count change and whether the structure changed since the last layout. */
  public final RecyclerViewState H = new RecyclerViewState();
  /** Scroll listeners. */
  public final List I = new ArrayList();
  /** Set when items were added or removed since the last layout. */
  public boolean J;
  /** Set when items changed since the last layout. */
  public boolean K;
  /** Scroll state, one of the SCROLL_STATE_ constants. */
  public int B = SCROLL_STATE_IDLE;
  /** The layout manager. */
  public UpdateCallback k;
  /** Whether adapter changes leave the list's own size unchanged. */
  public boolean o;
  public RecyclerAdapter mAdapter;

  final Recycler recycler = new Recycler(this);
  private final RecyclerAdapterHelper adapterHelper = new RecyclerAdapterHelper(this);
  private final Observer observer = new Observer();
  private final List<ItemDecoration> itemDecorations = new ArrayList<>();
  private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
  private OnItemTouchListener activeTouchListener;
  private final int touchSlop;
  private float lastTouchY;
  private float downY;

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    setWillNotDraw(false);
  }

  /** Sets the adapter (setAdapter); null detaches the current one. */
  public void d(RecyclerAdapter adapter) {
    if (mAdapter != null) {
      mAdapter.observable.unregisterObserver(observer);
      mAdapter.onDetachedFromRecyclerView(this);
    }
    recycler.clear();
    removeAllViews();
    mAdapter = adapter;
    if (adapter != null) {
      adapter.observable.registerObserver(observer);
      adapter.onAttachedToRecyclerView(this);
    }
    H.f = true;
    requestLayout();
  }

  /** Sets the layout manager (setLayoutManager). */
  public void f(UpdateCallback layoutManager) {
    if (k != null) {
      k.recyclerView = null;
    }
    recycler.clear();
    removeAllViews();
    k = layoutManager;
    if (layoutManager != null) {
      layoutManager.recyclerView = this;
    }
    requestLayout();
  }

  /** addOnScrollListener. */
  public void at(OnScrollListener listener) {
    I.add(listener);
  }

  /** removeOnScrollListener. */
  public void au(OnScrollListener listener) {
    I.remove(listener);
  }

  /** addItemDecoration: drawn over the rows. */
  public void ar(ItemDecoration decoration) {
    itemDecorations.add(decoration);
    invalidate();
  }

  /** removeItemDecoration. */
  public void as(ItemDecoration decoration) {
    itemDecorations.remove(decoration);
    invalidate();
  }

  /** addOnItemTouchListener. */
  public void z(OnItemTouchListener listener) {
    itemTouchListeners.add(listener);
  }

  /** removeOnItemTouchListener. */
  public void A(OnItemTouchListener listener) {
    itemTouchListeners.remove(listener);
    if (activeTouchListener == listener) {
      activeTouchListener = null;
    }
  }

  /**
   * setItemAnimator(null): changes are to show at once. This list never animates its changes, so
   * there is nothing to turn off.
   */
  public void ao() {}

  /** scrollToPosition. */
  public void k(int position) {
    if (k != null) {
      k.L(position);
    }
  }

  /** The holder of a child view of a RecyclerView. */
  public static RecyclerViewHolder T(View child) {
    if (child == null || !(child.getLayoutParams() instanceof RecyclerLayoutParams)) {
      return null;
    }
    return ((RecyclerLayoutParams) child.getLayoutParams()).viewHolder;
  }

  /** findViewHolderForAdapterPosition: null when that row is not laid out. */
  public RecyclerViewHolder V(int position) {
    return W(position, false);
  }

  /** findViewHolderForPosition among the laid-out rows. */
  public RecyclerViewHolder W(int position, boolean checkNewPosition) {
    for (int i = 0; i < getChildCount(); i++) {
      RecyclerViewHolder holder = T(getChildAt(i));
      if (holder != null && !holder.isInvalid() && holder.position == position) {
        return holder;
      }
    }
    return null;
  }

  /** Moves the positions of laid-out and cached holders at or after positionStart by itemCount. */
  public void O(int positionStart, int itemCount, boolean applyToPreLayout) {
    for (int i = 0; i < getChildCount(); i++) {
      RecyclerViewHolder holder = T(getChildAt(i));
      if (holder != null && holder.position >= positionStart) {
        holder.offsetPosition(itemCount, applyToPreLayout);
        H.f = true;
      }
    }
    for (Object cached : a.cachedViews) {
      RecyclerViewHolder holder = (RecyclerViewHolder) cached;
      if (holder.position >= positionStart) {
        holder.offsetPosition(itemCount, applyToPreLayout);
      }
    }
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    if (k == null) {
      setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
          getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
      return;
    }
    int width = MeasureSpec.getSize(widthSpec);
    if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) {
      width = getSuggestedMinimumWidth();
    }
    int heightMode = MeasureSpec.getMode(heightSpec);
    int height = MeasureSpec.getSize(heightSpec);
    if (heightMode != MeasureSpec.EXACTLY) {
      // Wraps its rows: lay them out against the largest height allowed, then take their extent.
      int limit = heightMode == MeasureSpec.AT_MOST ? height : Integer.MAX_VALUE / 4;
      setMeasuredDimension(width, limit);
      layoutRows(width, limit);
      int content = getPaddingTop() + getPaddingBottom();
      for (int i = 0; i < getChildCount(); i++) {
        content = Math.max(content, getChildAt(i).getBottom() + getPaddingBottom());
      }
      height = Math.min(limit, Math.max(content, getSuggestedMinimumHeight()));
    }
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    layoutRows(r - l, b - t);
  }

  private void layoutRows(int width, int height) {
    if (k == null || mAdapter == null) {
      return;
    }
    H.width = width;
    H.height = height;
    H.itemCount = mAdapter.getItemCount();
    k.d(recycler, H);
    H.c = 0;
    H.f = false;
    J = false;
    K = false;
  }

  /** Scrolls the rows by dy pixels, as far as the list allows, and tells the scroll listeners. */
  @Override
  public void scrollBy(int dx, int dy) {
    if (k == null || mAdapter == null || dy == 0 || !k.canScrollVertically()) {
      return;
    }
    H.width = getWidth();
    H.height = getHeight();
    H.itemCount = mAdapter.getItemCount();
    int consumed = k.scrollVerticallyBy(dy, recycler, H);
    if (consumed != 0) {
      onScrollChanged(0, consumed, 0, 0);
      dispatchScrolled(0, consumed);
      invalidate();
    }
  }

  @Override
  public boolean canScrollVertically(int direction) {
    return k != null && k.canScrollVertically() && k.canScrollInDirection(direction);
  }

  @Override
  public int computeVerticalScrollOffset() {
    return k == null ? 0 : k.computeVerticalScrollOffset();
  }

  @Override
  public int computeVerticalScrollRange() {
    return k == null ? 0 : k.computeVerticalScrollRange();
  }

  @Override
  public int computeVerticalScrollExtent() {
    return k == null ? 0 : k.computeVerticalScrollExtent();
  }

  @Override
  public int computeHorizontalScrollOffset() {
    return 0;
  }

  @Override
  public int computeHorizontalScrollRange() {
    return getWidth();
  }

  @Override
  public int computeHorizontalScrollExtent() {
    return getWidth();
  }

  private void dispatchScrolled(int dx, int dy) {
    for (Object listener : new ArrayList<>(I)) {
      ((OnScrollListener) listener).onScrolled(this, dx, dy);
    }
  }

  private void setScrollState(int state) {
    if (B == state) {
      return;
    }
    B = state;
    for (Object listener : new ArrayList<>(I)) {
      ((OnScrollListener) listener).onScrollStateChanged(this, state);
    }
  }

  @Override
  public void onDrawForeground(Canvas canvas) {
    super.onDrawForeground(canvas);
    for (ItemDecoration decoration : itemDecorations) {
      decoration.g(canvas, this);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      activeTouchListener = null;
    }
    for (OnItemTouchListener listener : itemTouchListeners) {
      if (listener.h(event)) {
        activeTouchListener = listener;
        return true;
      }
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = lastTouchY = event.getY();
        return false;
      case MotionEvent.ACTION_MOVE:
        if (Math.abs(event.getY() - downY) > touchSlop && canScrollVertically(downY > event.getY() ? 1 : -1)) {
          lastTouchY = event.getY();
          setScrollState(SCROLL_STATE_DRAGGING);
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (activeTouchListener != null) {
      activeTouchListener.i(event);
      int action = event.getActionMasked();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        activeTouchListener = null;
      }
      return true;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = lastTouchY = event.getY();
        return true;
      case MotionEvent.ACTION_MOVE:
        if (B != SCROLL_STATE_DRAGGING && Math.abs(event.getY() - downY) > touchSlop) {
          setScrollState(SCROLL_STATE_DRAGGING);
        }
        if (B == SCROLL_STATE_DRAGGING) {
          scrollBy(0, (int) (lastTouchY - event.getY()));
          lastTouchY = event.getY();
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        setScrollState(SCROLL_STATE_IDLE);
        return true;
      default:
        return true;
    }
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    for (OnItemTouchListener listener : itemTouchListeners) {
      listener.d(disallowIntercept);
    }
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
    return params instanceof RecyclerLayoutParams;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new RecyclerLayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    return new RecyclerLayoutParams(params);
  }

  /** Applies the adapter's change reports to the laid-out holders, then lays out again. */
  private final class Observer extends AdapterObservable.Observer {
    @Override
    public void onChanged() {
      for (int i = 0; i < getChildCount(); i++) {
        RecyclerViewHolder holder = T(getChildAt(i));
        if (holder != null) {
          holder.addFlags(RecyclerViewHolder.FLAG_UPDATE | RecyclerViewHolder.FLAG_INVALID);
        }
      }
      H.f = true;
      requestLayout();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      adapterHelper.processUpdate(positionStart, itemCount, payload);
      requestLayout();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      adapterHelper.processAdd(positionStart, itemCount);
      requestLayout();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      for (int i = 0; i < getChildCount(); i++) {
        RecyclerViewHolder holder = T(getChildAt(i));
        if (holder != null && holder.position >= positionStart
            && holder.position < positionStart + itemCount) {
          holder.addFlags(RecyclerViewHolder.FLAG_INVALID | RecyclerViewHolder.FLAG_REMOVED);
        }
      }
      adapterHelper.processRemove(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition) {
      adapterHelper.processMove(fromPosition, toPosition);
    }
  }

  /** Access to the laid-out rows. */
  public final class ChildHelper {
    /** The number of laid-out rows. */
    public int g() {
      return getChildCount();
    }

    /** The laid-out row at index i. */
    public View h(int i) {
      return getChildAt(i);
    }

    /** The rows taken off the list in this layout pass, still in the window. */
    private final java.util.Set<View> detached = new java.util.HashSet<>();

    /** Adds a row at index (-1 for the end) during layout; a row taken off in this pass goes back. */
    public void add(View view, int index) {
      if (detached.remove(view)) {
        attachViewToParent(view, index < 0 ? getChildCount() : index, view.getLayoutParams());
      } else {
        addViewInLayout(view, index, view.getLayoutParams(), true);
      }
    }

    /**
     * Takes every row off the list for a layout pass, as the list's recycler does: the rows stay in
     * the window (a playing row keeps playing) until {@link #removeDetached} or {@link #add}.
     */
    public void detachAll() {
      for (int i = 0; i < getChildCount(); i++) {
        detached.add(getChildAt(i));
      }
      detachAllViewsFromParent();
    }

    /** Takes for good a row off that the layout pass did not put back. */
    public void removeDetached(View view) {
      if (detached.remove(view)) {
        removeDetachedView(view, false);
      }
    }

    /** Whether the view is hidden from the adapter (never, here). */
    public boolean k(View view) {
      return false;
    }
  }

  /** Listener for scrolling of the list (the scroll-listener base). */
  public abstract static class OnScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
  }
}
