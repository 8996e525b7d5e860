/*
 * Holds the settings of one feature highlight: the view finder, fixed at construction, plus public
 * fields that callers set directly or through the setters below. Each color setter wraps one color
 * int in a ColorStateList, and setPulseColors sets both pulse colors in one call.
 */
package unnamed;

import android.content.res.ColorStateList;

/**
 * Stand-in for the feature highlight library's configuration: what a feature highlight shows
 * (texts, colors, pulse, style) around the view that its view finder finds. A color of 0 leaves
 * the library's default.
 */
public final class FeatureHighlightConfig {
  public final ViewFinder viewFinder;
  public int targetViewTintColor;
  public CharSequence headerText;
  public ColorStateList headerTextColor;
  public CharSequence bodyText;
  public ColorStateList bodyTextColor;
  public CharSequence dismissActionText;
  public ColorStateList dismissActionTextColor;
  public ColorStateList dismissActionRippleColor;
  public ColorStateList dismissActionStrokeColor;
  public int outerColor;
  public int pulseInnerColor;
  public int pulseOuterColor;
  public int scrimColor;
  /**
   * Starts at 1.0f, so the target keeps its size unless a caller changes it.
   */
  public float targetScale = 1.0f;
  public boolean targetShadowEnabled;
  /**
   * Defaults to the pulse with an inner circle, while the int colors above start at 0 as Java ints
   * do.
   */
  public PulseAnimationType pulseAnimationType = PulseAnimationType.PULSE_WITH_INNER_CIRCLE;
  public FeatureHighlightStyle featureHighlightStyle;
  public int themeOverlay;

  public FeatureHighlightConfig(ViewFinder viewFinder) {
    this.viewFinder = viewFinder;
  }

  public void setPulseColors(int innerColor, int outerColor) {
    this.pulseInnerColor = innerColor;
    this.pulseOuterColor = outerColor;
  }

  /**
   * ColorStateList.valueOf gives a list with this one color for every view state, so the header
   * keeps the same color whether pressed, focused or disabled.
   */
  public void setHeaderTextColor(int color) {
    this.headerTextColor = ColorStateList.valueOf(color);
  }

  public void setBodyTextColor(int color) {
    this.bodyTextColor = ColorStateList.valueOf(color);
  }

  public void setDismissActionTextColor(int color) {
    this.dismissActionTextColor = ColorStateList.valueOf(color);
  }

  public void setDismissActionRippleColor(int color) {
    this.dismissActionRippleColor = ColorStateList.valueOf(color);
  }
}
