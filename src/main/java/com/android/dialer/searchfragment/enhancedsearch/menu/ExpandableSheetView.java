/*
 * Hosts a card whose inner container stacks a caller-supplied collapsed view above a
 * DialerExpandedSheetView that starts hidden. expand switches to the expanded state at once by
 * setting margins, row padding, visibility and full alpha. createCollapseAnimator builds an
 * animation from the current expanded values back toward zero, ending with an end action. reset
 * snaps every value back to the collapsed state without animation. The animation path works on the
 * sheetAnimator object created in initView.
 */
package com.android.dialer.searchfragment.enhancedsearch.menu;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import unnamed.CardBottomMarginUpdater2;
import unnamed.CardHorizontalMarginUpdater;
import unnamed.ClientInfoUtils;
import unnamed.CollapseRunnable;
import unnamed.DialerStrings;
import unnamed.DialerUtils;
import unnamed.ExpandedSheetParams;
import unnamed.LayoutRequester2;
import unnamed.SequencedAnimator;
import unnamed.SheetAccessibilityDelegate;
import unnamed.SheetHeightUpdater;
import unnamed.SheetLayoutHeightUpdater;
import unnamed.ViewCompatUtil;

/**
 * ExpandableSheetView is an expandable CardView that could host the collapsed sheet, or the
 * expanded sheet
 */
public final class ExpandableSheetView extends CardView {

  /**
   * Both sizes are read once at construction and also handed to sheetAnimator, so later context
   * changes do not update them.
   */
  private int collapsedSize;
  private int expandedSize;

  private LinearLayout container;
  public DialerExpandedSheetView expandedSheet;

  public ExpandedSheetParams sheetAnimator;

  public ExpandableSheetView(Context context) {
    super(context);
    initView(context);
  }

  public ExpandableSheetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ExpandableSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /*
   * <LinearLayout> hosts the collapsed action view, placed above the expanded sheet
   */
  private void initView(Context context) {
    collapsedSize = ClientInfoUtils.getCollapsedCardColor(context);
    expandedSize = ClientInfoUtils.getExpandedCardColor(context);
    sheetAnimator = new ExpandedSheetParams(collapsedSize, expandedSize);
    // The layout is inflated into this card while container is still null, so addView passes those
    // children straight to the card. Only after container is looked up does addView redirect new
    // children into it.
    LayoutInflater.from(context).inflate(R.layout.expandable_sheet_layout, this);
    container = findViewById(R.id.container);
    expandedSheet = findViewById(R.id.expanded_sheet);
    // The expanded sheet stays hidden until expand makes it visible.
    expandedSheet.setVisibility(GONE);
    a(collapsedSize);
    b(DialerUtils.dpToPx(context, 8));
    d(0);
    float radius = DialerUtils.dpToPx(context, 6);
    DialerStrings.updateDrawablePadding(e, radius);
    ViewCompatUtil.setAccessibilityDelegate(this, new SheetAccessibilityDelegate(this));
  }

  /**
   * {@inheritDoc}
   *
   * @throws IllegalStateException if this view already inflated with another child
   */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // container is null only until initView looks it up, which covers the layout inflation there.
    if (container == null) {
      super.addView(child, index, params);
      return;
    }
    // Children are inserted at index 0, ahead of whatever container already holds. An add fails
    // only once container has two or more children.
    if (container.getChildCount() > 1) {
      throw new IllegalStateException(getClass().getSimpleName() + " should only have a single child");
    }
    container.addView(child, 0, params);
  }

  public void expand() {
    setElevation(f());
    a(expandedSize);

    int heightPx = (int) DialerUtils.dpToPx(getContext(), 4);
    int horizontalMarginPx = (int) DialerUtils.dpToPx(getContext(), 8);
    int expandedRowPaddingPx = (int) DialerUtils.dpToPx(getContext(), 14);

    // The cast requires the card's parent to give it MarginLayoutParams. The card gets 8dp left
    // and right margins and a 4dp bottom margin.
    MarginLayoutParams cardMarginLayoutParams = (MarginLayoutParams) getLayoutParams();
    cardMarginLayoutParams.setMargins(horizontalMarginPx, 0, horizontalMarginPx, heightPx);

    expandedSheet.setVisibility(VISIBLE);
    // Alpha is restored to full because a collapse animation fades it toward 0.
    expandedSheet.setAlpha(1.0f);
    // New MATCH_PARENT by WRAP_CONTENT params replace the zero height left by reset, so the sheet
    // measures to the height of its rows.
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    expandedSheet.setLayoutParams(params);
    expandedSheet.setRowsPadding(expandedRowPaddingPx, expandedRowPaddingPx);
  }

  public Animator createCollapseAnimator() {
    ExpandedSheetParams animator = this.sheetAnimator;
    DialerExpandedSheetView expandedSheet = this.expandedSheet;
    ExpandableSheetView sheet = this;

    // Every start value below is read from the views as they are now, so this must be called while
    // the card is expanded and laid out. For example, a sheet 200px tall animates its height from
    // 200 to 0.
    int expandedRowPaddingPx = (int) (DialerUtils.dpToPx(getContext(), 14));
    // collapseCallbacks is a single shared object. Resetting it drops the actions added by an
    // earlier call before the new sequence is built, and the Animator returned is this same
    // object.
    animator.collapseCallbacks.reset();
    SequencedAnimator sequencedAnimator = animator.collapseCallbacks;
    sequencedAnimator.addUpdateAction(
        e(),
        0,
        ExpandedSheetParams.interpolator,
        this::d);

    sequencedAnimator.addLinearUpdateAction(
        ((MarginLayoutParams) getLayoutParams()).bottomMargin,
        0,
        new CardBottomMarginUpdater2(sheet));
    sequencedAnimator.addLinearUpdateAction(
        ((MarginLayoutParams) getLayoutParams()).leftMargin,
        0,
        new CardHorizontalMarginUpdater(sheet));
    // The alpha and row padding actions take an extra 0 and 0.5 pair ahead of their start and end
    // values, unlike the margin and height actions.
    sequencedAnimator.addInterpolatedUpdateAction(0, 0.5f,
        expandedSheet.getAlpha(),
        0,
        ExpandedSheetParams.interpolator,
        expandedSheet::setAlpha);

    sequencedAnimator.addInterpolatedUpdateAction(
        0, .5f,
        expandedRowPaddingPx,
        0,
        ExpandedSheetParams.interpolator,
        new SheetHeightUpdater(expandedSheet, expandedRowPaddingPx));

    sequencedAnimator.addUpdateAction(
        expandedSheet.getHeight(),
        0,
        ExpandedSheetParams.interpolator,
        new SheetLayoutHeightUpdater(expandedSheet));

    // The relayout and end actions are registered last, after all the value updates.
    sequencedAnimator.addRelayoutAction(new LayoutRequester2(sheet, expandedSheet));
    sequencedAnimator.addEndAction(new CollapseRunnable(animator, sheet, expandedSheet));
    sequencedAnimator.setDuration(350);
    return animator.collapseCallbacks;
  }

  /**
   * Restores the collapsed state immediately and undoes what expand set: zero margins, a hidden
   * sheet, zero sheet height and no row padding.
   */
  public void reset() {
    d(0);
    a(collapsedSize);
    MarginLayoutParams cardMarginLayoutParams = (MarginLayoutParams) getLayoutParams();
    cardMarginLayoutParams.setMargins(0, 0, 0, 0);
    expandedSheet.setVisibility(GONE);
    ViewGroup.LayoutParams params = expandedSheet.getLayoutParams();
    params.height = 0;
    expandedSheet.setRowsPadding(0, 0);
  }
}
