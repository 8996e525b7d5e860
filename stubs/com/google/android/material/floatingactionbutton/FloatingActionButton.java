package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: a round
 * image button shown and hidden through its own methods. Members keep the short names the callers
 * use; visibility changes go through super.setVisibility, as subclasses may refuse setVisibility.
 */
public class FloatingActionButton extends ImageButton {

  /** Told when the button has been hidden or shown. */
  public abstract static class OnVisibilityChangedListener {
    public void onShown(FloatingActionButton fab) {}

    public void onHidden(FloatingActionButton fab) {}
  }

  public FloatingActionButton(Context context) {
    this(context, null);
  }

  public FloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** show. */
  public void b() {
    e();
  }

  /** hide. */
  public void c() {
    super.setVisibility(GONE);
  }

  /** hide, then tell the listener. */
  public void d(OnVisibilityChangedListener listener) {
    c();
    if (listener != null) {
      listener.onHidden(this);
    }
  }

  /** show. */
  public void e() {
    super.setVisibility(VISIBLE);
  }
}
