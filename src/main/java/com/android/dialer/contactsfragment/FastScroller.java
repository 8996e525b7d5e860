package com.android.dialer.contactsfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import unnamed.ContactsAdapter;
import unnamed.LinearLayoutManager;

/**
 * The fast-scroll strip at the side of the contacts list. Dragging its handle scrolls the list to
 * the same proportion and shows the section title of the row reached in a bubble; while dragged
 * the handle is selected, so the list's scroll listener leaves its position alone. The contacts
 * fragment sets {@link #adapter} and {@link #layoutManager} after each load.
 */
public class FastScroller extends FrameLayout {
  public ContactsAdapter adapter;
  public LinearLayoutManager layoutManager;
  /** The thumb; selected while the user drags it. */
  public final View handle;
  /** Shows the section title of the row reached while dragging. */
  public final TextView bubble;
  public boolean dragging;

  public FastScroller(Context context) {
    this(context, null);
  }

  public FastScroller(Context context, AttributeSet attrs) {
    super(context, attrs);
    handle = new View(context);
    GradientDrawable thumb = new GradientDrawable();
    thumb.setColor(Color.GRAY);
    thumb.setCornerRadius(dp(4));
    handle.setBackground(thumb);
    addView(handle, new LayoutParams(dp(8), dp(48), Gravity.TOP | Gravity.END));

    bubble = new TextView(context);
    bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
    bubble.setGravity(Gravity.CENTER);
    bubble.setVisibility(INVISIBLE);
    addView(bubble, new LayoutParams(dp(72), dp(72), Gravity.TOP | Gravity.END));
    ((LayoutParams) bubble.getLayoutParams()).setMarginEnd(dp(16));
  }

  /** Moves the handle (and the bubble beside it) so its centre is at y, kept inside the strip. */
  public void setHandlePosition(float y) {
    int height = getHeight();
    float handleTop = clamp(y - handle.getHeight() / 2f, 0, height - handle.getHeight());
    handle.setY(handleTop);
    bubble.setY(clamp(handleTop - bubble.getHeight(), 0, height - bubble.getHeight()));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Only a touch on the handle starts a drag.
        if (event.getX() < handle.getX() || event.getY() < handle.getY()
            || event.getY() > handle.getY() + handle.getHeight()) {
          return false;
        }
        dragging = true;
        handle.setSelected(true);
        bubble.setVisibility(VISIBLE);
        // fall through: the touch point is also the first position
      case MotionEvent.ACTION_MOVE:
        setHandlePosition(event.getY());
        scrollListTo(event.getY());
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        handle.setSelected(false);
        bubble.setVisibility(INVISIBLE);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  /** Scrolls to the row at the same proportion of the list as y is of the strip. */
  private void scrollListTo(float y) {
    if (adapter == null || layoutManager == null || getHeight() == 0) {
      return;
    }
    int count = adapter.getItemCount();
    if (count == 0) {
      return;
    }
    float proportion = clamp(y / getHeight(), 0, 1);
    int position = (int) clamp(proportion * count, 0, count - 1);
    layoutManager.L(position);
    bubble.setText(adapter.getSectionTitle(position));
  }

  private static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(value, max));
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }
}
