package com.android.dialer.main.impl.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toolbar;

import unnamed.SearchBarListener;

/**
 * The main screen's toolbar: holds the search bar's listener for its menu, and slides up out of
 * sight, taking a view below it along, once it has been laid out.
 */
public final class MainToolbar extends Toolbar {
  private static final long SLIDE_DURATION_MILLIS = 300;

  public SearchBarListener searchBarListener;
  /** Set while a slide waits for the toolbar's first layout, which gives its height. */
  public boolean layoutPending;

  public MainToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Moves the toolbar and the view up by the toolbar's height, animated or at once. */
  public void animateTo(boolean animate, View view) {
    float offset = -getHeight();
    if (animate) {
      animate().translationY(offset).setDuration(SLIDE_DURATION_MILLIS).start();
      view.animate().translationY(offset).setDuration(SLIDE_DURATION_MILLIS).start();
    } else {
      setTranslationY(offset);
      view.setTranslationY(offset);
    }
  }
}
