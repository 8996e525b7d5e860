package com.android.dialer.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import unnamed.BackClickListener2;
import unnamed.R;

/** The app's toolbar: a title and, once shown, an up button that acts as the back button. */
public class DialerToolbar extends Toolbar {

  public DialerToolbar(Context context) {
    this(context, null);
  }

  public DialerToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTitleResource(int titleResId) {
    h(getContext().getText(titleResId));
  }

  public void setTitleText(CharSequence title) {
    h(title);
  }

  /** Shows the up arrow; a click on it presses back in the activity that holds the toolbar. */
  public void showUpButton() {
    m(getContext().getDrawable(R.drawable.ic_arrow_back));
    o(new BackClickListener2(this));
  }
}
