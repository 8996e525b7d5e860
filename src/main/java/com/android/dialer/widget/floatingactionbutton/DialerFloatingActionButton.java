package com.android.dialer.widget.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener;

// The button is clickable only while shown; visibility is changed only through show/hide.
public final class DialerFloatingActionButton extends FloatingActionButton {

  public DialerFloatingActionButton(Context context, AttributeSet attr) {
    super(context, attr);
  }

  @Override
  public final void b() {
    // Runs the base implementation, then makes the button clickable.
    super.b();
    setClickable(true);
  }

  @Override
  public final void c() {
    super.c();
    setClickable(false);
  }

  @Override
  public final void d(final OnVisibilityChangedListener listener) {
    super.d(listener);
    setClickable(false);
  }

  @Override
  public final void e() {
    super.e();
    setClickable(true);
  }

  @Override
  public final void setVisibility(int visibility) {
    // Every call throws, so visibility can only change through the overrides above, which keep
    // clickability in step with it.
    throw new UnsupportedOperationException(
        "Do not call setVisibility, call show/hide instead");
  }
}
