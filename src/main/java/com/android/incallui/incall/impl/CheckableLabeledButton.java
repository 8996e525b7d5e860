/*
 * Builds the button entirely in code: a square frame with an oval background holding the icon, a
 * Lottie view of the same size and a corner arrow, with a label below. The checked flag is the one
 * state that drives the look: updateBackground sets the oval's fill and the icon's tint from it. A
 * click goes through performClick, which flips the flag only when the button is checkable, then
 * runs the normal click handling.
 */
package com.android.incallui.incall.impl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ButtonContentListener;

/**
 * In-call button: a round icon (or, while animated, a Lottie clip in its place) over a label. A
 * checkable button flips its checked state on click and tells onCheckedChangeListener; a checked
 * state set from code is only shown.
 */
public class CheckableLabeledButton extends LinearLayout implements Checkable {

  /**
   * Fill while checked; paired with a white icon tint in updateBackground.
   */
  private static final int CHECKED_COLOR = Color.rgb(0x1A, 0x73, 0xE8);
  /**
   * Fill while unchecked; paired with a black icon tint.
   */
  private static final int UNCHECKED_COLOR = Color.rgb(0xE8, 0xEA, 0xED);

  public ButtonContentListener onCheckedChangeListener;
  public final LottieAnimationView animationView;
  private final ImageView iconView;
  private final TextView labelView;
  private final ImageView moreIndicator;
  private final GradientDrawable background = new GradientDrawable();
  /**
   * Defaults to true, so every button toggles on click until setCheckable(false) is called.
   */
  private boolean checkable = true;
  private boolean checked;

  public CheckableLabeledButton(Context context) {
    this(context, null);
  }

  public CheckableLabeledButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    // 56 dp in pixels; at density 2.0 this gives 112 px for the frame, the icon and the clip.
    int size = (int) (56 * getResources().getDisplayMetrics().density);
    FrameLayout iconFrame = new FrameLayout(context);
    background.setShape(GradientDrawable.OVAL);
    iconFrame.setBackground(background);
    iconView = new ImageView(context);
    iconView.setScaleType(ImageView.ScaleType.CENTER);
    // Icon and clip share one size and frame, so swapping them in setAnimated leaves the layout
    // unchanged.
    iconFrame.addView(iconView, new FrameLayout.LayoutParams(size, size));
    animationView = new LottieAnimationView(context);
    animationView.setVisibility(View.GONE);
    iconFrame.addView(animationView, new FrameLayout.LayoutParams(size, size));
    moreIndicator = new ImageView(context);
    moreIndicator.setImageResource(android.R.drawable.arrow_down_float);
    moreIndicator.setVisibility(View.GONE);
    iconFrame.addView(moreIndicator, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM | Gravity.END));
    addView(iconFrame, new LayoutParams(size, size));
    labelView = new TextView(context);
    labelView.setGravity(Gravity.CENTER_HORIZONTAL);
    addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    // Clickable so taps reach performClick and its toggle.
    setClickable(true);
    refreshDrawableState();
    // Applies the unchecked colors at start, since checked begins false and setChecked(false)
    // would return early without drawing.
    updateBackground();
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  @Override
  public void setChecked(boolean checked) {
    // Same state: no redraw; the listener is never told from here.
    if (this.checked == checked) {
      return;
    }
    this.checked = checked;
    updateBackground();
    refreshDrawableState();
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    // Only a toggle informs the listener, with the new value; a state set from code is just shown.
    setChecked(!checked);
    if (onCheckedChangeListener != null) {
      onCheckedChangeListener.updateDescription(this, checked);
    }
  }

  @Override
  public boolean performClick() {
    // The toggle runs before super.performClick, so any click listener already sees the new
    // checked state.
    if (checkable) {
      toggle();
    }
    return super.performClick();
  }

  public void setLabelResource(int resId) {
    labelView.setText(resId);
  }

  public void setLabelText(CharSequence text) {
    labelView.setText(text);
  }

  public void setIconResource(int resId) {
    iconView.setImageResource(resId);
  }

  /** The icon's drawable (an animated one can be started on click). */
  public Drawable getIconDrawable() {
    return iconView.getDrawable();
  }

  /** Small arrow on the icon telling that a click opens more choices. */
  public void setShowMoreIndicator(boolean show) {
    moreIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /** While animated, the Lottie clip shows in place of the icon. */
  public void setAnimated(boolean animated) {
    animationView.setVisibility(animated ? View.VISIBLE : View.GONE);
    iconView.setVisibility(animated ? View.GONE : View.VISIBLE);
    if (!animated) {
      // Stops the hidden clip instead of leaving it running behind the icon.
      animationView.cancelAnimation();
    }
  }

  /** A button without ripple shows a flat background that only follows the checked state. */
  public void setRippleEnabled(boolean enabled) {
    // A null foreground removes the pressed-state selector.
    setForeground(enabled ? getContext().getDrawable(android.R.drawable.list_selector_background)
        : null);
  }

  private void updateBackground() {
    // valueOf gives one color for every drawable state.
    background.setColor(ColorStateList.valueOf(checked ? CHECKED_COLOR : UNCHECKED_COLOR));
    iconView.setColorFilter(checked ? Color.WHITE : Color.BLACK);
  }
}
