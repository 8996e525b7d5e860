package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import unnamed.SimpleOnPageChangeListener;

/**
 * Stand-in for com.google.android.material.tabs.TabLayout: a strip (its first child) with one tab
 * per page of a ViewPager; the current page's tab is shown full, the others faded, and a tap on
 * a tab shows its page.
 */
public class TabLayout extends FrameLayout {
  private final LinearLayout strip;
  private ViewPager viewPager;

  public TabLayout(Context context) {
    this(context, null);
  }

  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    strip = new LinearLayout(context);
    strip.setOrientation(LinearLayout.HORIZONTAL);
    strip.setGravity(Gravity.CENTER);
    addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  /** setupWithViewPager: one tab per page, following the pager's current page. */
  public void n(ViewPager pager) {
    boolean first = viewPager != pager;
    viewPager = pager;
    strip.removeAllViews();
    int count = pager.c == null ? 0 : pager.c.k();
    float density = getResources().getDisplayMetrics().density;
    for (int index = 0; index < count; index++) {
      View tab = new View(getContext());
      GradientDrawable dot = new GradientDrawable();
      dot.setShape(GradientDrawable.OVAL);
      dot.setColor(0xFF5F6368);
      tab.setBackground(dot);
      int size = (int) (8 * density);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
      params.setMargins(size / 2, size, size / 2, size);
      final int page = index;
      tab.setOnClickListener(view -> pager.e(page));
      strip.addView(tab, params);
    }
    select(pager.d);
    if (first) {
      pager.i(new SimpleOnPageChangeListener() {
        @Override
        public void a(int position) {
          select(position);
        }
      });
    }
  }

  private void select(int position) {
    for (int index = 0; index < strip.getChildCount(); index++) {
      View tab = strip.getChildAt(index);
      tab.setSelected(index == position);
      tab.setAlpha(index == position ? 1f : 0.4f);
    }
  }
}
