package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/**
 * Resets the card view to its collapsed state, and hides the sheet and resets its height and rows
 * padding.
 */
public final class CollapseRunnable implements Runnable {
  private final ExpandedSheetParams params;
  private final CardView card;
  private final DialerExpandedSheetView sheet;

  public CollapseRunnable(
      ExpandedSheetParams params, CardView card, DialerExpandedSheetView sheet) {
    this.params = params;
    this.card = card;
    this.sheet = sheet;
  }

  @Override
  public void run() {
    // Layout is requested first; the field writes below are picked up by that pending pass.
    card.requestLayout();
    sheet.requestLayout();

    card.d(0f);
    card.a(params.collapsedMargin);

    // The height is zeroed on the existing params. The padding reset means the next expand starts
    // again from zero.
    sheet.getLayoutParams().height = 0;
    sheet.setVisibility(View.GONE);
    sheet.setRowsPadding(0, 0);
  }
}
