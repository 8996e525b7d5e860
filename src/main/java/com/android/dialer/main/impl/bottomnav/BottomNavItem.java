/*
 * A single bottom-navigation tab made of an icon, a label and a count badge, all looked up once
 * after inflation. Selection tints the icon and label with one shared color. setCount shows or
 * hides the badge, and formatCount caps the displayed number.
 */
package com.android.dialer.main.impl.bottomnav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import unnamed.Preconditions;
import unnamed.ClientInfoUtils;

public final class BottomNavItem extends RelativeLayout {
  private ImageView icon;
  private TextView label;
  private TextView badge;

  public BottomNavItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    this.icon = (ImageView)this.findViewById(2131427480);
    this.label = (TextView)this.findViewById(2131427481);
    this.badge = (TextView)this.findViewById(2131428162);
  }

  /**
   * The icon and label get the same color from ClientInfoUtils. This needs onFinishInflate to have
   * bound both views.
   */
  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    int color = selected ?
            ClientInfoUtils.getSelectedColor(this.getContext()) :
            ClientInfoUtils.getUnselectedColor(this.getContext());
    this.icon.setImageTintList(ColorStateList.valueOf(color));
    this.label.setTextColor(color);
  }

  void setLabelAndIcon(@StringRes int labelRes, @DrawableRes int iconRes) {
    this.label.setText(labelRes);
    this.icon.setImageResource(iconRes);
  }

  /**
   * A negative count fails the precondition check. Zero hides the badge as INVISIBLE, which keeps
   * its layout space. For example, 5 shows "5" and 10 shows the overflow string.
   */
  public void setCount(int newValue) {
    String formattedCount;
    boolean isValidCount = newValue >= 0;
    Preconditions.checkArgument(isValidCount, "Invalid count: " + newValue);
    if (newValue == 0) {
      badge.setVisibility(INVISIBLE);
      return;
    }

    badge.setVisibility(VISIBLE);
    formattedCount = formatCount(newValue);
    badge.setText(formattedCount);
  }

  /**
   * Values up to 9 are shown as digits, and anything larger becomes one fixed string resource.
   * BottomNavBar also calls this for accessibility text.
   */
  String formatCount(int newValue) {
    if (newValue <= 9) {
      return Integer.toString(newValue);
    }

    return getContext().getString(2132017322);
  }
}
