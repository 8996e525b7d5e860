/*
 * Passes params.expandedMargin to the card, then shows the sheet. Visibility and alpha are set in
 * the same run, so no frame draws the sheet opaque before its fade starts.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/** Makes the sheet visible, fully transparent, before it is faded in. */
final class ShowSheetRunnable implements Runnable {
  private final ExpandedSheetParams params;
  private final CardView card;
  private final DialerExpandedSheetView sheet;

  public ShowSheetRunnable(
      ExpandedSheetParams params, CardView card, DialerExpandedSheetView sheet) {
    this.params = params;
    this.card = card;
    this.sheet = sheet;
  }

  @Override
  public void run() {
    card.a(params.expandedMargin);

    sheet.setVisibility(View.VISIBLE);
    sheet.setAlpha(0);
  }
}
