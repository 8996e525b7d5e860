/*
 * Applies the end state of an expanded sheet in one step, the reverse of what CollapseRunnable
 * sets: fixed rows padding, a sheet sized by its content, and the card's expanded margin,
 * elevation and outer margins.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/**
 * Sets the rows padding of the expanded sheet, lets the sheet wrap its content, and applies the
 * expanded parameters, elevation and margins to the card view.
 */
final class ExpandAnimationRunnable implements Runnable {
  private final ExpandedSheetParams params;

  private final DialerExpandedSheetView sheet;
  private final int sheetHeight;

  private final CardView card;
  private final int horizontalMargin;
  private final int bottomMargin;

  public ExpandAnimationRunnable(
      ExpandedSheetParams params,
      DialerExpandedSheetView sheet,
      int sheetHeight,
      CardView card,
      int horizontalMargin,
      int bottomMargin) {
    this.params = params;

    this.sheet = sheet;
    this.sheetHeight = sheetHeight;

    this.card = card;
    this.horizontalMargin = horizontalMargin;
    this.bottomMargin = bottomMargin;
  }

  @Override
  public void run() {
    // Both rows paddings take the same sheetHeight value, replacing the split values
    // SheetHeightUpdater sets while animating.
    sheet.setRowsPadding(sheetHeight, sheetHeight);
    // Replacing the fixed animated height with WRAP_CONTENT lets the sheet size to its rows; the
    // new params keep only the current width.
    sheet.setLayoutParams(
        new LinearLayout.LayoutParams(
            sheet.getLayoutParams().width, LinearLayout.LayoutParams.WRAP_CONTENT));
    card.requestLayout();

    card.a(params.expandedMargin);
    card.setElevation(card.f());

    // The top margin is reset to 0 while left and right share horizontalMargin, e.g. 16, 0, 16,
    // bottomMargin.
    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
    p.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin);
  }
}
