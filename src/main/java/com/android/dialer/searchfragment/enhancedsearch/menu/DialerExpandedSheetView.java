/*
 * Builds a vertical card body of four identical action rows, all inflated from one row layout,
 * each tagged with its own index and sent to a single click listener. Callers set a row's look
 * with setRowN and its behavior with setRowNAction. A null action disables that row's label, icon
 * and view together. A click reads the index tag back and runs the matching stored action, so a
 * row without an action does nothing. The fourth row starts hidden and is shown only through
 * setRow3Visibility(2).
 */
package com.android.dialer.searchfragment.enhancedsearch.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Action2;
import unnamed.ButtonMetadata;
import unnamed.ExpandedSheetButtonViewHolder;

/** Content of the expanded overflow sheet: four action rows. */
public final class DialerExpandedSheetView extends LinearLayout implements View.OnClickListener {

  /**
   * Row holders and actions are parallel arrays indexed 0 to 3, the same index that is stored in
   * each row view's tag.
   */
  private final ExpandedSheetButtonViewHolder[] rows = new ExpandedSheetButtonViewHolder[4];
  private final Action2[] actions = new Action2[4];
  // only row 0 & 1 supports callback currently
  public final Runnable[] callbacks = new Runnable[4];

  public DialerExpandedSheetView(Context context) {
    super(context);
    initViews(context);
  }

  public DialerExpandedSheetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public DialerExpandedSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  public DialerExpandedSheetView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews(context);
  }

  /**
   * Called by every constructor. Each row is inflated with attachToRoot false and then added
   * explicitly, so rows appear top to bottom in index order 0 to 3.
   */
  private void initViews(Context context) {
    setBackgroundResource(R.drawable.bg_overflow_sheet);
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    for (int i = 0; i < 4; i++) {
      View rowView = layoutInflater.inflate(R.layout.expanded_action_row, this, false);
      addView(rowView);
      // onClick uses this tag to find the row, so it must be set on the same view that receives
      // the listener.
      rowView.setTag(R.id.row_index, i);
      rowView.setOnClickListener(this);
      rows[i] =
          new ExpandedSheetButtonViewHolder(
              (TextView) rowView.findViewById(R.id.action_text),
              (ImageView) rowView.findViewById(R.id.action_icon),
              rowView);
    }
    // By default the 4th row is hidden
    setRow3Visibility(1);
  }

  /**
   * All three parts are disabled so the text and icon show their disabled look and the row stops
   * taking clicks.
   */
  private void setRowEnabled(int index, boolean enabled) {
    rows[index].label.setEnabled(enabled);
    rows[index].icon.setEnabled(enabled);
    rows[index].view.setEnabled(enabled);
  }

  public void setRow0(ButtonMetadata buttonContent) {
    rows[0].bind(buttonContent);
  }

  public void setRow1(ButtonMetadata buttonContent) {
    rows[1].bind(buttonContent);
  }

  public void setRow2(ButtonMetadata buttonContent) {
    rows[2].bind(buttonContent);
  }

  public void setRow3(ButtonMetadata buttonContent) {
    rows[3].bind(buttonContent);
  }

  /** Row 0 could disable the access to the callback */
  public void setRow0Action(Action2 action, Runnable callback) {
    actions[0] = action;
    // With no action the row is disabled, but the callback is still stored.
    boolean enabled = action != null;
    setRowEnabled(0, enabled);
    this.callbacks[0] = callback;
  }

  /** Row 1 could disable the access to the callback */
  public void setRow1Action(Action2 action, Runnable callback) {
    actions[1] = action;
    boolean enabled = action != null;
    setRowEnabled(1, enabled);
    this.callbacks[1] = callback;
  }

  /** Shows the 4th row button only when {@code visibility} is 2, otherwise hides it */
  public void setRow3Visibility(int visibility) {
    // Any value other than 2 hides the row with GONE, so it takes no space; the 1 passed at
    // startup is one such value.
    rows[3].view.setVisibility(visibility == 2 ? VISIBLE : GONE);
  }

  /**
   * Only top and bottom padding are set. Left and right are forced to 0 on every row, including a
   * hidden fourth row.
   */
  public void setRowsPadding(int paddingTop, int paddingBottom) {
    for (ExpandedSheetButtonViewHolder row : rows) {
      row.view.setPadding(0, paddingTop, 0, paddingBottom);
    }
  }

  /** Row 3 does not support callback currently */
  public void setRow3Action(Action2 action) {
    actions[3] = action;
    boolean enabled = action != null;
    setRowEnabled(3, enabled);
    this.callbacks[3] = null;
  }

  /** Row 2 does not support callback currently */
  public void setRow2Action(Action2 action) {
    actions[2] = action;
    boolean enabled = action != null;
    setRowEnabled(2, enabled);
    this.callbacks[2] = null;
  }

  @Override
  public void onClick(View view) {
    // The tag holds the Integer set in initViews, and the cast unboxes it. The index then picks
    // the action, which stays null for a row that was never given one.
    int index = (Integer) view.getTag(R.id.row_index);
    Action2 action = actions[index];
    if (action != null) {
      action.execute();
    }
  }
}
