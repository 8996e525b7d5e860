package com.android.incallui.hold;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.OnHoldViewHider;
import unnamed.R;
import unnamed.SecondaryInfo;

/**
 * Banner that tells of a second call on hold, by its caller, with a button to switch to it and an
 * action button; the two buttons stay hidden unless a caller shows them.
 * It starts hidden; show() and hide() fade it in and out when animation is on.
 */
public class OnHoldView extends FrameLayout {

  private static final long FADE_MILLIS = 200;

  public final LinearLayout container;
  public final ImageButton switchButton;
  public final Button actionButton;
  private final TextView nameView;
  private final TextView labelView;
  private boolean animate;

  public OnHoldView(Context context) {
    this(context, null);
  }

  public OnHoldView(Context context, AttributeSet attrs) {
    super(context, attrs);
    container = new LinearLayout(context);
    container.setOrientation(LinearLayout.HORIZONTAL);
    container.setGravity(Gravity.CENTER_VERTICAL);
    nameView = new TextView(context);
    nameView.setPaddingRelative(0, 0, (int) (8 * getResources().getDisplayMetrics().density), 0);
    container.addView(nameView);
    labelView = new TextView(context);
    labelView.setText(R.string.on_hold);
    container.addView(labelView,
        new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    switchButton = new ImageButton(context);
    switchButton.setImageResource(R.drawable.ic_call);
    switchButton.setVisibility(View.GONE);
    container.addView(switchButton);
    actionButton = new Button(context);
    actionButton.setText(R.string.on_hold);
    actionButton.setVisibility(View.GONE);
    container.addView(actionButton);
    container.setVisibility(View.GONE);
    addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  /** Binds the call on hold; the banner shows its caller's name (else its number) and "On hold". */
  public void setSecondaryInfo(SecondaryInfo secondaryInfo) {
    nameView.setText(
        TextUtils.isEmpty(secondaryInfo.name) ? secondaryInfo.number : secondaryInfo.name);
    labelView.setText(R.string.on_hold);
  }

  /** Whether show() and hide() fade the banner. */
  public void setAnimate(boolean animate) {
    this.animate = animate;
  }

  /** Shows the banner; with animation on, a hidden banner fades in (a shown one stays as it is). */
  public void show() {
    container.animate().cancel();
    boolean fadeIn = animate && container.getVisibility() != View.VISIBLE;
    container.setVisibility(View.VISIBLE);
    if (fadeIn) {
      container.setAlpha(0f);
      container.animate().alpha(1f).setDuration(FADE_MILLIS).start();
    } else {
      container.setAlpha(1f);
    }
  }

  /** Hides the banner; with animation on, it fades out first and then gives up its space. */
  public void hide() {
    container.animate().cancel();
    if (animate && container.getVisibility() == View.VISIBLE) {
      container.animate().alpha(0f).setDuration(FADE_MILLIS)
          .withEndAction(new OnHoldViewHider(this)).start();
    } else {
      new OnHoldViewHider(this).run();
    }
  }
}
