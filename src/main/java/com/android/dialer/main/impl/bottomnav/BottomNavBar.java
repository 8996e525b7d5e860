/*
 * A four-tab bottom navigation bar. After inflation, onFinishInflate binds the four BottomNavItem
 * children, gives each a label and icon, and attaches a click listener that holds this bar.
 * selectTab highlights one tab by index, and dispatchTabSelected turns an index into one of four
 * calls on the shared listener. setTabDescription builds each tab's accessibility text, including
 * its badge count.
 */
package com.android.dialer.main.impl.bottomnav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import unnamed.BottomNavTab0Listener;
import unnamed.BottomNavTab1Listener;
import unnamed.BottomNavTab2Listener;
import unnamed.BottomNavTab3Listener;
import unnamed.BottomNavCallbacks;

public final class BottomNavBar extends LinearLayout {
  private BottomNavItem tab0;
  public BottomNavItem tab1;
  public BottomNavItem tab2;
  public BottomNavItem tab3;
  public BottomNavCallbacks listener;

  public BottomNavBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * A tab is selected only if it is this exact view instance, so passing a view that is not one of
   * the four deselects all of them.
   */
  private void setSelectedTab(View tabToSelect) {
    tab0.setSelected(tabToSelect == tab0);
    tab1.setSelected(tabToSelect == tab1);
    tab2.setSelected(tabToSelect == tab2);
    tab3.setSelected(tabToSelect == tab3);
  }

  /**
   * Indexes 0 to 2 pick their own tab, and every other value falls through to tab3. For example,
   * selectTab(7) or selectTab(-1) selects tab3.
   */
  public void selectTab(int tabId) {
    if (tabId == 0) {
      setSelectedTab(tab0);
      return;
    }

    if (tabId == 1) {
      setSelectedTab(tab1);
      return;
    }

    if (tabId == 2) {
      setSelectedTab(tab2);
      return;
    }

    setSelectedTab(tab3);
  }

  public boolean isLastTabVisible() {
    return tab3.getVisibility() == VISIBLE;
  }

  /**
   * When badgeCount is positive, the name and the formatted count go into a format string. A count
   * of 12 gives formatCount's overflow string rather than "12". Zero or negative counts give the
   * plain tab name.
   */
  public void setTabDescription(BottomNavItem tab, @StringRes int name, int badgeCount) {
    if (badgeCount > 0) {
      tab.setContentDescription(getContext().getString(
        2132017323,
        getContext().getString(name),
        tab.formatCount(badgeCount)));
    } else {
      tab.setContentDescription(getContext().getString(name));
    }
  }

  /**
   * Mapping: 0 to onResume, 1 to onPause, 2 to onStart, and any other value, 3 included, to
   * onStop. listener must be set before this is called.
   */
  public void dispatchTabSelected(int tabId) {
    switch (tabId) {
      case 0:
        listener.onResume();
        break;

      case 1:
        listener.onPause();
        break;

      case 2:
        listener.onStart();
        break;

      case 3:
        // fall-through
      default:
        listener.onStop();
        break;
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The tab fields are null until this runs, so selectTab, setSelectedTab and isLastTabVisible
    // need inflation to have finished.
    this.tab0 = (BottomNavItem)this.findViewById(2131428411);
    this.tab1 = (BottomNavItem)this.findViewById(2131427528);
    this.tab2 = (BottomNavItem)this.findViewById(2131427667);
    this.tab3 = (BottomNavItem)this.findViewById(2131428614);
    this.tab0.setLabelAndIcon(2132018576, 2131231132);
    this.tab1.setLabelAndIcon(2132018574, 2131231077);
    this.tab2.setLabelAndIcon(2132018575, 2131231117);
    this.tab3.setLabelAndIcon(2132018577, 2131231137);
    this.tab0.setOnClickListener(new BottomNavTab0Listener(this));
    this.tab1.setOnClickListener(new BottomNavTab1Listener(this));
    this.tab2.setOnClickListener(new BottomNavTab2Listener(this));
    this.tab3.setOnClickListener(new BottomNavTab3Listener(this));
  }
}
